/*
 * Maps string values marked @StringToBoolean to booleans. Only "on", in any case, reads as true,
 * while "off", any other text or null reads as false. Writing turns true into "on" and false into
 * "off".
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.ToJson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StringToBooleanAdapter {
    public static final String ON = "on";
    public static final String OFF = "off";

    @FromJson
    @StringToBoolean
    public boolean fromJson(String encoded) {
        return encoded != null && encoded.equalsIgnoreCase(ON);
    }

    @ToJson
    public String toJson(@StringToBoolean boolean flag) {
        return flag ? ON : OFF;
    }

    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StringToBoolean {}
}
