/*
 * Applies an upload's server response to the collector that sent it. The returned values replace
 * the config's ids, and the returned title becomes the uuid when none is known yet. The returned
 * timestamp may become the new debounce delay. Success and failure both end by restarting the
 * logger's flush timer, so batching goes on after any upload.
 */
package analytics.collector;

import android.content.Context;

import androidx.annotation.NonNull;

import app.communication.ResultCallback;
import pl.lordator.player.communication.ErrorType;
import video.response.ExtendedResponse;

public class CollectorResponseHandler implements ResultCallback {
    public final EventCollector collector;

    public CollectorResponseHandler(EventCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onSuccess(@NonNull Object data) {
        ExtendedResponse response = (ExtendedResponse) data;
        if (collector.config != null) {
            collector.config.ids = response.values;
            // A null or empty list disarms the expiry, so send has no ids to clear later.
            if (collector.config.ids == null || collector.config.ids.isEmpty()) {
                collector.config.expiryArmed = false;
                collector.config.expiresAtMillis = 0L;
            } else if (!collector.config.expiryArmed) {
                collector.config.expiryArmed = true;
                collector.config.expiresAtMillis =
                        System.currentTimeMillis() + CollectorConfig.EXPIRY_MILLIS;
            }
        }
        if (collector.uuidStore != null) {
            String uuid = response.title;
            // A uuid already held in memory is never replaced; the first one returned is cached
            // and written to preferences asynchronously through apply.
            if (collector.uuidStore.uuid == null && collector.uuidStore.context != null) {
                collector.uuidStore.uuid = uuid;
                collector.uuidStore.context.getSharedPreferences("collector_pref", Context.MODE_PRIVATE)
                        .edit().putString("uuid", uuid).apply();
            }
        }
        if (collector.callback != null) {
            long delay = response.timestamp;
            // The cast holds because EventLogger passes itself as the collector's callback.
            EventLogger callback = (EventLogger) collector.callback;
            // delays shorter than 250 ms from the server are ignored
            if (delay >= 250L) {
                callback.debouncer.delayMillis = delay;
            }
            callback.scheduleFlush();
        }
    }

    @Override
    public void onFail(ErrorType errorType, String error) {
        if (collector.callback != null) {
            EventLogger callback = (EventLogger) collector.callback;
            callback.scheduleFlush();
        }
    }
}
