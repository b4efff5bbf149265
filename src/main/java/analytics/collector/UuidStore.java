/*
 * Caches the device uuid and keeps the application context for preference access.
 */
package analytics.collector;

import android.content.Context;

public class UuidStore {
    public String uuid;
    public Context context;

    public UuidStore(Context context) {
        this.context = context.getApplicationContext();
    }
}
