/*
 * A layout that hosts logotype views over the player and forwards media timer updates to a
 * LogotypeOverlay. After each size change it rescales every logotype to its own width. It
 * registers with the event bus when constructed; release unregisters it and clears, while
 * uninitialize only clears. Clearing blanks and hides each logotype view, empties the list, nulls
 * each overlay entry's view and logotype, empties the entries and removes all child views.
 */
package pl.lordator.player.view.logotype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.player.ui.Releasable;
import app.player.ui.Uninitializable;
import app.player.overlay.LogotypeOverlay;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;
import player.analytics.EventBus;

public class LicenseView extends RelativeLayout implements MediaTimerListener, Releasable, Uninitializable {

    public List<LogotypeView> logotypeViews = new ArrayList<>();

    public LogotypeOverlay mediaTimer = new LogotypeOverlay();

    public LicenseView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        EventBus.bus.register(this);
    }

    @Override
    public void onMediaTimerUpdated(final PlaybackStatus playbackStatus) {
        if (mediaTimer != null) {
            mediaTimer.onMediaTimerUpdated(playbackStatus);
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The resize is posted to run after the current layout pass. It reads getWidth at run time
        // rather than w, and passes each logotype's last height back unchanged.
        post(new Runnable() {
            @Override
            public void run() {
                if (logotypeViews != null) {
                    for (LogotypeView logotype : logotypeViews) {
                        logotype.resize(LicenseView.this.getWidth(), logotype.height);
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        EventBus.bus.unregister(this);
        clearLogotypes();
    }

    @Override
    public void uninitialize() {
        clearLogotypes();
    }

    public final void clearLogotypes() {
        for (LogotypeView logotypeView : logotypeViews) {
            logotypeView.setImageResource(0);
            logotypeView.setVisibility(View.INVISIBLE);
        }
        logotypeViews.clear();
        LogotypeOverlay overlay = mediaTimer;
        for (LogotypeOverlay.Entry entry : overlay.entries) {
            entry.view = null;
            entry.logotype = null;
        }
        overlay.entries.clear();
        removeAllViews();
    }

    /**
     * Blanks and hides a single logotype view without removing it from its parent or from
     * logotypeViews; null is ignored.
     */
    public static void hideLogotype(@NonNull LicenseView view, @Nullable LogotypeView logotypeView) {
        if (logotypeView != null) {
            logotypeView.setImageResource(0);
            logotypeView.setVisibility(View.INVISIBLE);
        }
    }
}
