/*
 * Builds a vertical, centred ad slot: a container holding an inflated ad title and, once render
 * runs, a PublisherAdView taken from a DfpAdProvider, followed by a divider. render stores the
 * model, swaps any earlier ad view for a new one and shows or hides the slot from the model's
 * ad-exists flag. While attached, the view listens to that flag and resumes the ad; on detach it
 * stops listening and pauses the ad.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.lang.ref.WeakReference;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;

public class DfpAdView extends LinearLayout {

    @Nullable
    public View divider;
    @NonNull
    public LinearLayout adContainer;

    @Nullable
    public DfpAdModel dfpAdModel;
    @Nullable
    public WeakReference<Context> activity;
    /**
     * Assumes the observable is an ObservableBoolean and maps true to VISIBLE and false to GONE.
     * It is kept in a field so the same instance can be removed in unobserveAdExists.
     */
    public Observable.OnPropertyChangedCallback onAddExistChanged =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    boolean adExists = ((ObservableBoolean) observable).get();
                    setVisibilityToViews(adExists ? VISIBLE : GONE);
                }
            };

    public DfpAdView(Context context) {
        this(context, null);
    }

    public DfpAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DfpAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof Activity) {
            this.activity = new WeakReference<>(context);
        }
        // Order matters: the container is added first and the title is inflated into it, then the
        // divider is appended to this layout, so the divider sits below the ad.
        setupView();
        addAdvertisementContainer();
        addAdvertisementTitle(context);
        addDivider(context);
    }

    private void addAdvertisementContainer() {
        adContainer = new LinearLayout(getContext());
        LinearLayout.LayoutParams linearLayoutParams =
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adContainer.setLayoutParams(linearLayoutParams);
        adContainer.setOrientation(VERTICAL);
        addView(adContainer);
    }

    private void addAdvertisementTitle(@NonNull Context context) {
        inflate(context, R.layout.item_ad_title, adContainer);
    }

    private void addDivider(@NonNull Context context) {
        divider = LayoutInflater.from(context).inflate(R.layout.sneak_peek_item_divider, this, false);
        addView(divider);
    }

    private void addLayoutParams(PublisherAdView adView) {
        LayoutParams layoutParams =
                new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.apptemplate_ad_view_bottom_margin));
        adView.setLayoutParams(layoutParams);
    }

    private void addPublisherAdView(@NonNull DfpAdModel dfpAdModel, @NonNull DfpAdProvider adProvider) {
        PublisherAdView adView = adProvider.obtainAdView(this, dfpAdModel);
        adView.setId(R.id.ad_view);
        addLayoutParams(adView);
        // For constant-height ads, the first entry of getAdSizes() reserves space before the ad
        // loads. For example, a 300x250 dp size on a density 2.0 screen gives a minimum of 600x500
        // px.
        if (dfpAdModel.isConstantHeight()) {
            adView.setMinimumHeight(convertDpToPx(dfpAdModel.getAdSizes()[0].getHeight()));
            adView.setMinimumWidth(convertDpToPx(dfpAdModel.getAdSizes()[0].getWidth()));
        }
        adContainer.addView(adView);
    }

    /**
     * Looks the view up by id each time, so it returns null before the first render.
     */
    private PublisherAdView adView() {
        return findViewById(R.id.ad_view);
    }

    private int convertDpToPx(int dp) {
        // Multiplies by screen density and truncates; for example, 50 dp at density 2.625 gives
        // 131.25, returned as 131.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private void setupView() {
        setLayoutParams(
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public static void setViewVisibility(int visibility, View view) {
        view.setVisibility(visibility);
    }

    private void setVisibilityToViews(int visibility) {
        // withoutNulls skips absent views; for example, before the first render adView() is null.
        Stream.<View>of(adContainer, divider, adView()).withoutNulls().forEach(
                item -> setViewVisibility(visibility, item)
        );
    }

    public void observeAdExists(DfpAdModel dfpAdModel) {
        dfpAdModel.doesAdExists().addOnPropertyChangedCallback(onAddExistChanged);
    }

    public void unobserveAdExists(DfpAdModel dfpAdModel) {
        dfpAdModel.doesAdExists().removeOnPropertyChangedCallback(onAddExistChanged);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Optional.ofNullable(dfpAdModel).ifPresent(this::observeAdExists);
        Optional.ofNullable(adView()).ifPresent(PublisherAdView::resume);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Optional.ofNullable(dfpAdModel).ifPresent(this::unobserveAdExists);
        Optional.ofNullable(adView()).ifPresent(PublisherAdView::pause);
    }

    public void render(@NonNull DfpAdModel dfpAdModel, @NonNull DfpAdProvider adProvider) {
        this.dfpAdModel = dfpAdModel;
        // Removing the old ad view first keeps a single ad_view in the container, so adView() then
        // finds the new one.
        Optional.ofNullable(adView()).ifPresent(adContainer::removeView);
        addPublisherAdView(dfpAdModel, adProvider);
        // Reads the flag directly because the callback fires only on later changes; without this,
        // the slot keeps its previous visibility.
        int visibility = dfpAdModel.doesAdExists().get() ? VISIBLE : GONE;
        setVisibilityToViews(visibility);
    }
}
