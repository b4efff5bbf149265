/*
 * Extends the ad query with the fields of an AdvertInfo, appended after the parent's parts.
 */
package app.cache.query;

import player.ads.item.AdvertInfo;

public class ResourceQuery extends QueryBuilder {

  public ResourceQuery(
      String str,
      String adId,
      String adCreationId,
      String adPosition,
      int adDuration,
      AdvertInfo advertInfo) {
    super(str, adId, adCreationId, adPosition, adDuration);
    String serverId = advertInfo.serverId;
    String advertId = advertInfo.adId;
    String creationId = advertInfo.adCreationId;
    int blockNumber = advertInfo.blockNumber;
    int position = advertInfo.adPosition;

    // The leading empty part makes this text start with a comma, so it continues the parent's
    // list; advertId is written twice.
    buildQuery("", serverId, advertId, advertId, creationId,
        Integer.toString(blockNumber), Integer.toString(position));
  }
}
