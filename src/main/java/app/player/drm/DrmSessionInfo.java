/*
 * Mutable holder for the values a DRM session needs, filled by SessionInfoFactory and read by
 * DrmSessionBase.
 */
package app.player.drm;

import pl.lordator.player.playlist.FormatType;

public class DrmSessionInfo {
    public String streamUrl;
    public String contentId;
    public FormatType formatType;
    public String clientId;
    public String certificateUrl;
    public String licenseUrl;
    public String sessionId;
}
