/*
 * Sneak-peek list item standing for a native ad slot. It carries a fixed title, the slot's
 * position and area, two personalization flags, and an observable flag saying whether an ad was
 * loaded.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.databinding.ObservableBoolean;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class NativeAdModel extends BaseSneakPeekModel {

    public static final String NATIVE_ADVERTISEMENT_TITLE = "nativeAdvertisement*%$@!";
    public static final int NATIVE_ADVERTISEMENT_TITLE_HASH_CODE = -104875652;

    public boolean personalizeAds = false;
    public int position = 0;
    public String area;
    public boolean personalizedAdsEnabled;
    /**
     * Starts false; setAdExists writes through the ObservableBoolean, so callbacks registered via
     * doesAdExists() are notified when the value changes.
     */
    public final ObservableBoolean adExists = new ObservableBoolean(false);

    public NativeAdModel() {
        // Goes through the override below, which accepts this constant, so every instance starts
        // with the same title.
        setTitle(NATIVE_ADVERTISEMENT_TITLE);
    }

    public ObservableBoolean doesAdExists() {
        return adExists;
    }

    @Override
    public String getArea() {
        return area;
    }

    public int getPosition() {
        return position;
    }

    public boolean isPersonalizeAds() {
        return personalizeAds;
    }

    public boolean isPersonalizedAdsEnabled() {
        return personalizedAdsEnabled;
    }

    public void setAdExists(boolean adExists) {
        this.adExists.set(adExists);
    }

    @Override
    public void setArea(String area) {
        this.area = area;
    }

    public void setPersonalizeAds(boolean personalizeAds) {
        this.personalizeAds = personalizeAds;
    }

    public void setPersonalizedAdsEnabled(boolean personalizedAdsEnabled) {
        this.personalizedAdsEnabled = personalizedAdsEnabled;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setTitle(String title) {
        // Any other title is ignored without error, so callers cannot replace the fixed title; for
        // example, setTitle("Headline") leaves it unchanged.
        if (NATIVE_ADVERTISEMENT_TITLE.equals(title)) {
            super.setTitle(title);
        }
    }

    @Override
    public String toString() {
        // adExists is appended as the ObservableBoolean object itself, not through get().
        return "NativeAdModel(" +
                "personalizeAds=" + isPersonalizeAds() +
                ", position=" + getPosition() +
                ", area=" + getArea() +
                ", personalizedAdsEnabled=" + isPersonalizedAdsEnabled() +
                ", adExists=" + adExists +
                ")";
    }
}
