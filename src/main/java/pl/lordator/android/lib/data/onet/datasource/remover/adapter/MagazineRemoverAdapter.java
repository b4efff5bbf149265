/*
 * Magazine entities are cleared on every fetch through this adapter, all of them, and app start
 * never removes them.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import androidx.annotation.NonNull;

import io.realm.RealmQuery;

import io.realm.RealmResults;
import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class MagazineRemoverAdapter extends EntitiesRemoverAdapter<MagazineEntity> {
    @Inject
    public MagazineRemoverAdapter() {
    }

    @Override
    public RealmResults<MagazineEntity> findEntitiesToRemove(@NonNull Realm realm) {
        realm.checkIfValid();
        return  realm.where(MagazineEntity.class).findAll();
    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        return false;
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        // Always true, so tryRemoveOnFetchMagazine deletes whatever findEntitiesToRemove returns.
        return true;
    }
}
