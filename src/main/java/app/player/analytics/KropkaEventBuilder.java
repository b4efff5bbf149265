/*
 * Fills the common fields of kropka statistics events from the player config, the screen size, the
 * video metadata and the two offsets held here. The constructor fixes one session id for the
 * builder. Each setUpSimpleKropkaEvent call stamps that id together with the next event count, so
 * the order of calls decides each event's count. document may stay null, in which case its fields
 * and the hd flag are skipped.
 */
package app.player.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import app.player.analytics.screen.ScreenSize;
import app.player.api.PlayerListener;
import app.player.stats.model.PlaybackCounters;
import app.text.util.StringConcat;
import ads.ima.player.ImaAdPlayer;
import player.ads.item.AdvertInfo;
import player.ads.item.MainItemInfo;
import player.ads.item.VideoItem;
import util.Marker;
import video.info.VideoMetadata;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.player.config.PlayerConfig;

/**
 * Builder collaborator for all kropka events
 */
public class KropkaEventBuilder {
	public static final String TAG = StringConcat.simpleNameOf(KropkaEventBuilder.class, new StringBuilder("PLAYER "));

	/**
	 * Counts the events stamped by setUpSimpleKropkaEvent; the first event reports 0.
	 */
	public int eventCount;

	/**
	 * The timings of this play session
	 */
	public final PlaybackCounters timings;

	/**
	 * The session id is fixed for this builder's lifetime, so every event it stamps carries the
	 * same id.
	 */
	public final String sessionId;

	/**
	 * The media player config so we can pull video uuid and other item specific data
	 */
	public PlayerConfig config;

	/** Listener owning this builder */
	public PlayerListener listener;

	/** Make available for event generation */
	public ScreenSize screen;

	/**
	 * The document metadata associated with the video uuid for creating stats
	 */
	public VideoMetadata document;

	/**
	 * The media page being played
	 */
	public VideoItem videoInfo;

	/**
	 * Main video currently being played
	 */
	public MainItemInfo adContext;

	public AdvertInfo adInfo;

	public int durationMillis;

	/** added to lengthOffset to get the video length. */
	public int timeOffset;
	/** seconds added to the movie position to get player time. */
	public int lengthOffset;

	public KropkaEventBuilder(PlaybackCounters timings) {
		this.timings = timings;
		new Marker();
		// generated id: timestamp digits followed by a random suffix
		Calendar calendar = Calendar.getInstance();
		// Calendar fields are appended without zero padding, so the timestamp part varies in
		// length. The random suffix is always 100000 to 999999, six digits.
		String id = "" + calendar.get(Calendar.YEAR)
				+ (1 + calendar.get(Calendar.MONTH))
				+ calendar.get(Calendar.DAY_OF_MONTH)
				+ calendar.get(Calendar.HOUR_OF_DAY)
				+ calendar.get(Calendar.MINUTE)
				+ calendar.get(Calendar.SECOND)
				+ calendar.get(Calendar.MILLISECOND)
				// 6 digit random suffix
				+ (new Random().nextInt(900000) + 100000);
		// left-pad with zeros to 24 characters
		while (id.length() < 24) {
			// Pads shorter ids only; an id of 24 or more characters is kept as is, never
			// truncated.
			id = "0" + id;
		}
		// For example, a 20-character id gets four leading zeros, one per pass of the loop.
		sessionId = id;
	}

	/**
	 * boilerplate time entry creation for kropka
	 *
	 * @param event     that is to receive the fields
	 * @param eventType that is to be stamped on the event
	 */
	public void setUpSimpleKropkaEvent(KropkaEvent event, String eventType) {
		// Requires screen and config to be set beforehand; both are dereferenced without a null
		// check.
		int xRes = screen.width;
		int yRes = screen.height;
		event.getField(KropkaEvent.Field.SCREEN_RESOLUTION).tag = xRes + "x" + yRes;
		// Colour depth is fixed at 24, e.g. a 1080x1920 screen gives "1080x1920x24".
		event.getField(KropkaEvent.Field.SCREEN_RESOLUTION_COLOR).tag = xRes + "x" + yRes + "x" + 24;
		// Site and area are joined with a slash; for example, site "news" and area "sport" give
		// "news/sport". The same text fills both the site-area field and the virtual-address
		// field.
		String siteArea = StringConcat.concatThree(config.site, "/", config.area);
		event.getField(KropkaEvent.Field.SITE_AREA).tag = siteArea;
		event.getField(KropkaEvent.Field.DOC_VIRTUAL_ADDRESS).tag = siteArea;
		event.setEvent(eventType);
		// the document referrer is always sent empty
		event.getField(KropkaEvent.Field.DOCUMENT_REFERRER).tag = "";

		// A null tenant id stays null and is written as null. "123" becomes "EA-123", and "EA-123"
		// is kept as is, so the prefix is never doubled.
		String tenantUUID = config.tenantId;
		// prepend EA- to tenantUUID if it is missing
		if (null != tenantUUID && !tenantUUID.startsWith("EA-")) {
			tenantUUID = StringConcat.concatTwo("EA-", tenantUUID);
		}
		event.getField(KropkaEvent.Field.TENANT_ID).tag = tenantUUID;
		// E.g. timeOffset 5 and lengthOffset 120 report a video length of 125.
		int videoLength = timeOffset + lengthOffset;
		event.getField(KropkaEvent.Field.VIDEO_LENGTH).tag = Integer.toString(videoLength);

		// add Android player type and version
		event.getField(KropkaEvent.Field.PLAYER_TYPE).tag = FidgetPlayerType.ANDROID.toString();
		event.getField(KropkaEvent.Field.PLAYER_VERSION).tag = config.appVersion;

		// set session id
		event.getField(KropkaEvent.Field.GENERATED_IP).tag = sessionId;
		// The session id is written to both generated-id fields.
		event.getField(KropkaEvent.Field.GENERATED_IV).tag = sessionId;

		// set event count
		int eventCount = this.eventCount++;
		// The count is read before the increment, so the third event stamped by this builder
		// reports 2.
		event.getField(KropkaEvent.Field.EVENT_COUNT).tag = Integer.toString(eventCount);

		// ad slot name
		event.getField(KropkaEvent.Field.VIDEO_AD_SLOT_NAME).tag = config.dfpSlot;

		// gemius ID
		event.getField(KropkaEvent.Field.GEMIUS_ID).tag = config.gemiusIdentifier;

		// if content category is set, report it
		if (config.videoCategory != null) {
			// Each known category maps to the KropkaEvent category of the same name. An unmapped
			// value is only logged, and the event keeps no category, just as when videoCategory is
			// null.
			switch (config.videoCategory) {
				case FREE:
					event.setVideoCategory(KropkaEvent.VideoCategory.FREE);
					break;
				case TRANSACTION_PER_VIDEO:
					event.setVideoCategory(KropkaEvent.VideoCategory.TRANSACTION_PER_VIDEO);
					break;
				case SUBSCRIPTION:
					event.setVideoCategory(KropkaEvent.VideoCategory.SUBSCRIPTION);
					break;
				default:
					Log.w(TAG, new StringBuilder().append("Video category for kropka event not mapped.").append(config.videoCategory).toString());
					break;
			}
		}
		// A user unmute takes precedence over muteOnStart, so such a session reports WAS_MUTED
		// even when it started muted.
		if (config.unmutedByUser) {
			event.setVideoStartMode(KropkaEvent.VideoStartMode.WAS_MUTED);
		} else if (config.muteOnStart) {
			event.setVideoStartMode(KropkaEvent.VideoStartMode.MUTED);
		} else {
			event.setVideoStartMode(KropkaEvent.VideoStartMode.NORMAL);
		}

		// determine possible adverts that will not appear for some video
		List<KropkaEvent.VideoNoAds> noAdsList = new ArrayList<>();
		if (document != null) {
			// Both fields are copied from the document as they stand; without a document neither
			// is set.
			event.getField(KropkaEvent.Field.DOC_OWNER).tag = document.subtitleLanguage;
			event.getField(KropkaEvent.Field.PULSE_VIDEO_UUID).tag = document.country;
			if (document.hd) {
				noAdsList.add(KropkaEvent.VideoNoAds.NO_BANNER);
			}
		}
		// ADS_DISABLED is added whenever the IMA consent check fails for this config, whether or
		// not there is a document.
		if (!ImaAdPlayer.isConsentAdsEnabled(config)) {
			noAdsList.add(KropkaEvent.VideoNoAds.ADS_DISABLED);
		}
		// Joined with commas in the order added, the hd flag first, e.g. "NO_BANNER,ADS_DISABLED";
		// VIDEO_NO_ADS stays unset when the list is empty.
		if (noAdsList.size() > 0) {
			KropkaEvent.VideoNoAds[] noAdsItems = noAdsList.toArray(new KropkaEvent.VideoNoAds[noAdsList.size()]);
			StringBuilder noAds = new StringBuilder();
			for (KropkaEvent.VideoNoAds item : noAdsItems) {
				if (noAds.length() > 0) {
					noAds.append(',');
				}
				noAds.append(item.toString());
			}
			event.getField(KropkaEvent.Field.VIDEO_NO_ADS).tag = noAds.toString();
		}
	}
}
