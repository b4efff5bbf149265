/*
 * Holds the publisher, adp and EU consent strings from the CMP.
 */
package pl.lordator.android.privacy.internal;

import androidx.annotation.Nullable;

/**
 * Class representing the consents data containing
 * all Privacy choices made at CMP.
 */
public class ConsentData {

    public String pubConsent;

    public String adpConsent;

    public String euConsent;

    /**
     * Each null argument is stored as an empty string, so a freshly built instance never returns
     * null from its getters unless a public field is later set directly.
     */
    public ConsentData(@Nullable String pubConsent, @Nullable String adpConsent, @Nullable String euConsent) {
        this.pubConsent = pubConsent == null ? "" : pubConsent;
        this.adpConsent = adpConsent == null ? "" : adpConsent;
        this.euConsent = euConsent == null ? "" : euConsent;
    }

    public String getAdpConsent() {
        return adpConsent;
    }

    public String getEuConsent() {
        return euConsent;
    }

    public String getPubConsent() {
        return pubConsent;
    }
}
