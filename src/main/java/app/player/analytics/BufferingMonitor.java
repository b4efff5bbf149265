/*
 * Keeps the keep-alive state that bus events update: a buffering flag set on BUFFERING_START and
 * cleared on BUFFERING_STOP, and a checkpoint time reset when an ad stops. PlayerAnalytics reads
 * both to pick which keep-alive event to post every 15 seconds.
 */
package app.player.analytics;

import com.squareup.otto.Subscribe;

import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;

/**
 * Tracks the buffering state and the last keep-alive checkpoint
 */
public class BufferingMonitor {

	/** buffering flag */
	public boolean buffering = false;

	/** last checkpoint */
	public long lastCheckpoint = 0;

	@Subscribe
    public void onEventOccurred(AdKropkaEvent adEvent) {
		if (AdKropkaEvent.Type.AD_STOP.equals(adEvent.adType)) {
			lastCheckpoint = System.currentTimeMillis();
		}
	}

	@Subscribe
	public void onEventOccurred(KropkaEvent kropkaEvents) {
		if (KropkaEvent.Type.BUFFERING_START.equals(kropkaEvents.eventType)) {
			this.buffering = true;
		} else if (KropkaEvent.Type.BUFFERING_STOP.equals(kropkaEvents.eventType)) {
			this.buffering = false;
		}
	}
}
