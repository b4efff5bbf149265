package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import androidx.annotation.NonNull;

import io.realm.RealmQuery;

import app.realm.proxy.i0;
import app.realm.proxy.x;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

/**
 * Magazine rows are deleted wholesale whenever a magazine fetch asks, and never at app start.
 */
public class MagazineRemoverAdapter extends EntitiesRemoverAdapter<MagazineEntity> {
    @Inject
    public MagazineRemoverAdapter() {
    }

    @Override
    public i0<MagazineEntity> findEntitiesToRemove(@NonNull x realm) {
        realm.checkIfValid();
        return  new RealmQuery<>(realm, MagazineEntity.class).findAll();
    }

    @Override
    public boolean canRemoveOnAppStart(x realm) {
        return false;
    }

    @Override
    public boolean canRemoveOnFetch(x realm) {
        return true;
    }
}
