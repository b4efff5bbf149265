package app.player.analytics;

import app.player.stats.model.PlaybackCounters;
import app.text.util.StringConcat;
import player.ads.item.VideoItem;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.events.model.media_stats.MediaStatsEvent;
import pl.lordator.player.PlayerType;
import pl.lordator.player.config.PlayerConfig;

/**
 * Fills the common fields of media stats events
 */
public class MediaStatsBuilder {

	/**
	 * The timings of this play session
	 */
	public final PlaybackCounters timings;

	/**
	 * The media player config so we can pull video uuid and other item specific data
	 */
	public PlayerConfig playerConfig;

	/**
	 * The current media page being played
	 */
	public VideoItem pageInfo;

	/**
	 * Set from the main video item's position by PlayerAnalytics.
	 */
	public int duration;

	public MediaStatsBuilder(PlaybackCounters timings) {
		this.timings = timings;
	}

	/**
	 * Fill in the fields pulled from media page info and player user device config
	 * @param event containing media stats
	 */
	public final void fillMediaStats(MediaStatsEvent event) {
		// The timestamp is taken at fill time, in epoch milliseconds.
		long currentTimeMillis = System.currentTimeMillis();
		event.getField(MediaStatsEvent.Field.TIMESTAMP).tag = Long.toString(currentTimeMillis);

		// Fields whose source is null are left unset.
		if (pageInfo != null) {
			String pageUrl = pageInfo.uri.toString();
			event.getField(MediaStatsEvent.Field.PAGE_URL).tag = pageUrl;
		}
		if (playerConfig != null) {
			String mediaUUID = playerConfig.videoId;
			// E.g. video id "abc" is sent as "mvp:abc".
			event.getField(MediaStatsEvent.Field.PUBLICATION_ID).tag = StringConcat.concatTwo("mvp:", mediaUUID);
			event.getField(MediaStatsEvent.Field.SESSION_ID).tag = playerConfig.sessionId;
			event.getField(MediaStatsEvent.Field.TYPE).tag = FidgetPlayerType.ANDROID.toString();
			event.getField(MediaStatsEvent.Field.VERSION).tag = playerConfig.appVersion;
			// Extra fields are added by name on top of the standard fields.
			event.addField("appId").tag = playerConfig.appId;
			PlayerType actualPlayer = playerConfig.playerType;
			// AUTO is reported as EXO_PLAYER, so stats always name a concrete player type.
			if (PlayerType.AUTO.equals(actualPlayer)) {
				actualPlayer = PlayerType.EXO_PLAYER;
			}
			event.addField("playerType").tag = actualPlayer.toString();
			event.addField("androidVersion").tag = Integer.toString(android.os.Build.VERSION.SDK_INT);
			event.addField("androidRelease").tag = android.os.Build.VERSION.RELEASE;
			event.addField("androidManufacturer").tag = android.os.Build.MANUFACTURER;
			event.addField("androidModel").tag = android.os.Build.MODEL;
		}
	}
}
