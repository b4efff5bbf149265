/*
 * Caps the stored article details. At app start, once there are more than MAX_ARTICLES_TO_STORE of
 * them, all are deleted, and fetching never triggers removal.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import androidx.annotation.NonNull;

import io.realm.RealmQuery;

import io.realm.RealmResults;
import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class ArticleDetailRemoverAdapter extends EntitiesRemoverAdapter<ArticleDetailEntity> {

    /**
     * The check is strictly greater than: with 50 stored, nothing happens; with 51, all 51 go, not
     * just one.
     */
    public static final int MAX_ARTICLES_TO_STORE = 50;

    @Inject
    public ArticleDetailRemoverAdapter() {
    }

    @Override
    public RealmResults<ArticleDetailEntity> findEntitiesToRemove(@NonNull Realm realm) {
        realm.checkIfValid();
        return realm.where(ArticleDetailEntity.class).findAll();
    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        realm.checkIfValid();
        return realm.where(ArticleDetailEntity.class).count() > MAX_ARTICLES_TO_STORE;
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        return false;
    }
}
