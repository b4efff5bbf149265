/*
 * Holds the values one sponsoring banner item needs: site, area and slot strings, three consent
 * strings, and a click URL filled in later. The constructor sets the six required strings, each
 * setter for them rejects null, and the renderer reads them through the getters to build the ad
 * request. The click URL is the only field left nullable and unset at construction.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SponsoringBannerModel extends BaseSneakPeekModel {
    @NonNull
    public String bannerSite;
    @NonNull
    public String bannerArea;
    @NonNull
    public String bannerSlot;
    @NonNull
    public String adpconsent;
    @NonNull
    public String euconsent;
    @NonNull
    public String pubconsent;

    /**
     * Not set by the constructor, so it stays null until setOnClickUrl runs; the renderer sets it
     * from the ad click callback before passing this model on.
     */
    public String onClickUrl;

    /**
     * Unlike the setters, the constructor does not check its arguments for null; only the
     * annotations mark them as required.
     */
    public SponsoringBannerModel(@NonNull final String bannerSite, @NonNull final String bannerArea, @NonNull final String bannerSlot, @NonNull final String adpconsent, @NonNull final String euconsent, @NonNull final String pubconsent) {
        this.bannerSite = bannerSite;
        this.bannerArea = bannerArea;
        this.bannerSlot = bannerSlot;
        this.adpconsent = adpconsent;
        this.euconsent = euconsent;
        this.pubconsent = pubconsent;
    }

    @NonNull
    public String getBannerSite() {
        return bannerSite;
    }

    @NonNull
    public String getBannerArea() {
        return bannerArea;
    }

    @NonNull
    public String getBannerSlot() {
        return bannerSlot;
    }

    @NonNull
    public String getAdpconsent() {
        return adpconsent;
    }

    @NonNull
    public String getEuconsent() {
        return euconsent;
    }

    @NonNull
    public String getPubconsent() {
        return pubconsent;
    }

    public void setBannerSite(@NonNull final String bannerSite) {
        // A null argument throws NullPointerException before the assignment, so the field keeps
        // its previous value; the other five required setters follow the same rule.
        if (bannerSite == null) {
            throw new NullPointerException("bannerSite is marked non-null but is null");
        }
        this.bannerSite = bannerSite;
    }

    public void setBannerArea(@NonNull final String bannerArea) {
        if (bannerArea == null) {
            throw new NullPointerException("bannerArea is marked non-null but is null");
        }
        this.bannerArea = bannerArea;
    }

    public void setBannerSlot(@NonNull final String bannerSlot) {
        if (bannerSlot == null) {
            throw new NullPointerException("bannerSlot is marked non-null but is null");
        }
        this.bannerSlot = bannerSlot;
    }

    public void setAdpconsent(@NonNull final String adpconsent) {
        if (adpconsent == null) {
            throw new NullPointerException("adpconsent is marked non-null but is null");
        }
        this.adpconsent = adpconsent;
    }

    public void setEuconsent(@NonNull final String euconsent) {
        if (euconsent == null) {
            throw new NullPointerException("euconsent is marked non-null but is null");
        }
        this.euconsent = euconsent;
    }

    public void setPubconsent(@NonNull final String pubconsent) {
        if (pubconsent == null) {
            throw new NullPointerException("pubconsent is marked non-null but is null");
        }
        this.pubconsent = pubconsent;
    }

    /**
     * No null check here: a click may report a null URL and it is stored as given.
     */
    public void setOnClickUrl(final String onClickUrl) {
        this.onClickUrl = onClickUrl;
    }

    public String getOnClickUrl() {
        return onClickUrl;
    }
}
