/*
 * Exercises the player's rules under Robolectric, with a local server started before each test:
 * mid-roll cue point timing, the VAST tag query, the order of steps the player activity queues,
 * stream choice by measured bitrate, keep-alive events, SRT parsing, the statistics upload and
 * event batching. Helpers build parsed clip metadata from the video API handler's JSON, timer
 * statuses, mid-roll items and query maps, which the tests feed straight into the player classes.
 * The global event bus and the handler's static event list are shared, so the tests that use them
 * unregister or clear what they touch.
 */
package pl.lordator.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.ConnectivityManager;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.ima.player.CuePointTracker;
import analytics.collector.DebounceTask;
import analytics.collector.EventCollector;
import analytics.collector.EventLogger;
import app.communication.request.VastUrlRequest;
import app.communication.task.EventUploadTask;
import app.dialog.Age18Dialog;
import app.dialog.GeoBlockedDialog;
import app.dialog.MobileNetworkDialog;
import app.dialog.UnsupportedFormatDialog;
import app.events.EventList;
import app.model.ClipBatch;
import app.parser.SubtitlesResponseParser;
import app.parser.VideoResponseParser;
import app.player.analytics.PlayerAnalytics;
import app.player.analytics.screen.ScreenSize;
import app.player.asset.bitrate.Bitrate;
import app.player.core.FormatList;
import app.player.events.send.EventJsonEncoder;
import app.player.session.CuePointTimes;
import app.player.session.StepQueue;
import app.player.session.VideoSelector;
import net.melroro.RequestResult;
import pl.lordator.fidget.player.events.model.Event;
import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import player.analytics.EventBus;
import com.squareup.otto.Subscribe;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.player.config.ConsentConfig;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.config.VodConfig;
import pl.lordator.player.ima.ShadowImaSdkFactory;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.playlist.UnsupportedFormatException;
import pl.lordator.player.track.model.VideoType;
import player.ads.item.AdsItem;
import player.ads.item.PlayerAction;
import player.ads.item.VideoItem;
import player.timer.PlaybackStatus;
import stubs.server.StubServer;
import stubs.server.VideoApiHandler;
import video.info.Cue;
import video.info.TimeEntry;
import video.info.VideoMetadata;

/**
 * The rules the jobs rest on: cue points, the VAST tag URL, the order of the playback steps, the
 * choice of a stream for the measured bitrate, subtitles and the statistics upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class,
        shadows = ShadowImaSdkFactory.class, instrumentedPackages = "com.google.ads.interactivemedia")
public class PlayerRulesTest {

    @Before
    public void setUp() throws Exception {
        // The upload and activity tests depend on this server, and it is started before every test
        // rather than once per class.
        PlayerTestSupport.startServer();
    }

    /** A clip config as the video API stand-in serves it, read by the player's parser. */
    private static VideoMetadata clip(String id) throws Exception {
        RequestResult result = new RequestResult();
        // The handler's clip JSON is wrapped in a {"result": ...} envelope before parsing; the
        // parser fills the metadata object in place.
        result.body = ("{\"result\":" + VideoApiHandler.INSTANCE.clip(id) + "}").getBytes(StandardCharsets.UTF_8);
        VideoResponseParser parser = new VideoResponseParser();
        VideoMetadata metadata = (VideoMetadata) parser.newObject();
        parser.interpretResponse(metadata, result);
        // A parse error here fails the helper, so later assertions never run against a half-filled
        // clip.
        assertNull(metadata.error);
        return metadata;
    }

    private static PlaybackStatus status(VideoType type, long positionMillis) {
        PlaybackStatus.Builder builder = new PlaybackStatus.Builder();
        builder.videoType = type;
        builder.playing = true;
        builder.positionMillis = positionMillis;
        // Whole seconds come from integer division, so 29400 ms gives 29; the duration is always
        // 120 s and the status always says playing.
        builder.seconds = (int) (positionMillis / 1000);
        builder.durationMillis = 120000;
        builder.durationSeconds = 120;
        return new PlaybackStatus(builder);
    }

    private static AdsItem midRoll(long showTime) {
        // A mid-roll item with no ad data; only its show time in milliseconds matters to the
        // tracker.
        AdsItem item = new AdsItem(VideoRoll.MID_ROLL, null, null);
        item.showTime = showTime;
        return item;
    }

    @Test
    public void cuePointsPrepareAnAdTenSecondsAheadAndPlayItOnTime() throws Exception {
        // Synchronized because the play callback arrives on another thread, which is why the test
        // later polls with waitFor.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        CuePointTracker tracker = new CuePointTracker(new CuePointTracker.AdsCallbacks() {
            @Override
            public void prepareAds(AdsItem item) {
                calls.add("prepare " + item.showTime);
                // The test callback does no loading of its own, so it flags the item prepared
                // itself.
                item.prepared = true;
            }

            @Override
            public void playAdsWhenReady(AdsItem item) {
                calls.add("play " + item.showTime);
            }
        });
        AdsItem at30 = midRoll(30000);
        AdsItem at60 = midRoll(60000);
        tracker.adItems.addAll(Arrays.asList(at30, at60));

        // 19000 is 11 s before the 30 s cue, outside the 10 s window; the 25000 status is reported
        // as an advert and ignored.
        tracker.onMediaTimerUpdated(status(VideoType.MOVIE, 19000));
        tracker.onMediaTimerUpdated(status(VideoType.ADVERT, 25000));
        assertTrue("nothing before the prepare window, nothing during adverts", calls.isEmpty());

        // 21000 is 9 s ahead of 30000, inside the window, so only that item is prepared; the 60 s
        // item is still 39 s away.
        tracker.onMediaTimerUpdated(status(VideoType.MOVIE, 21000));
        assertEquals(Collections.singletonList("prepare 30000"), calls);
        tracker.onMediaTimerUpdated(status(VideoType.MOVIE, 28000));
        assertEquals("2 s ahead is too early to play", 1, calls.size());

        // 29400 is 600 ms before the cue: the item is burned at once, while play reaches the
        // callback asynchronously, hence the wait of up to 20 s.
        tracker.onMediaTimerUpdated(status(VideoType.MOVIE, 29400));
        assertTrue(at30.burned);
        PlayerTestSupport.waitFor(() -> calls.size() == 2, 20000);
        assertEquals(Arrays.asList("prepare 30000", "play 30000"), calls);

        // a seek past a cue point burns that ad: only the next one is prepared
        calls.clear();
        AdsItem late = midRoll(30000);
        AdsItem next = midRoll(60000);
        tracker.adItems.clear();
        tracker.adItems.addAll(Arrays.asList(late, next));
        // At 52000 the 30 s cue is already behind, so that item is burned with no prepare or play,
        // and 60000 is 8 s ahead, so it is prepared.
        tracker.onMediaTimerUpdated(status(VideoType.MOVIE, 52000));
        assertEquals(Collections.singletonList("prepare 60000"), calls);
        assertTrue(late.burned);
        assertFalse(next.burned);

        // cue points of the clip config are seconds, kept as whole milliseconds
        TimeEntry entry = new TimeEntry();
        // 12.3456 s is 12345.6 ms, and the assertion shows the fraction is cut off, giving 12345
        // rather than 12346.
        entry.time = 12.3456;
        assertEquals(Collections.singletonList(12345L), new CuePointTimes(Collections.singletonList(entry)).offsets);
        assertTrue(new CuePointTimes(null).offsets.isEmpty());
    }

    private static Map<String, String> query(String url) throws Exception {
        Map<String, String> result = new LinkedHashMap<>();
        // Takes the text after the first '?', splits it on '&' and each pair at its first '=';
        // only values are URL-decoded, every pair must contain '=', and a repeated key keeps its
        // last value.
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            result.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return result;
    }

    private static String vastUrl(VideoMetadata clip, PlayerConfig config) {
        VastUrlRequest.VastUrlParams params = new VastUrlRequest.VastUrlParams();
        params.adRequest = clip;
        params.config = config;
        params.networkInfo = new NetworkInfo(RuntimeEnvironment.getApplication());
        // The URL is read straight from the new request object, so no request has to be sent to
        // get it.
        return new VastUrlRequest(params).vastUrl;
    }

    @Test
    public void vastTagUrlCarriesTheSlotClipAndConsent() throws Exception {
        VideoMetadata clip = clip("clip-1");
        String url = vastUrl(clip, PlayerTestSupport.config("clip-1", true, false));
        assertTrue(url, url.startsWith(BuildConfig.VAST_URL));
        Map<String, String> query = query(url);
        assertEquals("/5678/site/area/player", query.get("iu"));
        assertEquals("5678", query.get("cmsid"));
        assertEquals("uuidclip1", query.get("vid"));
        assertEquals("1", query.get("ad_rule"));
        assertEquals("personalised ads were allowed", "0", query.get("npa"));
        // The custom parameters are encoded twice: query() undoes the outer layer and this decode
        // the inner one.
        assertEquals("slot=player&lgt=SHORT&vci=1000&adl=0&kwrds=NEWS,SPORT&rat=rating_12&vcp=STUB_TV&ver=1.0-test",
                java.net.URLDecoder.decode(query.get("cust_params"), "UTF-8"));

        // children's content goes to its own ad unit, custom tags and VOD urls join the keywords,
        // refused personalisation asks for non-personalised ads
        clip.tags = new ArrayList<>(Arrays.asList("dziecko", "Bajki dla dzieci"));
        // Starts from the same base config and then overrides tags, VOD data and consent.
        PlayerConfig.PlayerConfigBuilder builder = new PlayerConfig.PlayerConfigBuilder(
                PlayerTestSupport.config("clip-1", true, false), "clip-1");
        builder.customTags = new ArrayList<>(Collections.singletonList("Łódź"));
        builder.vodConfig = new VodConfig();
        builder.vodConfig.urls = new String[]{"serial"};
        builder.vodConfig.host = "Film X";
        ConsentConfig.ConsentConfigBuilder consent = new ConsentConfig.ConsentConfigBuilder();
        consent.adsEnabled = true;
        // Only adsEnabled is set on the consent, and the result asks for non-personalised ads
        // (npa=1).
        builder.consentConfig = new ConsentConfig(consent);
        query = query(vastUrl(clip, builder.build()));
        assertEquals("/5678/site/area_dziecko/player", query.get("iu"));
        assertEquals("1", query.get("npa"));
        String custom = java.net.URLDecoder.decode(query.get("cust_params"), "UTF-8");
        // Keywords are upper-cased, spaces become underscores and diacritics are dropped ("Łódź"
        // becomes LODZ); clip tags come first, then VOD urls, then custom tags.
        assertTrue(custom, custom.contains("kwrds=DZIECKO,BAJKI_DLA_DZIECI,SERIAL,LODZ&"));
        assertTrue(custom, custom.contains("vmov=FILM_X"));
        assertFalse("null values are left out", custom.contains("vser"));
    }

    private static List<Class<?>> steps(PlayerActivity activity) {
        List<Class<?>> classes = new ArrayList<>();
        // Reads the session manager's queued steps, keeping only their classes so the order can be
        // compared.
        for (PlayerAction step : activity.playerView.sessionManager.steps.steps) {
            classes.add(step.getClass());
        }
        return classes;
    }

    private static List<Class<?>> stepsOf(PlayerConfig config) throws Exception {
        // Dialogs are reset so the wait below only sees a dialog from this activity; the first
        // dialog appearing means the step queue has been built.
        ShadowDialog.reset();
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class,
                PlayerTestSupport.intent(config)).setup();
        try {
            assertTrue(PlayerTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 20000));
            return steps(controller.get());
        } finally {
            // The activity is torn down even when the wait fails, so the next call starts from a
            // fresh one.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void stepsComeInTheirOrder() throws Exception {
        // The mobile network type stays set for every call below, which is why each expected list
        // starts with the mobile network dialog.
        PlayerTestSupport.network(ConnectivityManager.TYPE_MOBILE);
        assertEquals("mobile data is confirmed before the age",
                Arrays.asList(MobileNetworkDialog.class, Age18Dialog.class, AdsItem.class, VideoItem.class),
                stepsOf(PlayerTestSupport.config("clip-adult", true, false)));

        PlayerConfig.PlayerConfigBuilder keepWatching = new PlayerConfig.PlayerConfigBuilder(
                PlayerTestSupport.config("clip-adult", false, false), "clip-adult");
        keepWatching.keepWatching = true;
        assertEquals("watching on skips the age confirmation",
                Arrays.asList(MobileNetworkDialog.class, VideoItem.class), stepsOf(keepWatching.build()));

        // Only the first step is compared for blocked and unavailable clips.
        assertEquals("a blocked clip gets the blocked step only",
                Collections.singletonList(GeoBlockedDialog.class),
                stepsOf(PlayerTestSupport.config("clip-geo", true, false)).subList(0, 1));
        assertEquals("an unavailable clip gets the unavailable step only",
                Collections.singletonList(UnsupportedFormatDialog.class),
                stepsOf(PlayerTestSupport.config("clip-pc", true, false)).subList(0, 1));
    }

    @Test
    public void streamIsChosenForTheMeasuredBitrate() throws Exception {
        VideoMetadata clip = clip("clip-1");
        List<Cue> variants = clip.ads.sourcesByType.values().iterator().next().cues;
        PlayerConfig config = PlayerTestSupport.config("clip-1", false, false);
        // The format list allows MP4 only, so every variant of the clip's first source qualifies.
        VideoSelector selector = new VideoSelector(new StepQueue(), new FormatList(FormatType.MP4), config);

        // This sample spreads twice the data of the 2000 figure over twice the time, so it gives
        // the same rate a one-second sample would.
        selector.source = new Bitrate(2000 * 1024 / 8 * 2, 2000);
        assertTrue(selector.selectBest(variants).text.endsWith("clip-1_medium.mp4"));
        selector.source = new Bitrate(3000 * 1024 / 8, 1000);
        assertTrue(selector.selectBest(variants).text.endsWith("clip-1_high.mp4"));
        selector.source = new Bitrate(1200 * 1024 / 8, 1000);
        // The highest variant strictly below the measured rate is chosen; an equal bitrate does
        // not qualify.
        assertTrue("strictly below the bitrate", selector.selectBest(variants).text.endsWith("clip-1_low.mp4"));
        selector.source = Bitrate.EMPTY;
        // With an empty measurement no variant qualifies, so the lowest one is used.
        assertTrue("nothing below: the lowest", selector.selectBest(variants).text.endsWith("clip-1_low.mp4"));

        config.videoFormat = variants.get(0);
        // A format fixed in the config bypasses the measurement and comes back as the very same
        // object.
        assertSame("a chosen format wins", variants.get(0), selector.selectBest(variants));

        VideoSelector dashOnly = new VideoSelector(new StepQueue(), new FormatList(FormatType.MPD), config);
        try {
            // Filtering for MPD leaves nothing from the MP4 variants, and selecting from the empty
            // list throws with a message.
            dashOnly.selectBest(dashOnly.filterByFormatType(variants));
            fail("no supported format");
        } catch (UnsupportedFormatException expected) {
            assertNotNull(expected.getMessage());
        }
    }

    @Test
    public void keepAliveReportsBufferingPlayingOrPausedEvery15Seconds() {
        PlayerAnalytics analytics = new PlayerAnalytics(RuntimeEnvironment.getApplication(),
                new ScreenSize(RuntimeEnvironment.getApplication()), PlayerTestSupport.config("clip-1", false, true));
        List<KropkaEvent.Type> seen = new ArrayList<>();
        // Collects the types of events posted on the Otto bus so the test can see what analytics
        // emits.
        Object probe = new Object() {
            @Subscribe
            public void on(KropkaEvent event) {
                seen.add(event.eventType);
            }
        };
        EventBus.bus.register(probe);
        try {
            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.BUFFERING_START));
            // The checkpoint is moved 16 s back so the 15 s interval counts as elapsed on the next
            // timer tick.
            analytics.bufferMonitor.lastCheckpoint = System.currentTimeMillis() - 16000;
            analytics.onMediaTimerUpdated(status(VideoType.MOVIE, 5000));
            assertTrue(seen.toString(), seen.contains(KropkaEvent.Type.KEEP_BUFFERING));

            seen.clear();
            EventBus.bus.post(new KropkaEvent(KropkaEvent.Type.BUFFERING_STOP));
            analytics.onMediaTimerUpdated(status(VideoType.MOVIE, 6000));
            // Sending the keep-buffering event reset the checkpoint, so a tick right after the
            // stop emits nothing.
            assertFalse("not again within 15 s", seen.contains(KropkaEvent.Type.KEEP_PLAYING));
            analytics.bufferMonitor.lastCheckpoint = System.currentTimeMillis() - 16000;
            analytics.onMediaTimerUpdated(status(VideoType.MOVIE, 7000));
            assertTrue(seen.toString(), seen.contains(KropkaEvent.Type.KEEP_PLAYING));

            // the end of an ad starts the 15 s again
            seen.clear();
            analytics.bufferMonitor.lastCheckpoint = System.currentTimeMillis() - 16000;
            // The checkpoint is already 16 s old, yet the end of the ad resets it, so the next
            // tick stays quiet.
            EventBus.bus.post(new AdKropkaEvent(AdKropkaEvent.Type.AD_STOP));
            analytics.onMediaTimerUpdated(status(VideoType.MOVIE, 8000));
            assertFalse(seen.toString(), seen.contains(KropkaEvent.Type.KEEP_PLAYING));
        } finally {
            // Both are removed so the global bus does not keep this probe or analytics alive into
            // later tests.
            EventBus.bus.unregister(probe);
            analytics.release();
        }
    }

    @Test
    public void subtitlesAreReadFromSrt() {
        SubtitlesResponseParser parser = new SubtitlesResponseParser();
        ClipBatch batch = (ClipBatch) parser.newObject();
        RequestResult result = new RequestResult();
        // The leading byte order mark is skipped; 01:02:03,004 is 3600000 + 120000 + 3000 + 4 =
        // 3723004 ms, and a cue's text lines stay separate.
        result.body = ("\uFEFF1\n00:00:01,250 --> 00:00:03,000\nPierwszy\n\n2\n01:02:03,004 --> 01:02:05,000\nDrugi\nwiersz\n")
                .getBytes(StandardCharsets.UTF_8);
        parser.interpretResponse(batch, result);
        assertNull(batch.error);
        assertEquals(2, batch.clips.size());
        assertEquals(1250, batch.clips.get(0).startTime);
        assertEquals(3723004, batch.clips.get(1).startTime);
        assertEquals(Arrays.asList("Drugi", "wiersz"), batch.clips.get(1).text);

        ClipBatch broken = (ClipBatch) parser.newObject();
        result.body = "1\nno times here\n".getBytes(StandardCharsets.UTF_8);
        parser.interpretResponse(broken, result);
        // A block with no time line fails the whole parse and sets the error code asserted here.
        assertEquals("9021", broken.error.code);
    }

    @Test
    public void statisticsUploadGetsAnAccountAndDropsBlockedAccounts() throws Exception {
        // The handler's static list is cleared so index 0 is this test's upload.
        VideoApiHandler.EVENTS.clear();
        EventList list = new EventList();
        list.events.add(new KropkaEvent(KropkaEvent.Type.PLAYING));
        EventUploadTask task = new EventUploadTask();
        // A task created without an account obtains one, which the handler records and the upload
        // sends in the _gu field.
        assertNull(task.execute(list).error);
        assertEquals(1, VideoApiHandler.EVENTS.size());
        String account = VideoApiHandler.EVENTS.get(0).get("_gu");
        assertTrue(VideoApiHandler.ACCOUNTS.contains(account));
        assertEquals("PLAYING", VideoApiHandler.EVENTS.get(0).get("VE"));

        // the account is kept by the caller and sent again; an event of a blocked account is dropped
        EventUploadTask again = new EventUploadTask(account, null);
        // This task is given the account returned above; the result's title carries it back to the
        // caller.
        EventList second = new EventList();
        second.events.add(new KropkaEvent(KropkaEvent.Type.PAUSED));
        assertEquals(account, again.execute(second).title);
        assertEquals(account, VideoApiHandler.EVENTS.get(1).get("_gu"));
        // With "kropka-stats" in the list passed as the second argument, the PAUSED event is
        // dropped and the encoder yields an empty JSON array.
        assertEquals("[]", EventJsonEncoder.createJsonParams(second, Collections.singletonList("kropka-stats")).trim());
    }

    @Test
    public void eventLoggedWhileTheBatchIsSentGoesIntoTheNextBatch() throws Exception {
        EventLogger logger = new EventLogger(RuntimeEnvironment.getApplication());
        // A 60 s delay keeps the timer from firing during the test; the debounce task is run by
        // hand on the test thread instead.
        logger.debouncer.delayMillis = 60000L;
        KropkaEvent first = new KropkaEvent(KropkaEvent.Type.PLAYING);
        KropkaEvent second = new KropkaEvent(KropkaEvent.Type.PAUSED);
        List<List<Event>> sent = new ArrayList<>();
        Thread[] app = new Thread[1];
        // send is where the batch is handed over; a second thread logs an event at that moment and
        // is joined for up to 500 ms, so the race happens before send returns.
        logger.collector = new EventCollector(logger, RuntimeEnvironment.getApplication()) {
            @Override
            public void send(EventList list) {
                // the app thread logs an event while the timer thread hands the batch over
                app[0] = new Thread(() -> logger.logEvent(second));
                app[0].start();
                try {
                    app[0].join(500);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                // The events are copied because the list may change after send returns.
                sent.add(new ArrayList<>(list.events));
            }
        };
        try {
            logger.logEvent(first);
            new DebounceTask(logger.debouncer).run();
            // Waits again in case the 500 ms join inside send timed out before the second event
            // was logged.
            app[0].join(5000);
            assertEquals(Collections.<Event>singletonList(first), sent.get(0));
            // The event logged during the handover lands in the logger's new batch, not in the one
            // being sent.
            assertEquals(Collections.<Event>singletonList(second), logger.batch.events);
        } finally {
            // The debouncer's timer is cancelled so its thread does not outlive the test.
            logger.debouncer.timer.cancel();
        }
    }
}
