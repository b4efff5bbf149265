/*
 * Holds one fixed set of ad request parameters in public final fields and returns each one
 * unchanged through the getters that AdConfigBase's interfaces require.
 * AdConfigBase.createProvider then builds its VAST URL builder from these getters.
 */
package app.player.config;

import java.util.List;

public final class AdConfig extends AdConfigBase {
    public final String dfpId;
    public final String cmsId;
    public final String area;
    public final String site;
    public final String slot;
    /**
     * The raw list is stored as passed in and getCustomTags returns that same object, so any
     * change the caller makes after construction shows through.
     */
    public final List customTags;
    public final String descriptionUrl;
    public final String appVersion;

    public AdConfig(String dfpId, String cmsId, String area, String site, String slot, List customTags, String descriptionUrl, String appVersion) {
        this.dfpId = dfpId;
        this.cmsId = cmsId;
        this.area = area;
        this.site = site;
        this.slot = slot;
        this.customTags = customTags;
        this.descriptionUrl = descriptionUrl;
        this.appVersion = appVersion;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getArea() {
        return area;
    }

    @Override
    public String getCmsId() {
        return cmsId;
    }

    @Override
    public List<String> getCustomTags() {
        return customTags;
    }

    @Override
    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    @Override
    public String getDfpId() {
        return dfpId;
    }

    @Override
    public String getSite() {
        return site;
    }

    @Override
    public String getSlot() {
        return slot;
    }
}
