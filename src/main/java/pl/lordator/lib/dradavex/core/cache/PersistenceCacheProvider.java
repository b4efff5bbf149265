/*
 * Hands out a new SharedPreferences-backed store for each config, using the injected Context to
 * open the preferences file named by that config.
 */
package pl.lordator.lib.dradavex.core.cache;

import android.content.Context;

import javax.inject.Inject;

public class PersistenceCacheProvider {

    public Context context;

    @Inject
    public PersistenceCacheProvider(Context context) {
        this.context = context;
    }

    public CachePersistence get(CacheConfig config) {
        return new SharedPreferenceCachePersistence(context, config);
    }
}
