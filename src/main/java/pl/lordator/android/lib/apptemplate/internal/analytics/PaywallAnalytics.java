/*
 * Reports login and paywall purchase events through the injected analytics tracker, attaching
 * context that it builds up across calls in mutable fields. onArticleChanged records article id,
 * URL and category. onPianoTemplateShown then records the template id, and onPurchaseButtonClicked
 * records product and term ids, all parsed from the template URI, so the later purchase result
 * events carry whatever those earlier calls stored. Being @Singleton, one instance and its context
 * are shared within the scope, and clean() drops that context. The login-screen, login-result,
 * menu-login and register events carry only a name.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.paywall.piano.PianoUri;
import pl.lordator.android.lib.paywall.subscription.SubscriptionResult;
import pl.lordator.android.lib.toolkit.basic.L;

@Singleton
public class PaywallAnalytics {
    /**
     * Only onPianoTemplateShown takes its display mode from the caller; every other paywall event
     * here fixes it to Inline, except onPianoTemplateClose, which uses Modal.
     */
    public static final String VALUE_DISPLAY_MODE_INLINE = "Inline";
    public static final String VALUE_DISPLAY_MODE_MODAL = "Modal";
    public static final String VALUE_CATEGORY_LANDING_PAGE = "landingPage";
    public static final String VALUE_PAYMENT_METHOD_INAPP = "InApp";
    public static final String KEY_PRODUCT_ID = "PRODUCT_ID";

    public static final String KEY_TRANSACTION_ID = "TRANSACTION_ID";
    public static final String KEY_TEMPLATE_ID = "TEMPLATE_ID";
    public static final String KEY_DISPLAY_MODE = "DISPLAY_MODE";
    public static final String KEY_CATEGORY_NAME = "CATEGORY";
    public static final String KEY_ARTICLE_URL = "ARTICLE_URL";
    public static final String KEY_TERM_ID = "TERM_ID";
    public static final String KEY_PACKAGE_TYPE = "PACKAGE_TYPE";
    public static final String KEY_PAYMENT_METHOD = "PAYMENT_METHOD";

    /**
     * The PIANO_ events are sent with context fields as parameters; the other login events are
     * sent with a name only.
     */
    public static final String EVENT_PIANO_LOGIN_CLICK = "PIANO_LOGIN_CLICK";
    public static final String EVENT_LOGIN_SCREEN_SEEN = "LOGIN_SCREEN_SEEN";
    public static final String EVENT_MENU_LOGIN_CLICK = "MENU_LOGIN_CLICK";
    public static final String EVENT_LOGIN_REGISTER_CLICK = "LOGIN_REGISTER_CLICK";
    public static final String EVENT_LOGIN_SUCCESSFUL = "LOGIN_SUCCESSFUL";
    public static final String EVENT_LOGIN_UNSUCCESSFUL = "LOGIN_UNSUCCESSFUL";
    public static final String EVENT_PIANO_TEMPLATE_SHOWN = "PIANO_TEMPLATE_SHOWN";
    public static final String EVENT_PIANO_TEMPLATE_CLOSED = "PIANO_TEMPLATE_CLOSED";
    public static final String EVENT_PIANO_PURCHASE_BUTTON_TAPPED = "PIANO_PURCHASE_BUTTON_TAPPED";
    public static final String EVENT_PIANO_PURCHASE_SUCCESSFUL = "PIANO_PURCHASE_SUCCESSFUL";
    public static final String EVENT_PIANO_PURCHASE_UNSUCCESSFUL = "PIANO_PURCHASE_UNSUCCESSFUL";
    public static final String EVENT_PIANO_PURCHASE_CANCELLED = "PIANO_PURCHASE_CANCELLED";

    /**
     * Context for the current article and paywall flow. All fields start null and are filled by
     * onArticleChanged, the template and purchase handlers and the public setters. They are handed
     * to the event builder as they are, including when still null.
     */
    @Nullable
    public String articleId;
    @Nullable
    public String articleUrl;
    @Nullable
    public String categoryName;
    @Nullable
    public String templateId;
    @Nullable
    public String productId;
    @Nullable
    public String termId;

    @NonNull
    public final OnetAnalytics onetAnalytics;

    @Inject
    public PaywallAnalytics(@NonNull OnetAnalytics onetAnalytics) {
        this.onetAnalytics = onetAnalytics;
    }

    /**
     * Resets every context field to null, so events sent afterward carry null for all of them
     * until onArticleChanged or the setters fill them again.
     */
    public void clean() {
        articleId = null;
        articleUrl = null;
        categoryName = null;
        templateId = null;
        productId = null;
        termId = null;
    }

    /**
     * Resets context only when the article id changes. Calling it twice with the same article
     * keeps any templateId, productId and termId recorded in between. A different id, or the first
     * call while articleId is null, replaces URL and category and clears the three paywall ids. An
     * article with the same id but a new URL keeps the old URL.
     */
    public void onArticleChanged(@NonNull ArticleModel articleModel) {
        if (articleId == null || !articleId.equals(articleModel.getId())) {
            articleId = articleModel.getId();
            articleUrl = articleModel.getArticleUrl();
            categoryName = getCategoryName(articleModel);
            templateId = null;
            productId = null;
            termId = null;
        }
    }

    @Nullable
    private String getCategoryName(@NonNull ArticleModel articleModel) {
        // A missing meta yields a null category rather than an exception.
        return articleModel.getMeta() != null ? articleModel.getMeta().getCategoryName() : null;
    }

    public void onLoginScreenSeen() {
        onetAnalytics.trackEvent(Event.builder()
                .name(EVENT_LOGIN_SCREEN_SEEN)
                .build());
    }

    public void onLoginSuccessful() {
        onetAnalytics.trackEvent(Event.builder()
                .name(EVENT_LOGIN_SUCCESSFUL)
                .build());
    }

    public void onLoginUnsuccessful() {
        onetAnalytics.trackEvent(Event.builder()
                .name(EVENT_LOGIN_UNSUCCESSFUL)
                .build());
    }

    public void onMenuLoginClicked() {
        onetAnalytics.trackEvent(Event.builder()
                .name(EVENT_MENU_LOGIN_CLICK)
                .build());
    }

    /**
     * Sends the template, product and term ids recorded by earlier calls; these are null if no
     * template was shown or no purchase button was tapped since the article last changed.
     */
    public void onPianoLoginClicked() {
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_LOGIN_CLICK)
                .build());
    }

    /**
     * Unlike the other paywall events, this one reports Modal and omits product and term ids.
     */
    public void onPianoTemplateClose() {
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_MODAL)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_TEMPLATE_CLOSED)
                .build());
    }

    /**
     * Stores the template id parsed from the URI before sending, so it appears in this event and
     * in every later paywall event until onArticleChanged or clean resets it. The display mode is
     * whatever the caller passes, e.g. VALUE_DISPLAY_MODE_MODAL.
     */
    public void onPianoTemplateShown(@NonNull String pianoUri, @NonNull String displayMode) {
        PianoUri uri = new PianoUri(pianoUri);
        templateId = uri.getTemplateId();

        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, displayMode)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_TEMPLATE_SHOWN)
                .build());
    }

    /**
     * Stores product and term ids from the URI first, so later purchaseSuccessful,
     * purchaseUnsuccessful or purchaseCancelled events report the same ids; the template id keeps
     * the value from the last onPianoTemplateShown.
     */
    public void onPurchaseButtonClicked(@NonNull String pianoUri) {
        PianoUri uri = new PianoUri(pianoUri);
        productId = uri.getProductId();
        termId = uri.getTermId();

        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .name(EVENT_PIANO_PURCHASE_BUTTON_TAPPED)
                .build());
    }

    public void onRegisterClick() {
        onetAnalytics.trackEvent(Event.builder()
                .name(EVENT_LOGIN_REGISTER_CLICK)
                .build());
    }

    public void purchaseCancelled() {
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_PURCHASE_CANCELLED)
                .build());
    }

    /**
     * Order id and package type come from the purchase result; every other parameter comes from
     * the stored context.
     */
    public void purchaseSuccessful(@NonNull SubscriptionResult result) {
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_PAYMENT_METHOD, VALUE_PAYMENT_METHOD_INAPP)
                .parameter(KEY_TRANSACTION_ID, result.getOrderId())
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .parameter(KEY_PACKAGE_TYPE, getPackageType(result.getOriginalJson()))
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_PURCHASE_SUCCESSFUL)
                .build());
    }

    /**
     * Maps the subscription period of the SKU JSON to a readable package length.
     */
    @Nullable
    private String getPackageType(@Nullable String skuJsonString) {
        // Returns null for null input, for malformed JSON (the JSONException is logged and
        // swallowed) and for any subscription period outside the five listed.
        if (skuJsonString == null) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(skuJsonString);
            // optString returns "" for a missing key, so a missing or empty productId or type
            // throws IllegalArgumentException. That exception is not a JSONException, so it is not
            // caught here and propagates out of purchaseSuccessful before trackEvent runs.
            if (TextUtils.isEmpty(jsonObject.optString("productId"))) {
                throw new IllegalArgumentException("SKU cannot be empty.");
            } else if (TextUtils.isEmpty(jsonObject.optString("type"))) {
                throw new IllegalArgumentException("SkuType cannot be empty.");
            }

            // The period is an ISO 8601 duration; months map to multiples of 30 days and a year to
            // 365, e.g. "P3M" gives "90 days", while "P2W" or an absent period matches no case and
            // falls through to return null.
            switch (jsonObject.optString("subscriptionPeriod")) {
                case "P1W":
                    return "7 days";
                case "P1M":
                    return "30 days";
                case "P3M":
                    return "90 days";
                case "P6M":
                    return "180 days";
                case "P1Y":
                    return "365 days";
            }
        } catch (JSONException e) {
            L.e("", e);
        }

        return null;
    }

    public void purchaseUnsuccessful() {
        onetAnalytics.trackEvent(Event.builder()
                .parameter(KEY_CATEGORY_NAME, categoryName)
                .parameter(KEY_TEMPLATE_ID, templateId)
                .parameter(KEY_DISPLAY_MODE, VALUE_DISPLAY_MODE_INLINE)
                .parameter(KEY_PRODUCT_ID, productId)
                .parameter(KEY_TERM_ID, termId)
                .parameter(KEY_ARTICLE_URL, articleUrl)
                .name(EVENT_PIANO_PURCHASE_UNSUCCESSFUL)
                .build());
    }

    /**
     * The setters overwrite one context field without touching articleId, so a later
     * onArticleChanged with the same id keeps these values.
     */
    public void setArticleUrl(@Nullable String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }
}
