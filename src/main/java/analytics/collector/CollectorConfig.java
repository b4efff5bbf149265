/*
 * Holds the server-supplied id list and a one-minute expiry, which EventCollector enforces before
 * each send.
 */
package analytics.collector;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CollectorConfig {
    public static final long EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(1);

    public List<String> ids;
    public long expiresAtMillis;
    public boolean expiryArmed;
}
