/*
 * Settings with the controller shown and enabled, play button shown, not live, and a hide timeout
 * of 1000 * 5 = 5000.
 */
package app.player.controls;

public class EnabledControls extends ControlsConfig
{

	@Override
	public boolean isMediaControllerVisible()
	{
		return true;
	}

	@Override
	public boolean isMediaControllerEnabled()
	{
		return true;
	}

	@Override
	public boolean isMediaLive()
	{
		return false;
	}

	@Override
	public int getMediaControllerHideTimeout()
	{
		return 1000 * 5;
	}

	@Override
	public boolean isPlayButtonVisible()
	{
		return true;
	}
}
