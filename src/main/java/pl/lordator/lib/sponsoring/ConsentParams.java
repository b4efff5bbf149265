/*
 * Holds the three consent strings as immutable, non-null values, readable through the public final
 * fields or the matching getters, with a toString that prints all three quoted.
 */
package pl.lordator.lib.sponsoring;

import androidx.annotation.NonNull;

public class ConsentParams {
    @NonNull
    public final String adpconsent;
    @NonNull
    public final String euconsent;
    @NonNull
    public final String pubconsent;

    /**
     * Stores each argument as given, with no checks or copying, so the values are fixed for the
     * object's life.
     */
    public ConsentParams(@NonNull String adpconsent, @NonNull String euconsent, @NonNull String pubconsent) {
        this.adpconsent = adpconsent;
        this.euconsent = euconsent;
        this.pubconsent = pubconsent;
    }

    @NonNull
    public String getAdpconsent() {
        return adpconsent;
    }

    @NonNull
    public String getEuconsent() {
        return euconsent;
    }

    @NonNull
    public String getPubconsent() {
        return pubconsent;
    }

    @Override
    public String toString() {
        return "ConsentParams{" +
                "adpconsent='" + adpconsent + '\'' +
                ", euconsent='" + euconsent + '\'' +
                ", pubconsent='" + pubconsent + '\'' +
                '}';
    }
}
