/*
 * Controller shown but disabled, play button shown, not live, with a hide timeout of 2000, below
 * the 5000 used by EnabledControls.
 */
package app.player.controls;

public class LongHideControls extends ControlsConfig {

	@Override
	public boolean isMediaControllerVisible() {
		return true;
	}

	@Override
	public boolean isMediaControllerEnabled() {
		return false;
	}

	@Override
	public boolean isMediaLive() {
		return false;
	}

	@Override
	public int getMediaControllerHideTimeout() {
		return 2000;
	}

	@Override
	public boolean isPlayButtonVisible() {
		return true;
	}
}
