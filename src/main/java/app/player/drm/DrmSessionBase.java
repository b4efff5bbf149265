/*
 * Base for DRM session holders: copies the connection values from a DrmSessionInfo into final
 * fields once, at construction, and builds the license request URL from them.
 */
package app.player.drm;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;

public abstract class DrmSessionBase {
    public final String contentId;
    public final String streamUrl;
    public final String clientId;
    public final String certificateUrl;
    public final String licenseUrl;
    public final String sessionId;

    /**
     * drmSessionInfo must be non-null; later changes to it are not seen, because its fields are
     * read only here.
     */
    public DrmSessionBase(DrmSessionInfo drmSessionInfo) {
        contentId = drmSessionInfo.contentId;
        streamUrl = drmSessionInfo.streamUrl;
        clientId = drmSessionInfo.clientId;
        certificateUrl = drmSessionInfo.certificateUrl;
        licenseUrl = drmSessionInfo.licenseUrl;
        sessionId = drmSessionInfo.sessionId;
    }

    public String getLicenseUrl() {
        final String userId = sessionId;
        final String type = FidgetPlayerType.ANDROID.toString();
        String licenseUrl = this.licenseUrl;
        String licenseUrlWithSessionId;
        // A null license URL gives a null result rather than a URL holding only the query
        // parameters.
        if (licenseUrl == null)
            licenseUrlWithSessionId = null;
        else {
            // An existing query string takes '&', otherwise '?': "lic" becomes
            // "lic?sessionId=s1&type=…" and "lic?a=1" becomes "lic?a=1&sessionId=s1&type=…"; a
            // null sessionId is appended as the text "null".
            final String separator = licenseUrl.contains("?") ? "&" : "?";
            licenseUrlWithSessionId = new StringBuilder(licenseUrl).append(separator).append("sessionId=").append(userId).append("&")
                    .append("type=").append(type).toString();
        }
        return licenseUrlWithSessionId;
    }
}
