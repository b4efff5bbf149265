/*
 * Builds the ad request URL from a base path and a query string. Callers set the public fields or
 * use the setters, then call build(), which reads the current state each time it runs. After site,
 * each parameter is added only when it is non-empty, in a fixed order: area, slot0, ver, aid,
 * DI/ppid, kvkwrd, consent values, then custom kv entries. Values are appended exactly as they are
 * held.
 */
package pl.lordator.lib.sponsoring.internal.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Map;

import pl.lordator.lib.sponsoring.ConsentParams;
import pl.lordator.lib.sponsoring.banner.BuildConfig;

public class AdUrlBuilder {
    /**
     * Percent-encoded '+', used to join the normalized location to the suffix inside the keyword.
     */
    public static final String PLUS_URL_CHAR = "%2B";
    /**
     * Alternative keyword suffix that callers can pass to setKwrdSuffix.
     */
    public static final String KWRD_SUFIX_STD = "cs005r";
    public static final String KWRD_SUFIX_TPL = "cs006r";

    @NonNull
    public final String site;
    @NonNull
    public final String area;
    @NonNull
    public final String appVersion;
    @NonNull
    public final ConsentParams consentParams;

    /**
     * When location or branding is missing, this suffix is the whole keyword. If it is set to "",
     * kvkwrd can be left out entirely.
     */
    @NonNull
    public String kwrdSuffix = KWRD_SUFIX_TPL;
    @NonNull
    public String slot = "flat-belkagorna";

    @Nullable
    public String aid;
    @Nullable
    public String advertisementId;
    @Nullable
    public String location;
    @Nullable
    public String branding;
    /**
     * Each entry with a non-empty value is sent as &kv<name>=<value>. The field may be null, which
     * means no custom parameters.
     */
    public Map<String, String> customParams;

    public AdUrlBuilder(@NonNull String site, @NonNull String area, @NonNull String appVersion, @NonNull ConsentParams consentParams) {
        this.site = site;
        this.area = area;
        this.appVersion = appVersion;
        this.consentParams = consentParams;
    }

    /**
     * Adds up to three consent values, always in the order adpconsent, euconsent, pubconsent, and
     * skips any that are null or empty.
     */
    private void appendConsentParams(StringBuilder builder) {
        if (!TextUtils.isEmpty(consentParams.getAdpconsent())) {
            builder.append("&adpconsent=");
            builder.append(consentParams.getAdpconsent());
        }

        if (!TextUtils.isEmpty(consentParams.getEuconsent())) {
            builder.append("&euconsent=");
            builder.append(consentParams.getEuconsent());
        }

        if (!TextUtils.isEmpty(consentParams.getPubconsent())) {
            builder.append("&pubconsent=");
            builder.append(consentParams.getPubconsent());
        }
    }

    /**
     * The key gets a "kv" prefix, so {"age":"30"} becomes "&kvage=30". Output order follows the
     * map's keySet iteration.
     */
    private void appendCustomParams(StringBuilder builder) {
        if (customParams != null && !customParams.isEmpty()) {

            for (String name : customParams.keySet()) {
                String value = customParams.get(name);
                if (!TextUtils.isEmpty(value)) {
                    builder.append("&kv");
                    builder.append(name);
                    builder.append('=');
                    builder.append(value);
                }
            }
        }
    }

    /**
     * Example: branding "abc", location "Nowy Sącz" and suffix "cs006r" give
     * "abc_nowy_sacz%2Bcs006r".
     */
    private String buildKwrd() {
        if (TextUtils.isEmpty(location) || TextUtils.isEmpty(branding)) {
            return kwrdSuffix;
        }

        return String.format("%s_%s%s%s", branding, normalize(location), PLUS_URL_CHAR, kwrdSuffix);
    }

    /**
     * The input is lowercased first, so upper-case Polish letters reach the lower-case
     * replacements too. replaceAll takes a regex, which is why the dot is escaped. Example:
     * "Gdańsk, Wrzeszcz." becomes "gdańsk,_wrzeszcz.", then "gdansk,_wrzeszcz.", and finally
     * "gdansk_wrzeszcz" once commas and dots are dropped.
     */
    public static String normalize(String str) {
        return str.toLowerCase(Locale.getDefault())
                .replaceAll(" ", "_")
                .replaceAll("ą", "a")
                .replaceAll("ć", "c")
                .replaceAll("ę", "e")
                .replaceAll("ł", "l")
                .replaceAll("ń", "n")
                .replaceAll("ó", "o")
                .replaceAll("ś", "s")
                .replaceAll("ź", "z")
                .replaceAll("ż", "z")
                .replaceAll(",", "")
                .replaceAll("\\.", "");
    }


    public String build() {
        StringBuilder builder = new StringBuilder();
        // The base path comes from three BuildConfig constants. The query string then begins with
        // "?site=".
        builder.append(BuildConfig.MAIN_PATH + BuildConfig.PATH_SEPARATOR + BuildConfig.CSR_JSON);
        builder.append("?site=");
        // site is appended without an emptiness check, so "site=" is always present.
        builder.append(site);

        if (!TextUtils.isEmpty(area)) {
            builder.append("&area=");
            builder.append(area);
        }

        if (!TextUtils.isEmpty(slot)) {
            builder.append("&slot0=");
            builder.append(slot);
        }

        if (!TextUtils.isEmpty(appVersion)) {
            builder.append("&ver=");
            builder.append(appVersion);
        }

        if (!TextUtils.isEmpty(aid)) {
            builder.append("&aid=");
            builder.append(aid);
        }

        // The same advertising id is sent under two parameter names, DI and ppid.
        if (!TextUtils.isEmpty(advertisementId)) {
            builder.append("&DI=");
            builder.append(advertisementId);
            builder.append("&ppid=");
            builder.append(advertisementId);
        }

        // The result is never null, and it is at least kwrdSuffix.
        String kwrd = buildKwrd();
        if (!TextUtils.isEmpty(kwrd)) {
            builder.append("&kvkwrd=");
            builder.append(kwrd);
        }

        appendConsentParams(builder);
        appendCustomParams(builder);

        return builder.toString();
    }

    @Nullable
    public String getAid() {
        return aid;
    }

    public String getArea() {
        return area;
    }

    public void setAdvertisementId(@NonNull String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setAid(@Nullable String aid) {
        this.aid = aid;
    }

    public void setBranding(@Nullable String branding) {
        this.branding = branding;
    }

    /**
     * The raw Map is stored by reference and assigned without a type check. Later changes to the
     * caller's map therefore show up in later build() calls.
     */
    public void setCustomParams(@NonNull Map params) {
        this.customParams = params;
    }

    public void setKwrdSuffix(@NonNull String kwrdSuffix) {
        this.kwrdSuffix = kwrdSuffix;
    }

    public void setLocation(@Nullable String location) {
        this.location = location;
    }

    public void setSlot(@NonNull String slot) {
        this.slot = slot;
    }

    /**
     * aid, kwrdSuffix and customParams are not included in this text.
     */
    @Override
    public String toString() {
        return String.format("AdUrlBuilder{site='%s', area='%s', slot='%s', advertisementId='%s', appVersion='%s', location='%s', branding='%s', consent param ='%s'}",
                site, area, slot, advertisementId, appVersion, location, branding, consentParams);
    }
}
