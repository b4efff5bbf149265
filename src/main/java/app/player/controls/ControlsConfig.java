/*
 * Abstract set of player-control settings: controller visibility and enablement, play button
 * visibility, live flag and controller hide timeout.
 */
package app.player.controls;

public abstract class ControlsConfig
{
	public abstract boolean isMediaControllerVisible();

	public abstract boolean isPlayButtonVisible();

	public abstract boolean isMediaControllerEnabled();

	public abstract boolean isMediaLive();

	public abstract int getMediaControllerHideTimeout();
}
