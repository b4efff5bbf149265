/*
 * Builds signed image-transform URLs by packing a source URL, a list of transform steps and
 * optional options into one MessagePack array, which TransformEncoder encodes and signs. The
 * result is placed in a path on the source's own protocol and host. The static prefix and signing
 * key must be set before any instance is created. Steps such as resize are appended through
 * appendArg, and createTransformedUrl then assembles the final URL or returns null.
 */
package app.image.transform;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import config.Constants;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.msgpack.type.Value;
import org.msgpack.type.ValueFactory;

public class ImageTransformBuilder {

    /**
     * Shared by all instances; the constructor rejects an empty value for this or signingKey, and
     * TransformEncoder reads signingKey when signing.
     */
    public static String transformPrefix;
    public static String signingKey;

    public Value transformValue;
    public Value[] transformArgs;
    public Value transformOptions;
    public URL sourceUrl;

    // Forces initialization of Constants when this class is loaded
    static {
        Constants.defaultLimit.intValue();
    }

    public ImageTransformBuilder(URL url) {
        transformArgs = ValueFactory.createArrayValue().getElementArray();
        transformOptions = ValueFactory.createMapValue();
        // Fails fast when either static setting is empty, so every builder that exists was created
        // with both set.
        if (TextUtils.isEmpty(transformPrefix) || TextUtils.isEmpty(signingKey)) {
            throw new IllegalStateException("Library not initialized. Call once method initialize() before first use.");
        }
        sourceUrl = url;
    }

    /**
     * Grows the step array by one and stores the given list as a single nested array at the end,
     * so steps keep the order in which they were added.
     */
    public final void appendArg(List<Value> transform) {
        Value[] old = transformArgs;
        transformArgs = new Value[old.length + 1];
        System.arraycopy(old, 0, transformArgs, 0, old.length);
        transformArgs[transformArgs.length - 1] =
                ValueFactory.createArrayValue(transform.toArray(new Value[transform.size()]));
        transformArgs = ValueFactory.createArrayValue(transformArgs).getElementArray();
    }

    @Nullable
    public URL createTransformedUrl() {
        // With a null or empty source, transformValue keeps whatever it held before; if it is
        // still null, encode returns null and so does this method.
        if (sourceUrl != null && !TextUtils.isEmpty(sourceUrl.toString())) {
            List<Value> arg = new ArrayList<>(3);

            arg.add(ValueFactory.createRawValue(sourceUrl.toString()));
            arg.add(ValueFactory.createArrayValue(transformArgs));
            // An empty options map is left out, so the packed value then has two elements instead
            // of three.
            if (transformOptions != null && !transformOptions.asMapValue().isEmpty()) {
                arg.add(transformOptions.asMapValue());
            }
            transformValue =
                    ValueFactory.createArrayValue(arg.toArray(new Value[arg.size()]));
        }
        String urlPart = TransformEncoder.encode(transformValue);
        if (TextUtils.isEmpty(urlPart)) {
            return null;
        }

        URL url = null;
        String urlStr = "{PROTOCOL}://{OCDN_HOST}/{TRANSFORM_SUFFIX}/{URL_VERSION}/{SIGTRANSFORM}"
                .replace("{PROTOCOL}", sourceUrl.getProtocol())
                .replace("{OCDN_HOST}", sourceUrl.getHost())
                .replace("{TRANSFORM_SUFFIX}", transformPrefix + "-transforms")
                .replace("{URL_VERSION}", "1")
                .replace("{SIGTRANSFORM}", urlPart);
        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            Log.e("a", "Malformed url during transform", e);
        }
        return url;
    }

    public ImageTransformBuilder resize(int width, int height) {
        List<Value> arg = new ArrayList<>(3);

        // Each resize step is the fixed integer 2, then width and height, then the flags false and
        // true, in that order.
        arg.add(ValueFactory.createIntegerValue(2));
        arg.add(ValueFactory.createIntegerValue(width));
        arg.add(ValueFactory.createIntegerValue(height));
        arg.add(ValueFactory.createBooleanValue(false));
        arg.add(ValueFactory.createBooleanValue(true));
        appendArg(arg);

        return this;
    }
}
