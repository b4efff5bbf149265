/*
 * Assembles an ad-request URL from the site, area, app version and consent values fixed at
 * construction, plus an optional advertising id, aid, slot and custom key-values set afterwards.
 * build writes parameters in a set order: site, area, slot0, ver, DI and ppid, aid, a constant
 * kvkwrd pair, consent, then custom pairs. The optional fields are public and mutable, so build
 * uses whatever they hold when it is called.
 */
package pl.lordator.lib.splash.ad.internal.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import pl.lordator.lib.splash.ad.BuildConfig;
import pl.lordator.lib.splash.ad.ConsentParams;

public class AdUrlBuilder {

    @NonNull
    public final String site;
    @NonNull
    public final String area;
    @NonNull
    public final String appVersion;
    @NonNull
    public final ConsentParams consentParams;
    @Nullable
    public String advertisementId;
    @Nullable
    public String aid;
    @NonNull
    public String slot = "splash";
    @Nullable
    public Map<String, String> customParams;

    public AdUrlBuilder(@NonNull String site, @NonNull String area, @NonNull String appVersion,
                        @NonNull ConsentParams consentParams) throws IllegalArgumentException {
        this.site = site;
        this.area = area;
        this.appVersion = appVersion;
        this.consentParams = consentParams;
        // A throw here means no instance reaches the caller, even though the fields were already
        // assigned; TextUtils.isEmpty treats null and empty alike.
        if (TextUtils.isEmpty(site) || TextUtils.isEmpty(area) || TextUtils.isEmpty(appVersion)) {
            throw new IllegalArgumentException("Site, area and slot should not be empty");
        }
    }

    public void setAdvertisementId(@NonNull String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setAid(@NonNull String aid){this.aid=aid;}

    public void setSlot(@NonNull String slot) {
        this.slot = slot;
    }

    /**
     * Consent values go in raw, without URL encoding, and a null or empty value drops its whole
     * parameter.
     */
    private void appendConsentParams(StringBuilder b) {
        if (!TextUtils.isEmpty(consentParams.getAdpconsent())) {
            b.append("&adpconsent=");
            b.append(consentParams.getAdpconsent());
        }
        if (!TextUtils.isEmpty(consentParams.getEuconsent())) {
            b.append("&euconsent=");
            b.append(consentParams.getEuconsent());
        }
        if (!TextUtils.isEmpty(consentParams.getPubconsent())) {
            b.append("&pubconsent=");
            b.append(consentParams.getPubconsent());
        }
    }

    public void setCustomParams(Map<String, String> customParams) {
        this.customParams = customParams;
    }

    private void appendCustomParams(StringBuilder b) {
        if (customParams == null || customParams.isEmpty()) {
            return;
        }

        // Keys follow the map's own iteration order and get a kv prefix with no separator: key age
        // with value 30 becomes &kvage=30. Entries with null or empty values are skipped, and
        // neither keys nor values are encoded.
        for (String key : customParams.keySet()) {
            String value = customParams.get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            b.append("&kv");
            b.append(key);
            b.append('=');
            b.append(value);
        }
    }

    public String build() throws UnsupportedEncodingException {
        // With site s, area a, version 1.0 and nothing else set, the query is
        // ?site=s&area=a&slot0=splash&ver=1.0&kvkwrd=cs006r; none of these values are encoded.
        StringBuilder adBuilder = new StringBuilder(BuildConfig.MAIN_PATH + BuildConfig.PATH_SEPARATOR + BuildConfig.CSR_JSON)
                .append("?site=")
                .append(site)
                .append("&area=")
                .append(area)
                .append("&slot0=")
                .append(slot)
                .append("&ver=")
                .append(appVersion);

        if (advertisementId != null && !TextUtils.isEmpty(advertisementId)) {
            // Only the advertising id is URL-encoded, and it is sent under two parameter names.
            adBuilder.append("&DI=").append(URLEncoder.encode(advertisementId, "UTF-8"));
            adBuilder.append("&ppid=").append(URLEncoder.encode(advertisementId, "UTF-8"));
        }
        if(aid!=null && !aid.isEmpty()){
            adBuilder.append("&aid=").append(aid);
        }
        adBuilder.append("&kvkwrd=cs006r");

        appendConsentParams(adBuilder);
        appendCustomParams(adBuilder);
        
        return adBuilder.toString();
    }
}
