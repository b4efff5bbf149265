/*
 * Takes a snapshot of the ad parameters of any AdParams into public final fields and hands the
 * same source to BaseRequest. It implements AdParams again, so a config can be passed wherever a
 * parameter source is expected. The getters only return the stored values and read nothing from
 * the source after construction.
 */
package app.config2;

import java.util.List;

import request.BaseRequest;

public class AdConfig extends BaseRequest implements AdParams {

    public final String dfpId;
    public final String cmsId;
    public final String area;
    public final String site;
    public final String slot;
    public final List<String> customTags;
    public final String descriptionUrl;
    public final String appVersion;


    public AdConfig(AdParams sourceConfig) {
        super(sourceConfig);

        this.dfpId = sourceConfig.getDfpId();
        this.cmsId = sourceConfig.getCmsId();
        this.area = sourceConfig.getArea();
        this.site = sourceConfig.getSite();
        this.slot = sourceConfig.getSlot();
        // Only the reference is final. The tag list returned by the source is kept without
        // copying, so changes made to that list later are still visible through this config.
        this.customTags = sourceConfig.getCustomTags();
        this.descriptionUrl = sourceConfig.getDescriptionUrl();
        this.appVersion = sourceConfig.getAppVersion();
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
