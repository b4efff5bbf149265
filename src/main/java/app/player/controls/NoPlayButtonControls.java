/*
 * Controller shown but disabled, play button hidden, not live, hide timeout 1000; only this and
 * HiddenNoPlayControls hide the play button.
 */
package app.player.controls;

public class NoPlayButtonControls extends ControlsConfig
{
	@Override
	public boolean isMediaControllerVisible()
	{
		return true;
	}

	@Override
	public boolean isMediaControllerEnabled()
	{
		return false;
	}

	@Override
	public boolean isMediaLive()
	{
		return false;
	}

	@Override
	public int getMediaControllerHideTimeout()
	{
		return 1000;
	}

	@Override
	public boolean isPlayButtonVisible()
	{
		return false;
	}
}
