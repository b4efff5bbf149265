package app.player.analytics;

import app.player.stats.model.PlaybackCounters;

/**
 * Builders of one play session, sharing the same timings
 */
public class EventComponents {
	/**
	 * Instrument to build media stat events
	 */
	public MediaStatsBuilder mediaStats;

	/**
	 * Instrument to build kropka events
	 */
	public KropkaEventBuilder eventBuilder;

	/**
	 * Both builders receive the same PlaybackCounters instance, so timings recorded through one
	 * are read by the other.
	 */
	public EventComponents() {
		// the timings of this play session
		PlaybackCounters timings = new PlaybackCounters();
		mediaStats = new MediaStatsBuilder(timings);
		eventBuilder = new KropkaEventBuilder(timings);
	}
}
