/*
 * Each test in the first group builds a content-view event through the shared contentView helper,
 * changes one field, and checks what buildEvent returns. The boolean the helper takes chooses
 * between the null result and the exception on a failed build. The last test checks Metadata's
 * typed lookup on its own.
 */
package pl.lordator.lib.android.eventapi.core.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.lib.android.eventapi.appevent.ContentViewEventBuilder;
import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.meta.Metadata;

/**
 * The strict field policy the app event builders use: only dictionary keys (and "meta" keys), all
 * required keys present; a failing build gives no event, or throws when asked to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBuilderTest {

    @Test
    public void completeEventIsBuiltAndMetaKeysPass() {
        ContentViewEventBuilder builder = contentView(false);
        // The key is not a dictionary key, yet it is copied into the event data because it starts
        // with "meta", as the last assertion shows.
        builder.addKey("metaSource", "list");
        Event event = builder.buildEvent();
        assertNotNull(event);
        // The content id set in the helper appears under "PU", so setContentId writes that field.
        assertEquals("uuid", event.data().get("PU"));
        assertEquals("list", event.data().get("metaSource"));
    }

    @Test
    public void unknownOrMissingKeyGivesNoEvent() {
        ContentViewEventBuilder unknown = contentView(false);
        // "XX" is not a dictionary key, so the whole build gives null; the key is not just
        // dropped.
        unknown.addKey("XX", "1");
        assertNull(unknown.buildEvent());

        ContentViewEventBuilder missing = contentView(false);
        // A null value also makes the build give null, the case this test treats as a missing key.
        missing.addKey("DX", null);
        assertNull(missing.buildEvent());
    }

    @Test
    public void failingBuildThrowsWhenAskedTo() {
        ContentViewEventBuilder missing = contentView(true);
        // Clearing the content id removes the required PU field, and because this builder was
        // created with throwsOnError set, buildEvent throws instead of returning null.
        missing.setContentId(null);
        try {
            missing.buildEvent();
            fail("missing PU must throw");
        } catch (IllegalStateException expected) {
            assertEquals("Field 'PU' is required, but event data doesn't contain it.", expected.getMessage());
        }
    }

    @Test
    public void metadataValueOfAnotherTypeGivesTheDefault() {
        Map<String, Object> data = new HashMap<>();
        data.put("interval", "30");
        data.put("retries", 3);
        Metadata metadata = Metadata.create(data);
        // get returns the stored value only when it has the default's type: 3 is an Integer, so 3
        // comes back.
        Integer retries = metadata.get("retries", 1);
        assertEquals(Integer.valueOf(3), retries);
        // "30" is stored as a String, so asking with an Integer default gives 60; the string is
        // not parsed.
        Integer interval = metadata.get("interval", 60);
        assertEquals(Integer.valueOf(60), interval);
    }

    /**
     * The last constructor argument picks throwing over returning null. The three setters fill the
     * fields that make the event complete, including the content id behind PU.
     */
    private static ContentViewEventBuilder contentView(boolean throwsOnError) {
        ContentViewEventBuilder builder =
                new ContentViewEventBuilder("app_event", "android-app", "tenant", "2.0.0", throwsOnError);
        builder.setAppLocation("news/home");
        builder.setContentId("uuid");
        builder.setPublicationPointId("PV,cms,1,1,a");
        return builder;
    }
}
