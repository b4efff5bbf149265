/*
 * Builds a DrmSessionInfo by copying fields of a video item across one by one and attaching the
 * given session id. The item and its uri must be non-null, because the uri is dereferenced.
 */
package app.player.drm;

import player.ads.item.VideoItem;

public final class SessionInfoFactory {
    public static DrmSessionInfo create(VideoItem videoItem, String sessionId) {
        DrmSessionInfo sessionInfo = new DrmSessionInfo();
        sessionInfo.contentId = videoItem.encryptionKey;
        sessionInfo.streamUrl = videoItem.uri.toString();
        sessionInfo.formatType = videoItem.format;
        sessionInfo.clientId = videoItem.providerName;
        sessionInfo.certificateUrl = videoItem.drmToken;
        sessionInfo.licenseUrl = videoItem.title;
        sessionInfo.sessionId = sessionId;
        return sessionInfo;
    }
}
