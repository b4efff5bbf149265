/*
 * Describes third-party SDKs for consent handling. Each AppSdk pairs an SDK name with a vendor
 * key, the consent purposes it relies on, and an enabled flag. getAllSdk lists the eleven name
 * constants, and getAllMapping builds a fresh map from each of those names to a fully populated
 * AppSdk. getPurposeId renders the purposes as a bracketed, comma-separated string, and toString
 * yields the vendor key. The enable and disable setters return the instance so calls can be
 * chained.
 */
package pl.lordator.android.privacy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.privacy.internal.model.ConsentPurpose;

import static pl.lordator.android.privacy.internal.model.ConsentPurpose.AD_SELECTION_DELIVERY_REPORTING;
import static pl.lordator.android.privacy.internal.model.ConsentPurpose.MEASUREMENT;
import static pl.lordator.android.privacy.internal.model.ConsentPurpose.PERSONALIZATION;
import static pl.lordator.android.privacy.internal.model.ConsentPurpose.STORAGE_AND_ACCESS_OF_INFORMATION;

public class AppSdk {

    /**
     * Only name is final; vendor, purposeId and enabled are public and can be changed after
     * construction.
     */
    public final String name;

    public String vendor;

    public ConsentPurpose[] purposeId;

    /**
     * Defaults to false, so every instance built by getAllMapping starts disabled.
     */
    public boolean enabled;

    /**
     * List of SDKs which uses purpose/vendor map
     */
    public static final String GOOGLE_MOBILE_ADS = "GoogleAdsSDK";
    public static final String GOOGLE_ANALYTICS = "GoogleAnalytics";
    public static final String FIREBASE_ANALYTICS = "FirebaseAnalytics";
    public static final String GEMIUS = "Gemius";
    public static final String BITPLACES = "Bitplaces";
    public static final String KOALA_METRICS = "KoalaMetrics";
    public static final String GFK = "GFK";
    public static final String GOOGLE_CONVERSION_TRACKING = "GoogleConversionTracking";
    public static final String DATARINO = "Datarino";
    public static final String FACEBOOK = "Facebook";
    public static final String ADD_APP_TR = "AddApptr";

    public AppSdk(String name, String vendor, ConsentPurpose[] purposeId) {
        this.name = name;
        this.vendor = vendor;
        // Copies the caller's array, so later changes to it do not affect this SDK; a null array
        // throws NullPointerException when its length is read.
        this.purposeId = Arrays.copyOf(purposeId, purposeId.length);
    }

    /**
     * vendor and purposeId stay null and enabled stays false.
     */
    public AppSdk(String name) {
        this.name = name;
    }

    /**
     * Builds a new list on each call, in the declaration order of the constants, so callers may
     * modify it freely.
     */
    public static List<String> getAllSdk() {
        List<String> allSdk = new ArrayList<>();
        allSdk.add(GOOGLE_MOBILE_ADS);
        allSdk.add(GOOGLE_ANALYTICS);
        allSdk.add(FIREBASE_ANALYTICS);
        allSdk.add(GEMIUS);
        allSdk.add(BITPLACES);
        allSdk.add(KOALA_METRICS);
        allSdk.add(GFK);
        allSdk.add(GOOGLE_CONVERSION_TRACKING);
        allSdk.add(DATARINO);
        allSdk.add(FACEBOOK);
        allSdk.add(ADD_APP_TR);

        return allSdk;
    }

    /**
     * Raw Map whose keys are the name constants and whose values are AppSdk instances with the
     * same name; each call builds new instances. It is a HashMap, so iteration order is
     * unspecified. Three entries share the vendor key "google": mobile ads, analytics and
     * conversion tracking.
     */
    public static Map getAllMapping() {
        Map<String, AppSdk> sdkMap = new HashMap<>();
        sdkMap.put(GOOGLE_MOBILE_ADS,
                new AppSdk(
                        GOOGLE_MOBILE_ADS,
                        "google",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                AD_SELECTION_DELIVERY_REPORTING
                        }));
        sdkMap.put(GOOGLE_ANALYTICS,
                new AppSdk(
                        GOOGLE_ANALYTICS,
                        "google",
                        new ConsentPurpose[]{
                                MEASUREMENT
                        }));
        sdkMap.put(FIREBASE_ANALYTICS,
                new AppSdk(
                        FIREBASE_ANALYTICS,
                        "firebase",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                MEASUREMENT
                        }));
        sdkMap.put(GEMIUS,
                new AppSdk(
                        GEMIUS,
                        "gemius",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                MEASUREMENT
                        }));
        sdkMap.put(BITPLACES,
                new AppSdk(
                        BITPLACES,
                        "bitplaces",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                AD_SELECTION_DELIVERY_REPORTING,
                                MEASUREMENT
                        }));
        sdkMap.put(KOALA_METRICS,
                new AppSdk(
                        KOALA_METRICS,
                        "justtag",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                PERSONALIZATION,
                                AD_SELECTION_DELIVERY_REPORTING
                        }));
        sdkMap.put(GFK,
                new AppSdk(
                        GFK,
                        "gfk",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                MEASUREMENT
                        }));
        sdkMap.put(GOOGLE_CONVERSION_TRACKING,
                new AppSdk(
                        GOOGLE_CONVERSION_TRACKING,
                        "google",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                AD_SELECTION_DELIVERY_REPORTING,
                                MEASUREMENT
                        }));
        sdkMap.put(DATARINO,
                new AppSdk(
                        DATARINO,
                        "datarino",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                PERSONALIZATION,
                                AD_SELECTION_DELIVERY_REPORTING
                        }));
        sdkMap.put(FACEBOOK,
                new AppSdk(
                        FACEBOOK,
                        "facebook",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                MEASUREMENT
                        }));
        sdkMap.put(ADD_APP_TR,
                new AppSdk(
                        ADD_APP_TR,
                        "addapptr",
                        new ConsentPurpose[]{
                                STORAGE_AND_ACCESS_OF_INFORMATION,
                                AD_SELECTION_DELIVERY_REPORTING
                        }));

        return sdkMap;
    }

    public String getName() {
        return name;
    }

    public AppSdk setEnabled() {
        enabled = true;

        return this;
    }

    public AppSdk setDisabled() {
        enabled = false;

        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getVendor() {
        return this.vendor;
    }

    /**
     * Renders each purpose's getPurpose() value inside brackets. For example, purposes p1 and p2
     * give "[p1,p2]", and an empty array gives "[]".
     */
    public String getPurposeId() {
        StringBuilder builder = new StringBuilder();

        builder.append("[");
        for (int i = 0; i < purposeId.length; i++) {
            // Puts a comma before every element except the first, so the result has no trailing
            // separator.
            if (i > 0 && i < purposeId.length) {
                builder.append(',');
            }

            builder.append(purposeId[i].getPurpose());
        }
        builder.append("]");

        return builder.toString();
    }

    @Override
    public String toString() {
        // Printing an AppSdk, or joining it into a string, gives its vendor key, for example
        // "google" for the mobile ads entry.
        return vendor;
    }

}
