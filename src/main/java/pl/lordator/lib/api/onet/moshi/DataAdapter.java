/*
 * Parses the JSON value for Data, which the class comment says may be an object or an array. The
 * factory from newFactory returns a DataAdapter only when the requested type is exactly Data.
 * fromJson then walks the object key by key and drops keys missing from SUPPORTED_JSON_KEYS. For
 * each remaining key it finds the Data field of the same name by reflection and fills it through
 * the next Moshi adapter for that field's type. A value that fails to parse is skipped and the
 * field is left null, so one bad entry does not abort the whole object.
 */
package pl.lordator.lib.api.onet.moshi;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;

/**
 * Adapter parse not deterministic JSON key "data", which can be an object or an Array.
 */
public class DataAdapter extends JsonAdapter<Data> {

    /**
     * Tag passed to L.flow for the error reports made in delegateFromJson, setDataField and
     * fromJson.
     */
    public static final String FLOW = "Moshi-Data-Adapter";

    /**
     * The returned factory becomes the delegateFactory of every DataAdapter it creates. This lets
     * setDataField look up field adapters registered after this factory, so the lookup does not
     * reach back into this factory. The type is matched with ==, so subclasses of Data are not
     * matched, and the annotations are not checked.
     */
    public static <T> JsonAdapter.Factory newFactory() {

        return new JsonAdapter.Factory() {
            @Nullable
            @Override
            public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
                if (Data.class == type) {
                    return new DataAdapter(this, moshi, annotations);
                }
                return null;
            }
        };
    }

    /**
     * Each key here is also used, unchanged, as the field name looked up in Data. A key only
     * reaches a field when the two names are spelled identically.
     */
    private class Json {
        private static final String AVAILABLE = "available";
        private static final String PUBLICATION_ID = "publicationId";
        private static final String UUID           = "uuid";
        private static final String COPYRIGHT = "copyright";
        private static final String CAPTION   = "caption";
        private static final String URL       = "url";
        private static final String SIZE      = "size";
        private static final String TEXT      = "text";
        private static final String LINES     = "lines";
        private static final String LIST_ITEMS = "listItems";
        private static final String LINKS      = "links";
        private static final String FRAME_TYPE = "frameType";
        private static final String COUNTER    = "counter";
        private static final String IMAGE      = "image";
        private static final String STYLE      = "style";
        private static final String PARAMETERS = "parameters";
        private static final String MOBILE_EMBED_URL = "mobileEmbedUrl";
        private static final String DESCRIPTION = "description";
        private static final String CONTENT_SOURCES = "contentSources";
        private static final String ROWS            = "rows";
        private static final String PLAYER          = "player";
        private static final String AUDIO_STREEAM_URL = "audio_stream_url";
        private static final String ALIGN = "alignment";
        private static final String TYPE = "type";
        private static final String TARGET = "target";
        private static final String LEVEL = "level";
    }

    /**
     * isJsonKeySupported scans this array linearly, so a key is accepted only when it matches one
     * entry exactly, case included.
     */
    public static final String[] SUPPORTED_JSON_KEYS = new String[]{Json.AVAILABLE, Json.PUBLICATION_ID, Json.UUID,
            Json.COPYRIGHT, Json.CAPTION, Json.URL, Json.SIZE, Json.TEXT,
            Json.LINES, Json.LIST_ITEMS, Json.LINKS, Json.FRAME_TYPE, Json.COUNTER,
            Json.IMAGE, Json.STYLE, Json.PARAMETERS, Json.MOBILE_EMBED_URL, Json.DESCRIPTION,
            Json.CONTENT_SOURCES, Json.ROWS, Json.PLAYER, Json.AUDIO_STREEAM_URL, Json.ALIGN,
            Json.TYPE, Json.TARGET, Json.LEVEL};

    @NonNull
    public final Moshi moshi;
    @NonNull
    public final JsonAdapter.Factory delegateFactory;
    @NonNull
    public final Set<? extends Annotation> annotations;

    public DataAdapter(@NonNull JsonAdapter.Factory delegateFactory, @NonNull Moshi moshi, @NonNull Set<? extends Annotation> annotations) {

        this.delegateFactory = delegateFactory;
        this.annotations = annotations;
        this.moshi = moshi;
    }

    /**
     * Reads one value with the given adapter. On JsonDataException it calls skipValue and returns
     * null, so the caller stores null in the field instead of failing the whole parse. An
     * IOException is not caught here and goes up to setDataField.
     */
    @Nullable
    private Object delegateFromJson(JsonReader reader, JsonAdapter adapter) throws IOException {
        Object inner;
        try {
            inner = adapter.fromJson(reader);
        } catch (JsonDataException e) {
            reader.skipValue();
            L.flow(FLOW).e(" Error while parsing so skip value", e);
            inner = null;
        }

        return inner;
    }

    /**
     * getDeclaredField sees only fields declared on Data itself, not inherited ones. setAccessible
     * lets private fields be written, and the method returns null when Data has no field with this
     * name.
     */
    private Field extractField(String name) {
        Field field = null;
        try {
            field = Data.class.getDeclaredField(name);
            field.setAccessible(true);
        } catch (NoSuchFieldException ignored) {
            // no such field in Data, the value is skipped
        }

        return field;
    }

    private boolean isJsonKeySupported(final String key) {

        return Stream.of(SUPPORTED_JSON_KEYS)
                .anyMatch(key::equals);
    }

    /**
     * Returns the next key, or null when the key is not in SUPPORTED_JSON_KEYS. The caller treats
     * null as empty and skips the value.
     */
    @Nullable
    private String parseJsonKey(JsonReader reader) throws IOException {
        String name = reader.nextName();
        if (!isJsonKeySupported(name)) {
            L.flow("API");
            name = null;
        }
        return name;
    }

    /* Skip fail on JSON key, ignore if field not exist*/
    private void setDataField(String name, JsonReader reader, Field field, final Data data) {
        if (field == null) return;
        final Type type;
        // For parameterized fields such as a List, the full generic type is used so Moshi picks an
        // adapter for the element type, not just the raw class.
        if (field.getGenericType() instanceof ParameterizedType) {
            type = field.getGenericType();
        } else {
            type = field.getType();
        }
        // nextAdapter begins its search after delegateFactory, so this adapter's own factory is
        // not consulted again. The annotation set that came with the Data lookup is reused for
        // every field.
        final JsonAdapter adapter = moshi.nextAdapter(delegateFactory, type, annotations);
        // An IOException from the delegate is caught here, so the loop in fromJson carries on with
        // the next key.
        try {
            field.set(data, delegateFromJson(reader, adapter));
        } catch (IllegalAccessException e) {
            //never happen
        } catch (IOException e) {
            L.flow(FLOW).e("Problem with delegate adapter ", e, adapter, delegateFactory, annotations);
        }
    }

    @Nullable
    @Override
    public Data fromJson(JsonReader reader) throws IOException {
        /*  "data" can also be an array; such a value is skipped and logged, and null is returned.
         */

        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
            L.flow(FLOW).e(" Impossibru ! DetailResult.Manifest.Content.List<Blocks>.Data is ARRAY !!! return null !");
            // Any token other than BEGIN_OBJECT reaches this branch, including a string or a JSON
            // null. skipValue consumes it so the surrounding reader stays positioned at the next
            // value.
            reader.skipValue();
            return null;
        }
        // Fields with no matching key keep whatever value Data's constructor gave them.
        Data data = new Data();
        reader.beginObject();

        while (reader.hasNext()) {
            String name = parseJsonKey(reader);
            // TextUtils.isEmpty is true for null, so an unsupported key lands here and its value
            // is consumed without being stored.
            if (TextUtils.isEmpty(name)) {
                reader.skipValue();
                continue;
            }
            setDataField(name, reader, extractField(name), data);

        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        return data;
    }

    @Override
    public void toJson(JsonWriter writer, Data data) throws IOException {
        //TODO Not implemented yet
    }
}
