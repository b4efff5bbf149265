/*
 * Loads one native ad into a related-content slot and shows it either as a unified native ad or as
 * a custom template ad. initialize() must run first to inflate the layout and bind the child
 * views. render() then shows the placeholder state, builds an AdLoader from the model's unit and
 * format ids, and sends the request. Whichever format callback fires fills the views. The default
 * listener records success in adExist, which onAttachedToWindow reads to choose between
 * placeholder and content, and destroy() releases whichever ad object is held.
 */
package pl.lordator.android.lib.article.presentation.view.component.related.nativeads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.ads.NativePublisherAdRequestCreator;
import pl.lordator.android.lib.toolkit.basic.L;

public class NativeAdItemView extends RelativeLayout {

    /**
     * Asset keys passed to getText, getImage and performClick on the custom template ad, so they
     * must name assets of that template.
     */
    public static final String LEGAL_TEXT = "legal";
    public static final String HEADLINE = "Headline";
    public static final String CALL_TO_ACTION = "Calltoaction";
    public static final String IMAGE = "Image";

    /**
     * Child views stay null until initialize() binds them; setVisibleToPlaceholder null-checks
     * them, but the ad callbacks and setLegalInfo do not.
     */
    public TextView title;
    public View placeholder;
    public TextView callToAction;
    public SimpleDraweeView image;
    public View legalLayout;
    public View legalIcon;
    public View legalClose;
    public TextView legalText;

    public UnifiedNativeAdView unifiedNativeAdView;
    public MediaView mediaView;

    @Nullable
    public NativeCustomTemplateAd nativeCustomTemplateAd;

    /**
     * Set by the default listener (true on load, false on failure) or through setAdExist; while
     * false, attaching the view shows the placeholder.
     */
    public boolean adExist;

    /**
     * When set before render(), it replaces the default listener entirely, so adExist then changes
     * only through setAdExist.
     */
    @Nullable
    public AdListener customAdListener;

    public NativeAdItemView(Context context) {
        super(context);
    }

    public NativeAdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setViewVisible(boolean visible, View view) {
        view.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * Hides the view (INVISIBLE) when condition is true, so setVisibleToPlaceholder(true) hides
     * the title while the placeholder shows.
     */
    public static void setTextViewVisibleUnless(boolean condition, TextView textView) {
        setViewVisible(!condition, textView);
    }

    public static void hideTextView(TextView textView) {
        hideView(textView);
    }

    /**
     * Custom template path: hides the placeholder and shows the title, then fills each asset view
     * and wires its clicks back to the template.
     */
    private void initCustomTemplateAd(NativeCustomTemplateAd appInstallAd) {
        setVisibleToPlaceholder(false);
        setTextIntoTextViewAd(title, appInstallAd, HEADLINE);
        setTextIntoTextViewAd(callToAction, appInstallAd, CALL_TO_ACTION);
        setUrlIntoImageViewAd(image, appInstallAd);
        setLegalInfo(appInstallAd);

        // Record an impression once the ad is loaded and about to be shown.
        appInstallAd.recordImpression();
        // Kept so destroy() can release it later.
        this.nativeCustomTemplateAd = appInstallAd;
    }

    /**
     * Unified path hides the Fresco image and registers the title and media view before
     * setNativeAd, so the ad is bound to views already known to the UnifiedNativeAdView.
     */
    private void initGoogleNativeAd(UnifiedNativeAd nativeAd) {
        setVisibleToPlaceholder(false);
        title.setText(nativeAd.getHeadline());
        title.setVisibility(VISIBLE);
        image.setVisibility(INVISIBLE);
        unifiedNativeAdView.setHeadlineView(title);
        unifiedNativeAdView.setMediaView(mediaView);
        unifiedNativeAdView.setNativeAd(nativeAd);
    }

    @NonNull
    private AdListener initListener() {
        // The default listener only logs failures and tracks adExist; its other callbacks do
        // nothing.
        return customAdListener != null ? customAdListener : new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                L.e("Error code for native ads %d", errorCode);
                adExist = false;
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adExist = true;
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        };
    }

    public static void setPlaceholderImage(SimpleDraweeView view) {
        view.setActualImageResource(R.drawable.rectangle_placeholder);
    }

    public static void hideView(View view) {
        view.setVisibility(INVISIBLE);
    }

    public static void setViewGone(View view) {
        view.setVisibility(GONE);
    }

    /**
     * An empty or missing legal asset returns early, leaving the legal icon as it was, which is
     * hidden if render() reset it.
     */
    private void setLegalInfo(NativeCustomTemplateAd appInstallAd) {
        CharSequence legalText = appInstallAd.getText(LEGAL_TEXT);
        if (TextUtils.isEmpty(legalText)) {
            return;
        }
        legalIcon.setVisibility(VISIBLE);
        this.legalText.setText(legalText);
    }

    /**
     * A true argument means the placeholder is shown: placeholder VISIBLE, title INVISIBLE,
     * call-to-action INVISIBLE, image set to the placeholder drawable, legal icon INVISIBLE and
     * legal layout GONE. A false argument only hides the placeholder and shows the title.
     */
    private void setVisibleToPlaceholder(boolean adOk) {
        if (placeholder != null) {
            setViewVisible(adOk, placeholder);
        }
        if (title != null) {
            setTextViewVisibleUnless(adOk, title);
        }
        // The remaining views are only reset while the placeholder is shown.
        if (callToAction != null && adOk) {
            hideTextView(callToAction);
        }
        if (image != null && adOk) {
            setPlaceholderImage(image);
        }
        if (legalIcon != null && adOk) {
            hideView(legalIcon);
        }
        if (legalLayout != null && adOk) {
            setViewGone(legalLayout);
        }
    }

    /**
     * Either reference may be null if no ad of that kind has loaded or initialize() has not run.
     */
    public void destroy() {
        if (nativeCustomTemplateAd != null) {
            nativeCustomTemplateAd.destroy();
        }
        if (unifiedNativeAdView != null) {
            unifiedNativeAdView.destroy();
        }
    }

    /**
     * Must run before render() or attaching. The icon opens the legal panel and the close button
     * hides it again by switching legalLayout between VISIBLE and GONE.
     */
    public void initialize() {
        inflate(getContext(), R.layout.view_related_ads, this);
        title = findViewById(R.id.related_title);
        placeholder = findViewById(R.id.related_title_placeholder);
        callToAction = findViewById(R.id.related_calltoaction);
        image = findViewById(R.id.related_drawee);
        mediaView = findViewById(R.id.related_media_view);
        unifiedNativeAdView = findViewById(R.id.related_native_ad_view);
        legalLayout = findViewById(R.id.related_legal_layout);
        legalText = findViewById(R.id.related_legal_text);
        legalClose = findViewById(R.id.related_legal_close);
        legalClose.setOnClickListener(v -> legalLayout.setVisibility(GONE));
        legalIcon = findViewById(R.id.related_legal_icon);
        legalIcon.setOnClickListener(v -> legalLayout.setVisibility(VISIBLE));

    }

    public boolean isAdExist() {
        return adExist;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the visible state on every attach: the placeholder while no ad has loaded,
        // otherwise only the title is made visible and the other views are left untouched.
        setVisibleToPlaceholder(!adExist);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null model hides the whole view with GONE and sends no request. Each call builds a new
     * AdLoader registered for both formats, so either the unified or the template callback may
     * fill the views.
     */
    public void render(@Nullable NativeAdModel model) {
        if (model == null) {
            L.e("Missing native ad model for render RelatedItemView");
            setVisibility(View.GONE);
            return;
        }
        // Reset to the placeholder before loading so no content from an earlier ad shows while the
        // request runs.
        setVisibleToPlaceholder(true);
        AdLoader adLoader = new AdLoader.Builder(getContext(), model.getUnitId())
                .forUnifiedNativeAd(this::initGoogleNativeAd)
                .forCustomTemplateAd(model.getAdFormatId(), this::initCustomTemplateAd, null)
                .withAdListener(initListener())
                .build();
        // The request itself is built from the whole model by NativePublisherAdRequestCreator.
        adLoader.loadAd(new NativePublisherAdRequestCreator(model).create());
    }

    public void setAdExist(boolean adExist) {
        this.adExist = adExist;
    }

    public void setCustomAdListener(@Nullable AdListener customAdListener) {
        this.customAdListener = customAdListener;
    }

    /**
     * Each click is forwarded with its own asset key, so the template reports which asset was
     * tapped.
     */
    public void setTextIntoTextViewAd(@NonNull TextView textView, @NonNull NativeCustomTemplateAd template, @NonNull String key) {
        textView.setText(template.getText(key));
        textView.setVisibility(VISIBLE);
        textView.setOnClickListener(view -> template.performClick(key));
    }

    public void setUrlIntoImageViewAd(@NonNull SimpleDraweeView imageView, @NonNull NativeCustomTemplateAd template) {
        // Loads the URI of the template's Image asset through Fresco and forwards taps as clicks
        // on that asset.
        imageView.setImageURI(template.getImage(IMAGE).getUri());
        imageView.setVisibility(VISIBLE);
        imageView.setOnClickListener(view -> template.performClick(IMAGE));
    }
}
