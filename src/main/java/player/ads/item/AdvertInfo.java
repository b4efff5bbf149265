/*
 * Copies the metadata of the ad now playing in an AdsItem's AdsManager into plain fields.
 * blockNumber is always stored. If the item is null or it has no current ad, everything else stays
 * at null or 0, apart from videoRoll when an item is given.
 */
package player.ads.item;

import android.text.TextUtils;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lordator.fidget.player.vast.enums.VideoRoll;

public class AdvertInfo {

   public String adId;
   public String adFormatType;
   public String adCreationId;
   public int adPosition;
   public int totalAds;
   public VideoRoll videoRoll;
   public int blockNumber;
   public int length;
   public String serverId;

   public AdvertInfo(AdsItem item, int blockNumber) {
      this.blockNumber = blockNumber;
      if (item != null) {
         videoRoll = item.videoRoll;
         if (item.adsManager != null && item.adsManager.getCurrentAd() != null) {
            Ad ad = item.adsManager.getCurrentAd();
            adId = ad.getAdId();
            // getDuration is in seconds as a double, and the cast truncates it, so 15.7 becomes
            // 15.
            length = (int) ad.getDuration();
            adFormatType = ad.getContentType();
            // Strips the "video/" prefix, so "video/mp4" becomes "mp4". Other content types are
            // kept as they are.
            if (adFormatType != null && adFormatType.contains("video/")) {
               adFormatType = ad.getContentType().replace("video/", "");
            }

            // The lazy group captures the text between "CreativeId=" and the next comma, so a
            // title "x CreativeId=123, y" gives "123".
            Pattern regex = Pattern.compile("CreativeId=(.*?),");

            // Stays "0" when the title is empty or contains no match.
            adCreationId = "0";
            if (!TextUtils.isEmpty(ad.getTitle())) {
               Matcher m = regex.matcher(ad.getTitle());
               // When there are several matches, the last one wins.
               while (m.find()) {
                  adCreationId = m.group(1);
               }
            }

            // The ad's own system is preferred, then the first wrapper system. If neither exists,
            // serverId stays null.
            if (ad.getAdSystem() != null) {
               serverId = ad.getAdSystem();
            } else if (ad.getAdWrapperSystems().length > 0) {
               serverId = ad.getAdWrapperSystems()[0];
            }

            // Without pod info, position and total stay 0.
            if (ad.getAdPodInfo() != null) {
               AdPodInfo adPodInfo = ad.getAdPodInfo();
               adPosition = adPodInfo.getAdPosition();
               totalAds = adPodInfo.getTotalAds();
            }
         }
      }
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder("AdvertInfo{");
      sb.append("adId='").append(adId).append('\'');
      sb.append(", adFormatType='").append(adFormatType).append('\'');
      sb.append(", adCreationId='").append(adCreationId).append('\'');
      sb.append(", adPosition=").append(adPosition);
      sb.append(", totalAds=").append(totalAds);
      sb.append(", videoRoll=").append(videoRoll);
      sb.append(", blockNumber=").append(blockNumber);
      sb.append(", length=").append(length);
      sb.append(", getServerId=").append(serverId);
      sb.append('}');
      return sb.toString();
   }
}
