/*
 * Checks the Moshi instance from the content API's test support against awkward JSON. Block data
 * keeps the keys it can read and drops a value of the wrong shape, or a whole "data" array,
 * without losing the rest of the block. Manifest extData is decoded into a class picked by its
 * "type" field whether "type" comes before or after "data". An unknown type keeps its name with
 * null data, and a null extData leaves the other manifest fields readable.
 */
package pl.lordator.lib.api.onet.moshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.lib.api.onet.ContentApiTestSupport;
import pl.lordator.lib.api.onet.response.detail.manifest.AudioFile;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

/**
 * The rules of the content answers' Moshi adapters, through the Moshi the API module provides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentMoshiAdaptersTest {

    /**
     * Taken from the test support's provider, so these tests use the same adapter set the module
     * itself builds.
     */
    private final Moshi moshi = ContentApiTestSupport.moshi().get();

    @Test
    public void blockDataKeepsKnownKeysAndSkipsWhatItCannotRead() throws Exception {
        // The data mixes readable keys with an object under an unknown key ("secret"), a string
        // "wide" under "size" and a string "2" under "level". This shows one bad value does not
        // abort the whole block.
        Blocks block = moshi.adapter(Blocks.class).fromJson("{\"type\":\"heading\",\"uuid\":\"b\",\"data\":{"
                + "\"text\":\"Tytuł\",\"secret\":{\"a\":1},\"size\":\"wide\",\"level\":\"2\","
                + "\"lines\":[\"x\",\"y\"],\"style\":{\"code\":\"question\",\"name\":\"Pytanie\"}}}");
        assertEquals("Tytuł", block.getData().getText());
        assertEquals("2", block.getData().getLevel());
        assertEquals(2, block.getData().getLines().size());
        assertEquals("question", block.getData().getStyle().getCode());
        // a value of the wrong shape leaves its field empty and the rest is still read
        assertNull(block.getData().getSize());

        // "data" given as an array is dropped, the block stays
        Blocks arrayData = moshi.adapter(Blocks.class).fromJson("{\"type\":\"gallery\",\"data\":[1,2],\"uuid\":\"g\"}");
        // Only the field is lost: the "uuid" after the array is still read, so the reader skips
        // the array and carries on.
        assertNull(arrayData.getData());
        assertEquals("g", arrayData.getUuid());
    }

    @Test
    public void extDataIsDecodedByItsTypeWhateverTheKeyOrder() throws Exception {
        // Here "type" comes last, after the whole "data" object, so choosing the quiz class cannot
        // depend on having read "type" first.
        Manifest quizManifest = moshi.adapter(Manifest.class).fromJson("{\"id\":\"ext_quiz_0\",\"extData\":{"
                + "\"data\":{\"resultType\":\"points\",\"questions\":[{\"uuid\":\"q1\",\"data\":{\"text\":\"Ile?\","
                + "\"answers\":[{\"uuid\":\"c1\",\"heading\":\"Dwa\",\"result\":{\"points\":2,\"bucket\":\"r1\"}}]}}],"
                + "\"answers\":[{\"uuid\":\"r1\",\"data\":{\"text\":\"Brawo\",\"range\":{\"min\":0,\"max\":5}}}]},"
                + "\"type\":\"QUIZ\"}}");
        // The cast only holds because type "QUIZ" selected the quiz class; a wrong selection would
        // throw ClassCastException here.
        Quiz quiz = (Quiz) quizManifest.getExtData().getData();
        assertEquals("points", quiz.getResultType());
        assertEquals("Ile?", quiz.getQuestions().get(0).getData().getText());
        assertEquals(2, quiz.getQuestions().get(0).getData().getAnswers().get(0).getResult().getPoints());
        assertEquals(5, quiz.getAnswers().get(0).getData().getRange().getMax());

        // This time "type" comes before "data", the opposite order to the quiz case above.
        Manifest audioManifest = moshi.adapter(Manifest.class).fromJson("{\"id\":\"ext_audio_0\",\"extData\":{"
                + "\"type\":\"audio\",\"data\":{\"file\":{\"url\":\"https://audio.example.invalid/a.mp3\",\"name\":\"a.mp3\"}}}}");
        assertTrue(audioManifest.getExtData().getData() instanceof AudioFile);
        assertEquals("a.mp3", ((AudioFile) audioManifest.getExtData().getData()).getFile().getName());

        // an unknown type keeps its name and no data
        Manifest poll = moshi.adapter(Manifest.class).fromJson("{\"extData\":{\"type\":\"poll\",\"data\":{\"x\":1}}}");
        assertEquals("poll", poll.getExtData().getType());
        assertNull(poll.getExtData().getData());
    }

    @Test
    public void aNullExtDataIsSkippedAndTheRestOfTheManifestIsRead() throws Exception {
        // The null comes before "id", so reading must continue past it.
        Manifest manifest = moshi.adapter(Manifest.class).fromJson("{\"extData\":null,\"id\":\"ext_none_0\"}");
        assertNull(manifest.getExtData());
        assertEquals("ext_none_0", manifest.getId());
    }
}
