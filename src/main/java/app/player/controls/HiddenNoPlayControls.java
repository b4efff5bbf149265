/*
 * Same values as HiddenControls except that the play button is hidden too: controller hidden and
 * disabled, not live, hide timeout 0.
 */
package app.player.controls;

public class HiddenNoPlayControls extends ControlsConfig {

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
		return false;
	}
}
