/*
 * Supplies the ad parameters that AdConfig copies, along with the request URL data from
 * RequestUrlSource.
 */
package app.config2;

import java.util.List;

import request.RequestUrlSource;

public interface AdParams extends RequestUrlSource {

    public String getAppVersion();

    String getArea();

    String getCmsId();

    List<String> getCustomTags();

    String getDescriptionUrl();

    String getDfpId();

    String getSite();

    String getSlot();
}
