/*
 * Holds a shared UTF-8 charset for the json-rpc code.
 */
package pl.lordator.android.lib.converter.jsonrpc.internal;

import java.nio.charset.Charset;

public final class Constants {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * A private constructor, so no instances are made; only the constant is used.
     */
    private Constants() {
    }
}
