// Stand-in for Instabug's internal com.instabug.library.CacheManager (not in the served instabug-core 9.1.4 jar): flushing empties the SDK's caches through the served cache manager.
package com.instabug.library;

import android.content.Context;

public class CacheManager {

    private static CacheManager instance;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void flush(Context context) {
        com.instabug.library.internal.storage.cache.CacheManager.getInstance().invalidateAllCaches();
    }
}
