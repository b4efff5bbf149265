package app.player.playback;

/**
 * Starts at 0, so the first timeout error always qualifies for a retry.
 */
public class RetryTracker
{
	// Time of the last retry after a playback error, in milliseconds
	public long lastRetryTime = 0L;
}
