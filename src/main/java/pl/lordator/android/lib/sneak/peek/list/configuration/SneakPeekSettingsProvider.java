/*
 * Autoplay switches split by network type, one method per type.
 */
package pl.lordator.android.lib.sneak.peek.list.configuration;

/**
 * The user's autoplay settings for list videos, read on each check.
 */
public interface SneakPeekSettingsProvider {

    boolean isVideoAutoPlayWifi();

    boolean isVideoAutoPlayGsm();
}
