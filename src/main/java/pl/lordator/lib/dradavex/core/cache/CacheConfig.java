/*
 * Settings for one cache: the store name and refresh intervals in milliseconds, by default 30
 * minutes online and 6 hours offline.
 */
package pl.lordator.lib.dradavex.core.cache;

import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class CacheConfig {

    public String widgetName;

    @Builder.Default
    public long refreshTimeOnline = TimeUnit.MINUTES.toMillis(30);
    @Builder.Default
    public long refreshTimeOffline = TimeUnit.HOURS.toMillis(6);

}
