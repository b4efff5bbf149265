/*
 * Immutable holder for three consent strings, each required non-null, exposed both as public final
 * fields and through getters.
 */
package pl.lordator.lib.splash.ad;

import androidx.annotation.NonNull;

/**
 * Holds the adpconsent, euconsent and pubconsent strings.
 */
public class ConsentParams {
    @NonNull
    public final String adpconsent;
    @NonNull
    public final String euconsent;
    @NonNull
    public final String pubconsent;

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
        // Each value is written inside single quotes, for example ConsentParams{adpconsent='a',
        // euconsent='b', pubconsent='c'}.
        return new StringBuilder()
            .append("ConsentParams{")
            .append("adpconsent='").append(adpconsent).append('\'')
            .append(", euconsent='").append(euconsent).append('\'')
            .append(", pubconsent='").append(pubconsent).append('\'')
            .append('}')
            .toString();
    }
}
