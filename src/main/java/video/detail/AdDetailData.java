/*
 * Builds the detail JSON of an ad event on the source form of DetailData, and adds the ad's fields
 * only when an AdvertInfo is given; duration is always stored.
 */
package video.detail;

import player.ads.item.AdvertInfo;

/**
 * Detail data of an ad event: the main item's source and format plus the ad being shown.
 */
public class AdDetailData extends DetailData {

    public AdDetailData(String playerId, String sourceId, String sourceName, String format, int duration, AdvertInfo adInfo) {
        // A null url is dropped by put, so no url key is stored by this constructor.
        super(playerId, sourceId, sourceName, format, null);
        put("duration", duration);
        if (adInfo != null) {
            put("adId", adInfo.adId);
            put("adCreationId", adInfo.adCreationId);
            put("adPosition", adInfo.adPosition);
            put("totalAds", adInfo.totalAds);
            put("adBlockNumber", adInfo.blockNumber);
            put("adType", adInfo.videoRoll != null ? adInfo.videoRoll.toString() : null);
        }
    }
}
