/*
 * Plays the billing service that the Play Billing client binds to under Robolectric. install
 * registers the service component and its BIND intent filter with the shadow package manager and
 * returns this Binder on bind. Tests seed it through sell (details per sku) and own (purchases),
 * and the overridden methods answer from those lists with Bundles whose RESPONSE_CODE is 0 on
 * success. The owned list feeds current purchases and shrinks on consume, while history keeps
 * every purchase and numbers the tokens. Methods that read or change the lists are synchronized,
 * because the client calls them from its own threads while tests add data.
 */
package pl.lordator.android.lib.paywall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zzd;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Play Store's billing service as the real billing client 4.0.0 binds to it, for tests that set what the
 * user owns: without {@link #install} Robolectric has no Play Store and the client answers BILLING_UNAVAILABLE.
 * It sells nothing by itself (buy intents are refused); a test adds products and purchases.
 */
final class PlayStoreFake extends Binder implements zzd {

    /**
     * The package and service name the client binds to.
     */
    private static final String PACKAGE = "com.android.vending";
    private static final String SERVICE = "com.android.vending.billing.InAppBillingService";

    /**
     * Keyed by sku, so a second sell for the same sku replaces the earlier details.
     */
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    /** Owned purchases: [sku, json, signature]. */
    private final List<String[]> owned = new ArrayList<>();
    /**
     * Never shrinks, so consumed purchases still appear in purchase history and token numbers keep
     * rising.
     */
    private final List<String[]> history = new ArrayList<>();
    /**
     * Tokens in the order they were acknowledged; tests poll this list.
     */
    final List<String> acknowledgedTokens = new ArrayList<>();
    /** What the store answers a buy intent request with; 3 = BILLING_UNAVAILABLE, 1 = USER_CANCELED. */
    volatile int buyResponse = 3;

    private PlayStoreFake() {
        // Attaching this object under the service descriptor makes queryLocalInterface return it,
        // so the client calls it directly without parcelling.
        attachInterface(this, "com.android.vending.billing.IInAppBillingService");
    }

    static PlayStoreFake install(Application application) throws PackageManager.NameNotFoundException {
        PlayStoreFake store = new PlayStoreFake();
        ComponentName component = new ComponentName(PACKAGE, SERVICE);
        // Both the service entry and an intent filter for the BIND action are registered, so the
        // bind intent resolves to this component.
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(application.getPackageManager()).addIntentFilterForService(component,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // Binding to that component then hands back this object as the service.
        shadowOf(application).setComponentNameAndServiceForBindService(component, store);
        return store;
    }

    /** A subscription on sale, e.g. ("premium_monthly", "19,99 zł", 19_990_000, "P1M", "4,99 zł", "P1W", 1). */
    synchronized PlayStoreFake sell(String sku, String price, long micros, String period,
                                    String introductoryPrice, String introductoryPeriod, int cycles) throws JSONException {
        // The currency is always PLN, and skuDetailsToken is derived from the sku.
        JSONObject details = new JSONObject()
                .put("productId", sku).put("type", "subs").put("title", sku).put("description", sku)
                .put("price", price).put("price_amount_micros", micros).put("price_currency_code", "PLN")
                .put("subscriptionPeriod", period).put("skuDetailsToken", "details-" + sku);
        if (introductoryPrice != null) {
            details.put("introductoryPrice", introductoryPrice)
                    .put("introductoryPriceAmountMicros", micros / 4)
                    .put("introductoryPricePeriod", introductoryPeriod)
                    .put("introductoryPriceCycles", cycles);
        }
        products.put(sku, details);
        return this;
    }

    /** The user owns sku, bought at purchaseTime; state 0 = purchased, 4 = pending. Returns its token. */
    synchronized String own(String sku, long purchaseTime, int state, boolean acknowledged) throws JSONException {
        // n counts every purchase ever added, so the second own call gives token-2, order
        // GPA.0000-2 and signature-2.
        int n = history.size() + 1;
        String token = "token-" + n;
        String json = new JSONObject()
                .put("orderId", "GPA.0000-" + n).put("packageName", "pl.com.businessinsider")
                .put("productId", sku).put("purchaseTime", purchaseTime).put("purchaseState", state)
                .put("purchaseToken", token).put("acknowledged", acknowledged).put("autoRenewing", true)
                .toString();
        // The layout is fixed as [sku, json, signature], which purchases() reads at indexes 0, 1
        // and 2.
        String[] purchase = {sku, json, "signature-" + n};
        owned.add(purchase);
        history.add(purchase);
        return token;
    }

    @Override public IBinder asBinder() {
        return this;
    }

    /**
     * Every reply carries a response code and an empty debug message.
     */
    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", "");
        return bundle;
    }

    private static Bundle purchases(List<String[]> list) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String[] p : list) {
            skus.add(p[0]);
            data.add(p[1]);
            signatures.add(p[2]);
        }
        // Code 0 with three parallel lists, where the i-th entry of each belongs to the same
        // purchase.
        Bundle bundle = response(0);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    /**
     * Only requested skus of the asked type are returned, in request order; unknown skus are
     * dropped, and a missing ITEM_ID_LIST gives an empty list with code 0.
     */
    private synchronized Bundle skuDetails(String type, Bundle query) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> skus = query.getStringArrayList("ITEM_ID_LIST");
        if (skus != null) {
            for (String sku : skus) {
                JSONObject product = products.get(sku);
                if (product != null && type.equals(product.optString("type"))) details.add(product.toString());
            }
        }
        Bundle bundle = response(0);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    /** consumePurchase */
    @Override public synchronized int zza(int apiVersion, String packageName, String token) {
        // The token is matched as a quoted JSON value, so "token-1" does not match "token-10".
        // Only owned loses the purchase, history keeps it, and the method returns 0 on removal and
        // 8 otherwise.
        return owned.removeIf(p -> p[1].contains("\"" + token + "\"")) ? 0 : 8;
    }

    /** isBillingSupported */
    @Override public int zzb(int apiVersion, String packageName, String type) {
        // Always 0, so every type passes the support check.
        return 0;
    }

    /** isBillingSupportedExtraParams */
    @Override public int zzc(int apiVersion, String packageName, String type, Bundle extras) {
        return 0;
    }

    /** acknowledgePurchase */
    @Override public synchronized Bundle zzd(int apiVersion, String packageName, String token, Bundle extras) {
        // Only owned purchases can be acknowledged; the token is recorded, but the purchase JSON
        // keeps its original acknowledged value.
        for (String[] p : owned) {
            if (p[1].contains("\"" + token + "\"")) {
                acknowledgedTokens.add(token);
                return response(0);
            }
        }
        // Code 8 when no owned purchase carries the token.
        return response(8);
    }

    /** consumePurchaseExtraParams */
    @Override public Bundle zze(int apiVersion, String packageName, String token, Bundle extras) {
        // Same removal as zza, with its code wrapped in a Bundle.
        return response(zza(apiVersion, packageName, token));
    }

    /** getBuyIntent: this store sells nothing by itself */
    @Override public Bundle zzf(int apiVersion, String packageName, String sku, String type, String payload) {
        // Answers with buyResponse, which is 3 by default; a test sets it to 1 for a canceled
        // purchase.
        return response(buyResponse);
    }

    /** getBuyIntentExtraParams */
    @Override public Bundle zzg(int apiVersion, String packageName, String sku, String type, String payload, Bundle extras) {
        return response(buyResponse);
    }

    /** getPurchaseHistory */
    @Override public synchronized Bundle zzh(int apiVersion, String packageName, String type, String token, Bundle extras) {
        // The type and continuation token are ignored, and the whole history is returned in one
        // page.
        return purchases(history);
    }

    /** getPurchases */
    @Override public synchronized Bundle zzi(int apiVersion, String packageName, String type, String token) {
        // The type is ignored, so every owned purchase is returned for any query.
        return purchases(owned);
    }

    /** getPurchasesExtraParams */
    @Override public synchronized Bundle zzj(int apiVersion, String packageName, String type, String token, Bundle extras) {
        return purchases(owned);
    }

    /** getSkuDetails */
    @Override public Bundle zzk(int apiVersion, String packageName, String type, Bundle query) {
        return skuDetails(type, query);
    }

    /** getSkuDetailsExtraParams */
    @Override public Bundle zzl(int apiVersion, String packageName, String type, Bundle query, Bundle extras) {
        return skuDetails(type, query);
    }

    /** getSubscriptionManagementIntent */
    @Override public Bundle zzm(int apiVersion, String packageName, String sku, String type, Bundle extras) {
        // Always 3.
        return response(3);
    }
}
