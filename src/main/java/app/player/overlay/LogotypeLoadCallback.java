/*
 * Completes a logotype once its image has loaded. It resizes the view and registers it with the
 * license view's LogotypeOverlay timer, which shows the view during its time window.
 */
package app.player.overlay;

import app.player.ui.logotype.LogotypeCallback;

import pl.lordator.player.playlist.logotype.Logotype;
import pl.lordator.player.view.logotype.LicenseView;
import pl.lordator.player.view.logotype.LogotypeView;

public class LogotypeLoadCallback implements LogotypeCallback {

    public final LicenseView licenseView;
    public final LogotypeView logotypeView;
    public final Logotype logotype;

    public LogotypeLoadCallback(LicenseView licenseView, LogotypeView logotypeView, Logotype logotype) {
        this.licenseView = licenseView;
        this.logotypeView = logotypeView;
        this.logotype = logotype;
    }

    public void onSuccess(int width, int height) {
        // Without a timer nothing is resized or registered.
        if (null == this.licenseView.mediaTimer) {
            return;
        }

        this.logotypeView.resize(this.licenseView.getWidth(), width);

        this.licenseView.mediaTimer.entries.add(this.licenseView.mediaTimer.new Entry(this.logotype, this.logotypeView));

        // a sponsored logotype whose start already passed gets an extra entry starting at the current position
        if (this.logotype.sponsored && this.licenseView.mediaTimer.currentPosition > this.logotype.startTime) {
            LogotypeOverlay.Entry entry = this.licenseView.mediaTimer.new Entry(this.logotype, this.logotypeView);
            // Example: start 30, duration 10 and current position 45 give an extra window from 45
            // to 55. Marked as a cue, it is shown once and not again after LogotypeOverlay hides
            // it.
            entry.startTime = this.licenseView.mediaTimer.currentPosition;
            entry.endTime = entry.startTime + this.logotype.duration;
            entry.isCue = true;
            this.licenseView.mediaTimer.entries.add(entry);
        }
    }
}
