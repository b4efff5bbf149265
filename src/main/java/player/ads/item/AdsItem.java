/*
 * Describes one ad block and drives it from request to start through the IMA SDK. execute hands
 * the item to the ad player's control strategy once the player view is ready for playback.
 * AdsLoadCallback later stores the AdsManager on the item and registers the item as an event
 * listener. onAdEvent marks the item ready, and playWhenReady starts the manager only when the
 * manager is set and the item is ready. A play request that arrives before loading finishes is
 * kept in the playWhenReady flag and carried out by the LOADED event. The public flags are this
 * shared state and are read and written from outside the class.
 */
package player.ads.item;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.concurrent.TimeUnit;

import player.analytics.EventBus;
import app.player.analytics.ErrorEventFactory;
import app.player.analytics.PlayerAnalytics;
import app.communication.request.VastUrlRequest;
import ads.ima.player.ImaAdPlayer;
import pl.lordator.fidget.player.events.model.media_stats.ErrorEvent;
import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.BasePlayerView;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.track.errors.enums.VastServerError;

public class AdsItem implements PlayerAction, AdEvent.AdEventListener {

   /**
    * Ten seconds expressed in milliseconds, which is 10000.
    */
   public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);

   public static final String TAG = "PLAYER " + AdsItem.class.getSimpleName();

   public VideoRoll videoRoll;
   public VastUrlRequest adsInput;
   public AdsManager adsManager;
   public AdsEventListener listener;

   public boolean prepared;

   /**
    * Set by AD_BREAK_READY or LOADED events and never cleared here.
    */
   public boolean isReadyToPlay;
   public boolean playWhenReady;
   /**
    * Becomes true when adsManager.start() is called and is not reset anywhere in this class.
    */
   public boolean burned;
   /**
    * Filled in by AdsLoadCallback when a cue point of -1 is found.
    */
   public boolean hasPostRoll;

   public MainItemInfo mainItemInfo;

   /**
    * Built with the empty constructor, so every reference field is null and every flag is false.
    */
   public static final AdsItem instance = new AdsItem();

   public long showTime;

   public AdsItem() {
   }

   public AdsItem(VideoRoll videoRoll, VastUrlRequest adsInput, MainItemInfo mainItemInfo) {
      this.videoRoll = videoRoll;
      this.adsInput = adsInput;
      this.mainItemInfo = mainItemInfo;
      showTime = 0;

      String message = "AdsItem(videoRoll=" + videoRoll + ", adsInput=" + adsInput + ", mainItemInfo=" + mainItemInfo + ")";
   }

   @Override
   public void execute(final PlayerContext playerContext) {
      BasePlayerView playerView = (BasePlayerView) playerContext;
      // If playback is not ready, the request is dropped rather than queued.
      if (playerView.playbackReady) {
         PlayerAnalytics playerAnalytics = playerView.statsController;
         // Ad analytics events are tied to the main content item.
         playerAnalytics.components.eventBuilder.adContext = mainItemInfo;

         ImaAdPlayer adPlayer = playerView.cuePointManager;
         // Without a control strategy, nothing is requested.
         if (adPlayer.controlStrategy != null) {
            adPlayer.controlStrategy.onAdPlayRequested(this);
         }
      }
   }

   @Override
   public void onAdEvent(AdEvent adEvent) {
      AdEvent.AdEventType eventType = adEvent.getType();

      String msg = "onAdEvent(adEvent=" + adEvent + ", eventType=" + eventType + ")";

      if (AdEvent.AdEventType.AD_BREAK_READY.equals(eventType)) {
         isReadyToPlay = true;
      }

      // LOADED counts only when a listener is attached; without one, the item does not become
      // ready from this event.
      if (AdEvent.AdEventType.LOADED.equals(eventType) && listener != null) {
         isReadyToPlay = true;
         // Carries out a play request made before loading completed.
         if (playWhenReady) {
            playWhenReady();
         }
      }
   }

   public void playWhenReady() { // play ads when ad block ready to play!

      // The request is recorded first, so that if the ads are not loaded yet, a later LOADED event
      // can start them.
      playWhenReady = true;

      if (adsManager != null) {
         if (this.isReadyToPlay) {
            // The ad player receives this item as its current one and refreshes its cue points, so
            // listener must be a non-null ImaAdPlayer.
            burned = true;

            adsManager.start();

            ((ImaAdPlayer) listener).adsItem = this;

            ((ImaAdPlayer) listener).refreshCuePoints();
         }
      }
   }

   /**
    * Combines event and error callbacks so that one object can be registered with the AdsManager
    * for both.
    */
   public interface AdsEventListener extends AdEvent.AdEventListener, AdErrorEvent.AdErrorListener {
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder("AdsItem{");
      sb.append("videoRoll=").append(videoRoll);
      sb.append(", showTime=").append(showTime);
      sb.append(", adsInput=").append(adsInput);
      sb.append(", adsManager=").append(adsManager);
      sb.append(", listener=").append(listener);
      sb.append(", prepared=").append(prepared);
      sb.append(", isReadyToPlay=").append(isReadyToPlay);
      sb.append(", playWhenReady=").append(playWhenReady);
      sb.append(", burned=").append(burned);
      sb.append(", hasPostRoll=").append(hasPostRoll);
      sb.append(", mainItemInfo=").append(mainItemInfo);
      sb.append('}');
      return sb.toString();
   }

   /**
    * Reports an ads loading error to the ad player and the event bus.
    */
   public static void reportError(AdsItem adsItem, ErrorType errorType, String message) {
      Log.e(TAG, "onAdsMethodError(errorType=" + errorType + ", message=" + message);
      // The ad player is notified only if a listener exists and the player is not released, while
      // the bus post below happens in every case.
      if (adsItem.listener != null) {
         // notify the ad player about the error
         ImaAdPlayer adPlayer = (ImaAdPlayer) adsItem.listener;
         if (!adPlayer.released) {
            Log.e(ImaAdPlayer.TAG, "onError(errorType=" + errorType + ", message=" + message + ")");
            adPlayer.controlStrategy.onAdError();
         }
      }
      // The same VastServerError is reported whatever errorType is, and only the message varies.
      ErrorEvent errorEvent = ErrorEventFactory
            .createErrorEvent(VastServerError.CONNECTION_ERROR_2053, message);
      EventBus.bus.post(errorEvent);
   }
}
