/*
 * Completes an ad load request. A failure is forwarded to AdsItem.reportError. On success the
 * AdsManager is stored on the item, any post-roll cue point is detected, the item and its listener
 * are registered for events and errors, and the manager is initialised with default rendering
 * settings. Finally a message event built from the load task is posted.
 */
package player.ads.item;

import androidx.annotation.NonNull;

import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import player.analytics.EventBus;
import app.player.analytics.MessageEvents;
import app.communication.ResultCallback;
import app.communication.task.ImaAdsLoadTask;
import pl.lordator.fidget.player.events.model.media_stats.MessageEvent;
import pl.lordator.player.communication.ErrorType;

public class AdsLoadCallback implements ResultCallback {

   public final AdsItem adsItem;
   public final ImaAdsLoadTask adsSource;

   public AdsLoadCallback(AdsItem adsItem, ImaAdsLoadTask adsSource) {
      this.adsItem = adsItem;
      this.adsSource = adsSource;
   }

   @Override
   public void onFail(ErrorType errorType, String message) {
      AdsItem.reportError(adsItem, errorType, message);
   }

   @Override
   public void onSuccess(@NonNull Object successObj) {
      // successObj must be an AdsManager, or this cast throws.
      AdsManager adsManager = (AdsManager) successObj;
      adsItem.adsManager = adsManager;

      // a cue point of -1 marks a post-roll
      boolean hasPostRoll = false;
      // A null cue point list leaves hasPostRoll false. For example, cue points [0, 30, -1] set it
      // true on the third entry.
      if (adsItem.adsManager.getAdCuePoints() != null) {
         for (Float adCuePoint : adsItem.adsManager.getAdCuePoints()) {
            // The Float is unboxed for the comparison with the primitive -1.0f.
            if (adCuePoint == -1.0f) {
               hasPostRoll = true;
               break;
            }
         }
      }

      adsItem.hasPostRoll = hasPostRoll;

      if (adsItem.adsManager != null) {
         // The item listens so that LOADED can mark it ready and run a pending play request.
         // Listeners are added before init so that they receive the events init triggers.
         adsManager.addAdEventListener(adsItem);
         adsManager.addAdEventListener(adsItem.listener);
         adsManager.addAdErrorListener(adsItem.listener);
         AdsRenderingSettings renderingSettings = ImaSdkFactory
               .getInstance().createAdsRenderingSettings();
         adsManager.init(renderingSettings);
      }

      // report the successful load
      MessageEvent messageEvent = MessageEvents.fillMessageEvent(adsSource);
      EventBus.bus.post(messageEvent);
   }
}
