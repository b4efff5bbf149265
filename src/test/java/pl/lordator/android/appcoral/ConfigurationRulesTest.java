/*
 * The helpers at the end parse each URL with TRANSFORM, decode its payload with MessagePack and
 * recompute its signature, so the assertions compare plain text. The image test reconfigures the
 * CDN through OcdnConfigurationController partway through, to show that the same provider follows
 * the current settings. The date test moves both clocks and the default time zone, and restores
 * the zone afterwards.
 */
package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.SystemClock;

import org.junit.Test;
import org.msgpack.MessagePack;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.OcdnConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.component.OcdnConfigurationController;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;


/**
 * The rules of the app's configuration that lists and articles rest on, taken from the app's own
 * graph: image URLs as signed transforms on the image CDN, server dates as display labels, and the
 * lists the article configuration reads.
 */
public class ConfigurationRulesTest extends AppGraphTest {

    private static final String SOURCE = "https://ocdn.example/images/photo.jpg";
    /**
     * Group 1 is the three-character signature and group 2 the URL-safe Base64 payload; matches()
     * must cover the whole URL.
     */
    private static final Pattern TRANSFORM =
            Pattern.compile("https://ocdn\\.example/images-transforms/1/(.{3})([A-Za-z0-9_-]+)");

    @Test
    public void imageUrlsAreTransformsOnTheSourceHostSignedWithTheKey() throws Exception {
        ImageUrlProvider images = graph().providesImageUrlProvider.get();
        int screen = Resources.getSystem().getDisplayMetrics().widthPixels;

        Matcher url = transform(images.resize(SOURCE, 1));
        // The signature is recomputed from the payload and the key the build passes as system
        // property build.OCDN_KEY.
        assertEquals(signature(url.group(2), System.getProperty("build.OCDN_KEY")), url.group(1));
        // With a 1080-pixel screen, factor 1 yields width 540 here and factor 3 yields 180 on the
        // next line.
        assertEquals("[\"" + SOURCE + "\",[[2," + screen / 2 + ",0,false,true]]]", payload(url));
        assertEquals("[\"" + SOURCE + "\",[[2," + screen / 6 + ",0,false,true]]]", payload(transform(images.resize(SOURCE, 3))));
        // A factor of 0 returns the source unchanged, and text that is not a URL gives an empty
        // string, not an exception.
        assertEquals(SOURCE, images.resize(SOURCE, 0));
        assertEquals("", images.resize("not a url", 1));

        // The provider obtained before now signs with the new key: the payload stays equal and
        // only the signature changes.
        new OcdnConfigurationController(new OcdnConfiguration("images", "another-key")).initialize();
        Matcher resigned = transform(images.resize(SOURCE, 1));
        assertEquals(url.group(2), resigned.group(2));
        assertNotEquals(url.group(1), resigned.group(1));

        // An empty key, and then an empty path, each make resize throw IllegalStateException.
        new OcdnConfigurationController(new OcdnConfiguration("images", "")).initialize();
        assertThrows(IllegalStateException.class, () -> images.resize(SOURCE, 1));
        new OcdnConfigurationController(new OcdnConfiguration("", "stand-in")).initialize();
        assertThrows(IllegalStateException.class, () -> images.resize(SOURCE, 1));
    }

    @Test
    public void largeImagesAreFittedToTheScreenAndInfographicsCutIntoSquareTiles() throws Exception {
        ImageUrlProvider images = graph().providesImageUrlProvider.get();
        int screen = Resources.getSystem().getDisplayMetrics().widthPixels;

        // 4000 x 6000 is 24 megapixels, above the 16 the CDN serves: the screen width at the same proportion
        ImageData photo = ImageData.builder().url(SOURCE).imageWidth(4000).imageHeight(6000).type(0).build();
        // 6000 / 4000 keeps the 3:2 proportion: with a 1080-pixel screen the expected size is 1080
        // by 1620.
        assertEquals("[\"" + SOURCE + "\",[[5," + screen + "," + screen * 3 / 2 + "]]]", payload(transform(images.resize(photo))));
        // resize also writes the fitted width back into the ImageData it was given.
        assertEquals(screen, photo.getImageWidth());

        ImageData infographic = ImageData.builder().url(SOURCE).imageWidth(100).imageHeight(300).build();
        // A 100 × 300 picture is three times as tall as wide, so it yields three tiles.
        List<String> tiles = images.createInfographicList(infographic).getInfographicList();
        assertEquals(3, tiles.size());
        // The third tile's payload carries 2 × screen, e.g. 2160 on a 1080-pixel screen, besides
        // the screen width itself.
        assertEquals("[\"" + SOURCE + "\",[[2," + screen + ",0,false,true],[3,0," + 2 * screen + "," + screen + "," + screen + "]]]",
                payload(transform(tiles.get(2))));
    }

    @Test
    public void serverDatesShowMinutesAgoTodayYesterdayOrTheFullDate() throws Exception {
        DateMapper dates = graph().providesDateMapperProvider.get();
        // The mapper reads the JVM's clock, DateUtils.isToday Robolectric's: both are set to now,
        // in a time zone where it is about noon, so that each case below falls on its day.
        long now = System.currentTimeMillis();
        SystemClock.setCurrentTimeMillis(now);
        TimeZone zone = TimeZone.getDefault();
        // Worked example: at UTC hour 9 the offset is 12 − 9 = 3 and the zone is GMT+03:00; at UTC
        // hour 20 it is GMT-08:00, noon local either way.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - now / 3_600_000L % 24)));
        try {
            // The trailing Z writes the zone offset, so the mapper gets each instant regardless of
            // the default zone.
            SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
            // Five minutes and one second earlier, still labelled as five minutes.
            assertEquals("5 minutes ago", dates.map(server.format(now - 5 * 60_000L - 1000), null));
            Calendar day = Calendar.getInstance();
            // 07:05 is before the local noon set above, so it falls earlier today; the next steps
            // go back one day and then two.
            day.set(Calendar.HOUR_OF_DAY, 7);
            day.set(Calendar.MINUTE, 5);
            assertEquals("Today 07:05", dates.map(server.format(day.getTime()), null));
            day.add(Calendar.DATE, -1);
            assertEquals("Yesterday 07:05", dates.map(server.format(day.getTime()), null));
            day.add(Calendar.DATE, -1);
            // Two days back is neither today nor yesterday, so it shows day.month.year plus the
            // time.
            assertEquals(new SimpleDateFormat("dd.MM.yyyy").format(day.getTime()) + ", 07:05",
                    dates.map(server.format(day.getTime()), null));
            // An empty string and a date without time or zone both map to null rather than
            // throwing.
            assertNull(dates.map("", null));
            assertNull(dates.map("13.06.2021", null));
        } finally {
            // Restoring the default zone keeps the noon zone from reaching other tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void articlesGetTheAppsSneakPeekListsForTheirRecommendedSection() {
        ArticleConfiguration articles = ((Application) RuntimeEnvironment.getApplication()).createArticleConfiguration();
        // assertSame: the configuration must hold the very instance the graph provides, not an
        // equal one.
        assertSame(graph().providesSneakPeekListRepositoryProvider.get(), articles.getSneakPeekRepository());
    }

    private static Matcher transform(String url) {
        Matcher matcher = TRANSFORM.matcher(url);
        // The URL that failed to match is the assertion message.
        assertTrue(url, matcher.matches());
        return matcher;
    }

    /** The transform the URL carries: its MessagePack payload, read back. */
    private static String payload(Matcher url) throws Exception {
        // The payload group is URL-safe Base64; MessagePack reads the bytes into a value whose
        // toString prints the JSON-like arrays compared above.
        return new MessagePack().read(Base64.getUrlDecoder().decode(url.group(2))).toString();
    }

    /** What the CDN checks: the first three URL-safe Base64 characters of MD5(payload/key). */
    private static String signature(String payload, String key) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest((payload + "/" + key).getBytes(StandardCharsets.UTF_8));
        // MD5 gives 16 bytes, which is 24 Base64 characters with padding; only the first three are
        // kept.
        return Base64.getUrlEncoder().encodeToString(md5).substring(0, 3);
    }
}
