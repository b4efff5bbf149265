/*
 * Reads ExtData objects whose "data" payload shape depends on a sibling "type" key. fromJson first
 * reads the whole object, keeping the payload as a plain value tree through readJsonValue, because
 * "type" may come after "data". Only after the object is closed does it choose the Quiz or
 * AudioFile adapter from the type and convert that tree. Both methods call moshi, so setMoshi must
 * run first.
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import java.io.IOException;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.detail.manifest.AudioFile;
import pl.lordator.lib.api.onet.response.detail.manifest.ExtData;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

public class ExtDataAdapter {

    public static final String KEY_TYPE = "type";
    public static final String KEY_VALUE = "data";

    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_QUIZ = "quiz";

    public Moshi moshi;

    @FromJson
    public ExtData fromJson(JsonReader reader) throws IOException {

        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            reader.skipValue();
            return null;
        }
        Object value = null;
        ExtData extData = new ExtData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case KEY_TYPE:
                    extData.setType(reader.nextString());
                    break;
                case KEY_VALUE:
                    value = reader.readJsonValue();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Without a type the payload is left unset, even if "data" was present.
        if (extData.getType() == null) return extData;

        // Matching ignores case, so "QUIZ" and "Quiz" both select the Quiz adapter. Any other type
        // leaves data unset and is passed to L.w.
        switch (extData.getType().toLowerCase()) {
            case TYPE_QUIZ:
                final Quiz quiz = moshi.adapter(Quiz.class).fromJsonValue(value);
                extData.setData(quiz);
                break;
            case TYPE_AUDIO:
                final AudioFile audioFile = moshi.adapter(AudioFile.class).fromJsonValue(value);
                extData.setData(audioFile);
                break;
            default:
                L.w("Unsupported ExtData type for type: %s",
                        extData.getType());
        }

        return extData;
    }

    @ToJson
    public String toJson(ExtData extData) {
        return moshi.adapter(ExtData.class).toJson(extData);
    }

    public void setMoshi(Moshi moshi) {
        this.moshi = moshi;
    }
}
