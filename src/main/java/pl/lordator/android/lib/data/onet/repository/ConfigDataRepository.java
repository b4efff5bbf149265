package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;

import q.f_2;

/**
 * Thin pass-through to the store factory. The no-argument config() never forces a refresh.
 */
public class ConfigDataRepository implements ConfigRepository {

    @NonNull public OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ConfigDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull @Override public f_2<Config> config() {
        return onetDataStoreFactory.config(false);
    }

    @Override public f_2<Integer> timeElapsedSinceLastConfigDownload() {
        return onetDataStoreFactory.timeElapsedSinceLastConfigDownload();
    }

    @NonNull @Override public f_2<Config> config(boolean forceRefresh) {
        return onetDataStoreFactory.config(forceRefresh);
    }
}
