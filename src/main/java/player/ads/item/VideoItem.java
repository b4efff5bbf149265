/*
 * Describes one playable item, either content or an advert, and is assembled through Builder.
 * execute, when the view is ready for playback, sets the analytics ad context to mainItemInfo and
 * passes the item to the primary player's play. Most fields are final, but uri, trackInfos,
 * parentItem, advertInfo and mainItemInfo can be changed after building. hasDrm and isAdvert
 * derive simple checks from the stored token and type.
 */
package player.ads.item;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import video.info.Cue;
import app.player.analytics.PlayerAnalytics;
import app.player.core.BasePlayer;
import app.player.session.CuePointTimes;
import app.player.logotype.LogotypeList;
import pl.lordator.player.BasePlayerView;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.track.model.VideoType;

public final class VideoItem implements PlayerAction {

   public Uri uri;
   public final VideoType videoType;
   public final FormatType format;
   public final LogotypeList source;
   public final CuePointTimes videoSettings;
   public final int position;
   public final int playOrder;
   public final String providerName;

   public final int durationSeconds;

   public final String encryptionKey;
   public final String drmToken;
   public final String title;
   public final String contentId;
   public final String streamId;

   public List<Cue> trackInfos;

   /**
    * The Builder does not set this, so it stays null until assigned.
    */
   public VideoItem parentItem;

   public AdvertInfo advertInfo;

   public MainItemInfo mainItemInfo;

   private VideoItem(Builder builder) {
      this.uri = builder.uri;
      this.format = builder.format;
      this.videoType = builder.videoType;
      this.source = builder.source;
      this.videoSettings = builder.videoSettings;
      this.playOrder = builder.position;
      this.position = builder.playOrder;
      this.durationSeconds = builder.durationSeconds;
      this.contentId = builder.contentId;
      this.streamId = builder.streamId;

      this.providerName = builder.providerName;
      this.encryptionKey = builder.encryptionKey;
      this.drmToken = builder.drmToken;
      this.title = builder.title;

      // The list reference is shared with the builder, not copied.
      this.trackInfos = builder.trackInfos;
      this.advertInfo = builder.advertInfo;
      this.mainItemInfo = builder.mainItemInfo;
   }

   @Override
   public void execute(PlayerContext playerContext) {
      BasePlayerView playerView = (BasePlayerView) playerContext;
      // If playback is not ready, the item is not played and the request is dropped. The primary
      // player must be a BasePlayer.
      if (playerView.playbackReady) {

         PlayerAnalytics playerAnalytics = playerView.statsController;
         playerAnalytics.components.eventBuilder.adContext = mainItemInfo;

         ((BasePlayer) playerView.primaryPlayer).play(this);
      }
   }

   public boolean hasDrm() {
      // A null or empty token means no DRM.
      return !TextUtils.isEmpty(drmToken);
   }

   public boolean isAdvert() {
      // The constant comes first, so a null videoType gives false instead of throwing.
      return VideoType.ADVERT.equals(videoType);
   }

   @Override
   public String toString() {
      return String.format("%s, %s, %s", uri, videoType, format);
   }

   static public class Builder {

      public Uri uri;
      public FormatType format;
      public VideoType videoType;
      public List<String> allowedFormats;
      public LogotypeList source;
      public CuePointTimes videoSettings;
      public int position;
      public int playOrder;
      public int durationSeconds;

      public String providerName;
      public String contentId;
      public String streamId;

      public String encryptionKey;
      public String drmToken;
      public String title;

      public List<Cue> trackInfos;

      public AdvertInfo advertInfo;

      public MainItemInfo mainItemInfo;

      /**
       * Create a new instance of the {@link Builder} class.
       *
       * @param uri video to play
       */
      public Builder(String uri) {
         // Uri.parse does not validate the string, so malformed input still produces a Uri.
         this.uri = Uri.parse(uri);
      }

      /**
       * Each call creates a new item from the builder's current fields. Reference fields such as
       * lists and info objects are shared.
       */
      public VideoItem build() {
         return new VideoItem(this);
      }
   }
}
