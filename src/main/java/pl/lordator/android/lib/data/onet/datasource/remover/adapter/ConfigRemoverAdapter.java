/*
 * Config entities are replaced rather than kept. Every fetch clears all stored configs, and app
 * start never removes them.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import androidx.annotation.NonNull;

import io.realm.RealmQuery;

import io.realm.RealmResults;
import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class ConfigRemoverAdapter extends EntitiesRemoverAdapter<ConfigEntity> {

    @Inject
    public ConfigRemoverAdapter() {}

    @Override
    public RealmResults<ConfigEntity> findEntitiesToRemove(@NonNull Realm realm) {
        realm.checkIfValid();
        return realm.where(ConfigEntity.class).findAll();
    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        return false;
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        // Unconditional, so any call to tryRemoveOnFetchConfig always deletes.
        return true;
    }
}
