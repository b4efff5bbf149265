/*
 * Collects player analytics by subscribing on the event bus to advert, kropka, media stats and
 * player events, filling each through the builders in components and handing it to the logger,
 * gated by the consent flags. Kropka events also record startup timings that later media stats
 * INIT and PLAYBACKSTART events read. Media timer updates drive the keep-alive events through the
 * buffering monitor and keep the main movie position for kropka position fields. Release flushes
 * pending events, tears down the logger and unregisters the three subscribers the constructor
 * registered.
 */
package app.player.analytics;

import android.content.Context;

import com.squareup.otto.Subscribe;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import player.analytics.EventBus;
import analytics.collector.Debouncer;
import analytics.collector.EventCollector;
import analytics.collector.EventLogger;
import analytics.collector.UuidStore;
import analytics.collector.CollectorConfig;
import app.player.analytics.screen.ScreenSize;
import app.player.api.PlayerListener;
import app.player.stats.model.PlaybackCounters;
import player.timer.MediaTimerListener;
import player.timer.PlaybackStatus;
import app.player.ui.Releasable;
import player.ads.item.AdvertInfo;
import player.ads.item.MainItemInfo;
import player.ads.item.VideoItem;
import video.detail.AdDetailData;
import video.detail.DetailData;
import video.info.VideoMetadata;

import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.InitEvent;
import pl.lordator.fidget.player.events.model.media_stats.MediaStatsEvent;
import pl.lordator.fidget.player.events.model.media_stats.PlaybackStartEvent;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.track.event.PlayerEvent;
import pl.lordator.player.track.model.VideoType;

public class PlayerAnalytics implements MediaTimerListener, PlayerListener, PlaybackStatsCollector.Host, Releasable {
	/** Generate the two types of stat events */
	public EventComponents components;

	/** Key media controller events of interest */
	public PlaybackStatsCollector mediaTimerHandler;

	/** Logs the events */
	public EventLogger logger;

	/** buffering monitor */
	public BufferingMonitor bufferMonitor;

	/** last position of the main movie, in milliseconds */
	public long movieTime;

	/**
	 * Decides which streams reach the logger: kropkaEventsEnabled for ad and kropka events,
	 * mediaStatsEnabled for media stats.
	 */
	public ConsentConfig consent;

	public PlayerAnalytics(Context context, ScreenSize screen, PlayerConfig playerConfig) {
		components = new EventComponents();
		// The builder's listener is this instance, and the kropka handler casts it back to
		// PlayerAnalytics to read movieTime.
		components.eventBuilder.listener = this;
		components.eventBuilder.screen = screen;
		components.mediaStats.playerConfig = playerConfig;
		components.eventBuilder.config = playerConfig;
		consent = playerConfig.consentConfig;

		logger = new EventLogger(context);

		// The collector gets this class as its Host, and release clears that link first.
		mediaTimerHandler = new PlaybackStatsCollector(this);
		bufferMonitor = new BufferingMonitor();

		// Registered last, once every field the handlers read has been set; release must
		// unregister it. The stats collector and the buffering monitor take their events themselves.
		EventBus.bus.register(this);
		EventBus.bus.register(mediaTimerHandler);
		EventBus.bus.register(bufferMonitor);
	}

	@Subscribe
	public void onAdEventOccurred(AdKropkaEvent event) {
		// With kropka consent off, the ad event is neither filled nor logged.
		if (components != null && consent.kropkaEventsEnabled) {
			KropkaEventBuilder builder = components.eventBuilder;
			builder.setUpSimpleKropkaEvent(event, event.adType.toString());
			AdvertInfo adInfo = builder.adInfo;
			// Ad count is added only once an advert PlayerEvent with an id has set adInfo; detail
			// data further needs adContext and combines the main document's description and
			// category with the stored item duration.
			if (adInfo != null) {
				event.getField(AdKropkaEvent.Field.AD_COUNT).tag = Integer.toString(adInfo.totalAds);
				MainItemInfo adContext = builder.adContext;
				if (adContext != null) {
					VideoMetadata document = builder.document;
					DetailData detailData = new AdDetailData(builder.config.appId, document.description, document.category,
							adContext.formatType.getKropkaName(), builder.durationMillis, builder.adInfo);
					event.getField(KropkaEvent.Field.DETAIL_DATA).tag = detailData.data.toString();
				}
			}
			logger.logEvent(event);
		}
	}

	@Subscribe
	public void onEventOccurred(KropkaEvent kropkaEvent) {
		if (components == null) {
			return;
		}
		KropkaEvent.Type startType = kropkaEvent.eventType;
		// Events without a type, or with kropka consent off, are dropped and record no timings.
		if (startType != null && consent.kropkaEventsEnabled) {
			KropkaEventBuilder builder = components.eventBuilder;
			PlaybackCounters timings = builder.timings;
			// record the startup timings
			switch (startType) {
				case DOCUMENT_READY:
					timings.startTime = System.currentTimeMillis();
					break;
				// totalTime keeps the absolute PLAYER_READY time while endTime holds the interval
				// since DOCUMENT_READY; with DOCUMENT_READY at 1000 and PLAYER_READY at 1800,
				// endTime is 800.
				case PLAYER_READY:
					timings.totalTime = System.currentTimeMillis();
					timings.endTime = System.currentTimeMillis() - timings.startTime;
					break;
				// Interval since PLAYER_READY: at 2300 after the 1800 above, lastTime is 500.
				case PLAYER_PLAY_READY:
					timings.lastTime = System.currentTimeMillis() - timings.totalTime;
					break;
				default:
					break;
			}
			builder.setUpSimpleKropkaEvent(kropkaEvent, kropkaEvent.eventType.toString());
			KropkaEvent.Type eventType = kropkaEvent.eventType;
			DetailData detailData;
			switch (eventType) {
				// The two earliest events get only the app and video ids; later events use the ad
				// context once one is known, else the same ids.
				case DOCUMENT_READY:
				case PLAYER_READY:
					detailData = new DetailData(builder.config.appId, builder.config.videoId);
					break;
				default:
					MainItemInfo adContext = builder.adContext;
					detailData = adContext != null
							? new DetailData(builder.config.appId, builder.document.description, builder.document.category,
									adContext.formatType.toString(), builder.adContext.url)
							: new DetailData(builder.config.appId, builder.config.videoId);
					break;
			}
			kropkaEvent.getField(KropkaEvent.Field.DETAIL_DATA).tag = detailData.data.toString();
			// Only these two events carry the startup intervals, in the milliseconds recorded
			// above.
			if (KropkaEvent.Type.PLAYER_READY.equals(eventType)) {
				kropkaEvent.getField(KropkaEvent.Field.TPR).tag = Long.toString(builder.timings.endTime);
			} else if (KropkaEvent.Type.PLAYER_PLAY_READY.equals(eventType)) {
				kropkaEvent.getField(KropkaEvent.Field.TPPR).tag = Long.toString(builder.timings.lastTime);
			}
			// The position is added only once a non-advert PlayerEvent has set videoInfo.
			if (builder.videoInfo != null) {
				long positionSeconds = TimeUnit.MILLISECONDS.toSeconds(((PlayerAnalytics) builder.listener).movieTime);
				int lengthOffset = builder.lengthOffset;
				VideoType videoType = builder.videoInfo.videoType;
				// Bumpers report the plain movie position, movies add lengthOffset, and other
				// types report 0; movieTime 65400 with offset 10 gives 75 for a movie and 65 for a
				// bumper.
				if (!VideoType.BUMPER.equals(videoType)) {
					if (VideoType.MOVIE.equals(videoType)) {
						positionSeconds += (long) lengthOffset;
					} else {
						positionSeconds = 0L;
					}
				}
				kropkaEvent.getField(KropkaEvent.Field.CURRENT_PLAYER_POSITION).tag = Long.toString(positionSeconds);
				kropkaEvent.getField(KropkaEvent.Field.REQUEST_URL).tag = "";
			}
			logger.logEvent(kropkaEvent);
		}
	}

	@Subscribe
	public void onMediaStatsEventOccurred(MediaStatsEvent mediaStatsEvent) {
		// The common fields are filled first, so every logged stats event carries the timestamp
		// and ids before the type-specific fields.
		if (components != null && consent.mediaStatsEnabled) {
			MediaStatsBuilder mediaStats = components.mediaStats;
			mediaStats.fillMediaStats(mediaStatsEvent);
			switch (mediaStatsEvent.getMediaStatsEventType()) {
				case INIT: {
					InitEvent initStatsEvent = (InitEvent) mediaStatsEvent;
					// TPR comes from the counters EventComponents shares with the kropka builder,
					// where the kropka handler records the PLAYER_READY interval; with kropka
					// consent off those counters are not updated.
					initStatsEvent.getField(InitEvent.Field.TPR).tag = initStatsEvent.millisToSecString(mediaStats.timings.endTime);
					break;
				}
				case PLAYBACKSTART: {
					PlaybackStartEvent playerStartPlaybackEvent = (PlaybackStartEvent) mediaStatsEvent;
					playerStartPlaybackEvent.getField(PlaybackStartEvent.Field.TPPR).tag =
							playerStartPlaybackEvent.millisToSecString(mediaStats.timings.lastTime);
					break;
				}
				default:
					break;
			}
			logger.logEvent(mediaStatsEvent);
		}
	}

	/* ---------------------------------- Releasable ---------------------------------------------*/

	@Override
	public void release() {
		// Detached first, so the collector no longer reaches this instance through its Host link
		// during teardown.
		mediaTimerHandler.host = null;

		// send what is pending, then tear down the logger
		EventCollector collector = logger.collector;
		if (collector != null) {
			// Flushes the pending batch before teardown; taking it from the logger keeps it from
			// being sent twice.
			collector.send(logger.takeBatch());
		}
		// The debouncer's callback and timer are dropped so no delayed flush runs after release;
		// cancel stops the timer and purge removes its cancelled tasks.
		Debouncer debouncer = logger.debouncer;
		if (debouncer != null) {
			debouncer.callback = null;
			debouncer.pending = false;
			Timer timer = debouncer.timer;
			if (timer != null) {
				timer.cancel();
				debouncer.timer.purge();
				debouncer.timer = null;
			}
			logger.debouncer = null;
		}
		// Read again after the flush; the collector's callback, uuid store and config state are
		// cleared before the logger lets go of it.
		collector = logger.collector;
		if (collector != null) {
			collector.callback = null;
			UuidStore sender = collector.uuidStore;
			if (sender != null) {
				sender.context = null;
				sender.uuid = null;
			}
			CollectorConfig state = collector.config;
			if (state != null) {
				state.expiryArmed = false;
				state.ids = null;
				state.expiresAtMillis = 0L;
			}
			logger.collector = null;
		}
		// Mirrors the constructor's three registrations, so the bus stops delivering to these
		// subscribers.
		EventBus.bus.unregister(bufferMonitor);
		EventBus.bus.unregister(mediaTimerHandler);
		EventBus.bus.unregister(this);
	}

	@Override
	public void onMediaTimerUpdated(PlaybackStatus mediaStatus) {
		// The stats collector gets every update, adverts included, before the keep-alive logic
		// runs.
		mediaTimerHandler.onMediaTimerUpdated(mediaStatus);

		// buffering monitor, not for adverts
		BufferingMonitor monitor = bufferMonitor;
		// Keep-alives cover only non-advert items; during adverts the checkpoint stays put, and
		// BufferingMonitor resets it at AD_STOP so the 15 second window restarts after the ad.
		if (!VideoType.ADVERT.equals(mediaStatus.videoType)) {
			// if never set, start counting from now
			if (monitor.lastCheckpoint == 0) {
				monitor.lastCheckpoint = System.currentTimeMillis();
			}
			// report the state every 15 seconds
			if (System.currentTimeMillis() - monitor.lastCheckpoint > 15000) {
				if (monitor.buffering) {
					KropkaEvent event = new KropkaEvent(KropkaEvent.Type.KEEP_BUFFERING);
					// Posted on the bus, so it comes back through the kropka handler here and is
					// logged like any other kropka event.
					EventBus.bus.post(event);
				} else if (mediaStatus.playing) {
					KropkaEvent event = new KropkaEvent(KropkaEvent.Type.KEEP_PLAYING);
					EventBus.bus.post(event);
				} else {
					KropkaEvent event = new KropkaEvent(KropkaEvent.Type.KEEP_PAUSED);
					EventBus.bus.post(event);
				}
				monitor.lastCheckpoint = System.currentTimeMillis();
			}
		}

		// save the last movie time of the user video
		if (VideoType.MOVIE.equals(mediaStatus.videoType)) {
			// Only MOVIE positions update movieTime, so during adverts and bumpers it keeps the
			// last movie position.
			movieTime = mediaStatus.positionMillis;
		}
	}

	@Subscribe
	public void onEventOccurred(PlayerEvent playerEvent) {
		if (components == null) {
			return;
		}
		VideoItem videoItem = playerEvent.eventData;
		// Adverts always replace pageInfo but replace adInfo only when they have an id, so an
		// advert without an id leaves the previous adInfo in place.
		if (videoItem.isAdvert()) {
			components.mediaStats.pageInfo = videoItem;
			AdvertInfo advertInfo = videoItem.advertInfo;
			if (advertInfo.adId != null) {
				components.eventBuilder.adInfo = advertInfo;
			}
		} else {
			components.mediaStats.pageInfo = videoItem;
			components.eventBuilder.videoInfo = videoItem;
			// The item's position is stored both as duration and as the builder's durationMillis,
			// which AdDetailData later reads.
			components.mediaStats.duration = videoItem.position;
			components.eventBuilder.durationMillis = videoItem.position;
		}
	}
}
