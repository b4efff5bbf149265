/*
 * Tests JsonParser.parseObject on a Reader: each JSON value must come back with its own Java type,
 * the object must print back in the same key order, and bad input must fail with a message naming
 * the token expected and the one found.
 */
package json.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;

import json.model.JsonArray;
import json.model.JsonNull;
import json.model.JsonObject;
import pl.lordator.fidget.common.json.text.JsonParsingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonParserTest {

    @Test
    public void parsesNestedValuesWithTheirTypesAndWritesThemBack() {
        JsonObject object = JsonParser.parseObject(new StringReader(
                "{\"s\":\"a\\\"b\\u0041\",\"i\":42,\"l\":9000000000,\"d\":1.5,\"t\":true,\"n\":null,"
                        + "\"a\":[1,{\"k\":\"v\"}],\"o\":{}}"));

        assertEquals("a\"bA", object.getStringOrNull("s"));
        assertEquals(Integer.valueOf(42), object.get("i"));
        // 9000000000 is above Integer.MAX_VALUE (2147483647), so the parser must pick Long, while
        // 42 stays an Integer.
        assertEquals(Long.valueOf(9000000000L), object.get("l"));
        assertEquals(Double.valueOf(1.5), object.get("d"));
        assertEquals(Boolean.TRUE, object.get("t"));
        assertSame(JsonNull.NULL, object.get("n"));
        JsonArray array = object.getJsonArray("a");
        assertEquals("v", array.getJsonObject(1).getStringOrNull("k"));
        assertEquals(0, object.getJsonObject("o").size());
        assertEquals(7, object.getIntOrDefault("missing", 7));
        assertNull(object.getOrNull("missing"));
        // The quote is escaped again on output but the unicode escape comes back as a plain A, and
        // the text ends with a newline.
        assertEquals("{\"s\":\"a\\\"bA\",\"i\":42,\"l\":9000000000,\"d\":1.5,\"t\":true,\"n\":null,"
                + "\"a\":[1,{\"k\":\"v\"}],\"o\":{}}\n", object.toString());
    }

    @Test
    public void rejectsMalformedInputWithTheTokenItFound() {
        assertFails("{\"a\":1} \"x\"", "Expected end of input but encountered \"x\"");
        assertFails("{\"a\" 1}", "Expected : but encountered 1");
        assertFails("{\"a\":1", "Expected } but encountered end of input");
        // A top-level literal fails at its first token; the message offers { or [, yet a top-level
        // array fails as well, as the next test shows.
        assertFails("true", "Expected { or [, starting an object or array but encountered true");
    }

    @Test(expected = JsonParsingException.class)
    public void topLevelArrayIsNotAnObject() {
        JsonParser.parseObject(new StringReader("[1,2]"));
    }

    /**
     * Matches by contains, so the message may hold more text around the phrase; parsing without an
     * exception fails the test.
     */
    private static void assertFails(String json, String message) {
        try {
            JsonParser.parseObject(new StringReader(json));
            fail("parsed " + json);
        } catch (JsonParsingException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
