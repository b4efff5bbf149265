/*
 * List item model for a rectangle ad slot: the slot name, its allowed ad sizes, a position,
 * whether personalized ads may be used, and an observable flag telling whether the ad exists. The
 * title is fixed to ADVERTISEMENT_TITLE, which lets list code recognise these items by their
 * title. equals and hashCode take the ad fields into account together with the base model's
 * values.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.google.android.gms.ads.AdSize;

import java.util.Arrays;
import java.util.Objects;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class DfpAdModel extends BaseSneakPeekModel {
    public static final String ADVERTISEMENT_TITLE = "advertisement*%$@!";
    public static final int ADVERTISEMENT_TITLE_HASH_CODE = 509535493;

    @NonNull
    public final String slot;
    @NonNull
    public final AdSize[] adSizes;
    public Integer position = null;
    public final ObservableBoolean adExists = new ObservableBoolean();
    public boolean personalizedAdsEnabled;

    public DfpAdModel(@NonNull String slot, @NonNull AdSize... adSizes) {
        this.slot = slot;
        this.adSizes = adSizes;
        // An ad with exactly one size starts out marked as existing; one with several sizes starts
        // out as not existing until setAdExists is called.
        this.adExists.set(isConstantHeight());
        setTitle(ADVERTISEMENT_TITLE);
    }

    public ObservableBoolean doesAdExists(){
        return adExists;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DfpAdModel.class != o.getClass()) return false;
        // The base class's equality has to hold before the ad-specific fields are compared.
        if (!super.equals(o)) return false;
        DfpAdModel that = (DfpAdModel) o;
        return ( Objects.equals(position, that.position) &&
                 personalizedAdsEnabled == that.personalizedAdsEnabled &&
                 slot.equals(that.slot) &&
                 Arrays.equals(adSizes, that.adSizes) &&
                 Objects.equals(adExists, that.adExists) );
    }

    @NonNull
    public AdSize[] getAdSizes() {
        // Returns a copy, so callers cannot change the stored size array through it.
        return adSizes.clone();
    }

    public Integer getPosition() {
        return position;
    }

    @NonNull
    public String getSlot() {
        return slot;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(super.hashCode(), slot, position, personalizedAdsEnabled, adExists, getId());
        result = 31 * result + Arrays.hashCode(adSizes);
        return result;
    }

    public boolean isConstantHeight() {
        return adSizes.length == 1;
    }

    public boolean isPersonalizedAdsEnabled() {
        return personalizedAdsEnabled;
    }

    public void setAdExists(boolean exists) {
        this.adExists.set(exists);
    }

    public void setPersonalizedAdsEnabled(boolean personalizedAdsEnabled) {
        this.personalizedAdsEnabled = personalizedAdsEnabled;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void setTitle(String title) {
        // Any title other than ADVERTISEMENT_TITLE is ignored, so the title stays the one set in
        // the constructor.
        if(ADVERTISEMENT_TITLE.equals(title)) {
            super.setTitle(title);
        }
    }

    @Override
    public String toString() {
        return "DfpAdModel(" +
                "super=" + super.toString() +
                ", slot=" + getSlot() +
                ", adSizes=" + Arrays.deepToString(getAdSizes()) +
                ", position=" + getPosition() +
                ", personalizedAdsEnabled=" + isPersonalizedAdsEnabled() +
                ", adExists=" + adExists +
                ')';
    }
}
