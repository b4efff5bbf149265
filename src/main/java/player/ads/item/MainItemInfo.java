/*
 * Holds the format, URL and bitrate of the main content. AdsItem and VideoItem set it as the
 * analytics ad context when they execute.
 */
package player.ads.item;

import pl.lordator.player.playlist.FormatType;

public class MainItemInfo {

   public FormatType formatType;
   public String url;
   public int bitrate;

   public MainItemInfo(FormatType formatType, String url, int bitrate) {
      this.url = url;
      this.formatType = formatType;
      this.bitrate = bitrate;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder("MainItemInfo{");
      sb.append("formatType=").append(formatType);
      sb.append(", url='").append(url).append('\'');
      sb.append(", bitrate=").append(bitrate);
      sb.append('}');
      return sb.toString();
   }
}
