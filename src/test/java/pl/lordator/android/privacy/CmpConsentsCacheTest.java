/*
 * Exercises CmpConsentsCache, which keeps per-SDK consent answers together with the consent
 * strings and the asked and ads flags. Each test builds a cache on the Robolectric application's
 * context. Reading through a second instance shows what was persisted rather than held in memory.
 * The rules checked are these: some SDKs always count as consented, an unset answer reads as no
 * consent, a stored refusal still counts as an answer, and clearAppSDKCache clears less than
 * clear.
 */
package pl.lordator.android.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import pl.lordator.android.privacy.internal.cmp.CmpConsentsCache;

/** The rules the stored consents follow between starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CmpConsentsCacheTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void googleSdksAlwaysHaveConsentAndOthersOnlyWhenStoredTrue() {
        CmpConsentsCache cache = new CmpConsentsCache(context);
        // GOOGLE_ANALYTICS is refused here yet reads as TRUE below. A stored refusal therefore
        // does not override the always-granted rule for the Google SDK constants.
        cache.setConsent(new AppSdk(AppSdk.GOOGLE_ANALYTICS), false);
        cache.setConsent(new AppSdk(AppSdk.GFK), false);
        cache.setConsent(new AppSdk(AppSdk.BITPLACES), true);

        // KOALA_METRICS was never set and reads as FALSE, the same as GFK's stored refusal.
        Map<String, Boolean> consents = cache.getSDKConsents(Arrays.asList(
                AppSdk.GOOGLE_ANALYTICS, AppSdk.GOOGLE_MOBILE_ADS, AppSdk.FIREBASE_ANALYTICS,
                AppSdk.GFK, AppSdk.BITPLACES, AppSdk.KOALA_METRICS));

        assertEquals(Boolean.TRUE, consents.get(AppSdk.GOOGLE_ANALYTICS));
        assertEquals(Boolean.TRUE, consents.get(AppSdk.GOOGLE_MOBILE_ADS));
        assertEquals(Boolean.TRUE, consents.get(AppSdk.FIREBASE_ANALYTICS));
        assertEquals(Boolean.FALSE, consents.get(AppSdk.GFK));
        assertEquals(Boolean.TRUE, consents.get(AppSdk.BITPLACES));
        assertEquals(Boolean.FALSE, consents.get(AppSdk.KOALA_METRICS));
    }

    @Test
    public void everyDefaultSdkNeedsAnAnswerAndARefusalCountsAsOne() {
        CmpConsentsCache cache = new CmpConsentsCache(context);
        // An empty default list needs no answers, so it is satisfied at once.
        assertTrue(cache.hasAllDefaultConsents(Collections.emptyList()));
        cache.setConsent(new AppSdk(AppSdk.GEMIUS), false);
        // Only GEMIUS has an answer, so the list fails on GFK. Once GFK is answered it passes,
        // which shows GEMIUS's refusal counts as an answer.
        assertFalse(cache.hasAllDefaultConsents(Arrays.asList(AppSdk.GEMIUS, AppSdk.GFK)));
        cache.setConsent(new AppSdk(AppSdk.GFK), true);
        assertTrue(cache.hasAllDefaultConsents(Arrays.asList(AppSdk.GEMIUS, AppSdk.GFK)));
    }

    @Test
    public void clearingTheSdkAnswersKeepsTheConsentStringsAndFlagsButClearDropsAll() {
        CmpConsentsCache cache = new CmpConsentsCache(context);
        cache.setConsentDataPub("PUB");
        cache.setUserAsksForConsents();
        cache.setCanShowPersonalizedAds();
        cache.setConsent(new AppSdk(AppSdk.GEMIUS), true);

        // clearAppSDKCache drops only the per-SDK answers. In the re-read instance, GEMIUS is back
        // to no consent while the pub string and both flags remain.
        cache.clearAppSDKCache();
        CmpConsentsCache reread = new CmpConsentsCache(context);
        assertFalse(reread.isConsentForSdk(AppSdk.GEMIUS));
        assertEquals("PUB", reread.getConsentDataPub());
        assertTrue(reread.didAskUserForConsents());
        assertTrue(reread.canShowPersonalizedAds());

        // clear resets everything, and the pub string then reads back as empty rather than null.
        reread.clear();
        assertEquals("", reread.getConsentDataPub());
        assertFalse(reread.didAskUserForConsents());
        assertFalse(reread.canShowPersonalizedAds());
    }

    @Test
    public void settingConsentsStoresEachSdksOwnFlagNotTheMapValue() {
        CmpConsentsCache cache = new CmpConsentsCache(context);
        Map<AppSdk, Boolean> settings = new HashMap<>();
        // Each map value is the opposite of its key's own enabled flag. The assertions show that
        // the key's flag is what gets stored.
        settings.put(new AppSdk(AppSdk.GEMIUS).setEnabled(), false);
        settings.put(new AppSdk(AppSdk.DATARINO).setDisabled(), true);

        cache.setConsents(settings);

        assertTrue(cache.isConsentForSdk(AppSdk.GEMIUS));
        assertFalse(cache.isConsentForSdk(AppSdk.DATARINO));
    }
}
