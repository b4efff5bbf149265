/*
 * Settings for live media: controller shown but disabled, play button shown, isMediaLive true, and
 * a hide timeout of 1000 * 5 = 5000.
 */
package app.player.controls;

public class LiveControls extends ControlsConfig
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
		return true;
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
