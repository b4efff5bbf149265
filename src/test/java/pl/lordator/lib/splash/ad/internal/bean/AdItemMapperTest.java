/*
 * Checks the two rules the splash ad rests on. AdItemMapper.adItemFromResponseString turns the
 * server's JSON text into an AdItem that is filled, empty or invalid.
 * AdItemLoader.isCachedItemActual decides whether a cached item still stands against the item the
 * server now offers. Template items build their click from meta.adclick plus fields.click and take
 * a yyyyMMddHHmmss version. Standard items read a JSON string held in html and take a plain
 * numeric version.
 */
package pl.lordator.lib.splash.ad.internal.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.lib.splash.ad.internal.widget.AdItemLoader;

/**
 * The rules the splash ad rests on: which responses make a filled item, and when the cached item is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdItemMapperTest {

    @Test
    public void aTemplateItemIsFilledOnlyWithAllItsParts() throws Exception {
        AdItem item = AdItemMapper.adItemFromResponseString("{\"ads\":[{\"type\":\"TPL\",\"data\":{"
                + "\"meta\":{\"width\":100,\"height\":50,\"adclick\":\"http://a/click?to=\",\"actioncount\":\"http://a/c/\","
                + "\"ver\":\"20240301120000\"},"
                + "\"fields\":{\"image\":\"http://a/i.png\",\"audit\":\"http://a/1\",\"audit2\":\"http://a/2\","
                + "\"click\":\"landing\",\"txt\":\"Partner\",\"font_color\":\"#000000\",\"time\":4}}}]}");

        // A template with meta and all fields is filled, and its values come from both parts.
        assertTrue(item.isFilled());
        assertEquals(AdItem.TYPE_TPL, item.getType());
        assertEquals("http://a/click?to=landing", item.getClick());
        assertEquals(4, item.getTime());
        assertEquals("Partner", item.getText());
        // A template's version is the ver timestamp parsed in the default locale and zone into
        // epoch milliseconds.
        assertEquals(new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse("20240301120000").getTime(),
                item.getVersion());
        assertEquals(100, item.getWidthInPixels());

        // Without fields the item is empty rather than invalid. It keeps the template type even
        // when written in lower case.
        AdItem noFields = AdItemMapper.adItemFromResponseString(
                "{\"ads\":[{\"type\":\"tpl\",\"data\":{\"meta\":{\"width\":100,\"height\":50}}}]}");
        assertTrue(noFields.isEmpty());
        assertEquals(AdItem.TYPE_TPL, noFields.getType());
    }

    @Test
    public void aStandardItemReadsItsHtmlAndUsesItsOwnClick() {
        AdItem item = AdItemMapper.adItemFromResponseString("{\"ads\":[{\"type\":\"std\",\"html\":"
                + "\"{\\\"image\\\":\\\"http://a/i.png\\\",\\\"width\\\":320,\\\"height\\\":50,\\\"click\\\":\\\"http://a/go\\\",\\\"ver\\\":7}\"}]}");
        assertTrue(item.isFilled());
        // A standard item uses its own click as given, with no prefix added.
        assertEquals("http://a/go", item.getClick());
        // A standard item's ver is taken as a number, here 7, with no date parsing.
        assertEquals(7, item.getVersion());

        // An html value that is an object rather than a string yields an empty item.
        AdItem notAString = AdItemMapper.adItemFromResponseString("{\"ads\":[{\"type\":\"std\",\"html\":{\"image\":\"x\"}}]}");
        assertTrue(notAString.isEmpty());
    }

    @Test
    public void emptyCampaignsAndUnreadableResponsesAreNotFilled() {
        // An explicit empty campaign is empty with no type.
        AdItem empty = AdItemMapper.adItemFromResponseString("{\"ads\":[{\"type\":\"empty\"}]}");
        assertTrue(empty.isEmpty());
        assertNull(empty.getType());

        // An unknown type, an empty ads array, non-JSON text and blank text all make an invalid
        // item, the state kept apart from a plain empty campaign.
        assertTrue(AdItemMapper.adItemFromResponseString("{\"ads\":[{\"type\":\"video\"}]}").isInvalid());
        assertTrue(AdItemMapper.adItemFromResponseString("{\"ads\":[]}").isInvalid());
        assertTrue(AdItemMapper.adItemFromResponseString("not json").isInvalid());
        assertTrue(AdItemMapper.adItemFromResponseString("").isInvalid());
    }

    @Test
    public void theCachedItemIsKeptUntilTheServerHasANewerVersion() {
        // Cached version 5 stays when the server offers 5, 4 or nothing, and is replaced only by
        // 6. With no cached item the answer is false.
        AdItemLoader loader = new AdItemLoader(RuntimeEnvironment.getApplication());
        AdItem cached = version(5);

        assertFalse(loader.isCachedItemActual(version(5), null));
        assertTrue(loader.isCachedItemActual(version(5), cached));
        assertTrue(loader.isCachedItemActual(version(4), cached));
        assertTrue(loader.isCachedItemActual(null, cached));
        assertFalse(loader.isCachedItemActual(version(6), cached));
    }

    /**
     * Builds a filled item that carries only a version, which is all the comparison reads.
     */
    private static AdItem version(long version) {
        AdItem item = new AdItem(AdItem.FILLED);
        item.setVersion(version);
        return item;
    }
}
