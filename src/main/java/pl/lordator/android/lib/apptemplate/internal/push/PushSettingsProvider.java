/*
 * Contract for reading and storing whether push notifications are enabled.
 */
package pl.lordator.android.lib.apptemplate.internal.push;

public interface PushSettingsProvider {

    boolean isPushEnabled();

    void setPushEnabled(boolean pushEnabled);
}
