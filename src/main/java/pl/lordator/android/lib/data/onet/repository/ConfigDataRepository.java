/*
 * Forwards config requests directly to OnetDataStoreFactory. The no-argument config is the same as
 * config(false), and forceRefresh reaches the factory unchanged.
 * timeElapsedSinceLastConfigDownload is a direct pass-through as well, and the factory field is
 * not final, so it can be reassigned after construction.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;

import rx.Observable;

public class ConfigDataRepository implements ConfigRepository {

    @NonNull public OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ConfigDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull @Override public Observable<Config> config() {
        // Defaults to no forced refresh.
        return onetDataStoreFactory.config(false);
    }

    @Override public Observable<Integer> timeElapsedSinceLastConfigDownload() {
        return onetDataStoreFactory.timeElapsedSinceLastConfigDownload();
    }

    @NonNull @Override public Observable<Config> config(boolean forceRefresh) {
        return onetDataStoreFactory.config(forceRefresh);
    }
}
