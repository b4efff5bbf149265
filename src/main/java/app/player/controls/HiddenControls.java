/*
 * Settings with the controller hidden and disabled, the play button still shown, not live, and a
 * hide timeout of 0.
 */
package app.player.controls;

public class HiddenControls extends ControlsConfig {

	@Override
	public boolean isMediaControllerVisible() {
		return false;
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
		return 0;
	}

	@Override
	public boolean isPlayButtonVisible() {
		return true;
	}
}
