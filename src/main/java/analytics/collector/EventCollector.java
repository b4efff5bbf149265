/*
 * Uploads event batches tagged with the device uuid and the current id list. Each send first
 * clears ids whose expiry has passed. It then gives an upload task to a new RequestExecutor, with
 * a response handler that writes new ids, uuid and delay back into this collector.
 */
package analytics.collector;

import android.content.Context;

import app.communication.RequestExecutor;
import app.communication.task.EventUploadTask;
import app.communication.task.ResultTask;
import app.events.EventList;

public class EventCollector {

    public SendCallback callback;
    public UuidStore uuidStore;
    public CollectorConfig config;

    public EventCollector(SendCallback callback, Context context) {
        this.callback = callback;
        uuidStore = new UuidStore(context);
        config = new CollectorConfig();
    }

    public void send(EventList list) {
        if (config != null) {
            // Expired means armed, non-zero and already past. For example, an expiry of 70 000 ms
            // is cleared by a send at 70 001 ms, so that upload goes out with null ids.
            boolean isExpired = config.expiryArmed && config.expiresAtMillis > 0L &&
                    config.expiresAtMillis < System.currentTimeMillis();
            if (isExpired) {
                config.expiryArmed = false;
                config.ids = null;
                config.expiresAtMillis = 0L;
            }
        }
        // A null batch, which takeBatch returns when nothing was logged since the last take, sends
        // nothing.
        boolean consistent = list != null && !list.events.isEmpty() &&
                uuidStore != null && config != null;
        if (consistent) {
            RequestExecutor executor = new RequestExecutor();
            // the uuid is read from the preferences once and cached afterwards
            String uuid;
            if (uuidStore.uuid == null && uuidStore.context != null) {
                uuid = uuidStore.context.getSharedPreferences("collector_pref", Context.MODE_PRIVATE)
                        .getString("uuid", null);
                uuidStore.uuid = uuid;
            } else {
                uuid = uuidStore.uuid;
            }
            ResultTask task = new EventUploadTask(uuid, config.ids);
            task.input = list;
            task.callback = new CollectorResponseHandler(this);
            executor.execute(task);
        }
    }

    public interface SendCallback {}
}
