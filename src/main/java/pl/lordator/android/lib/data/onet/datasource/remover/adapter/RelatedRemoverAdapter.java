/*
 * Caps stored related lists. At app start, once there are more than MAX_RELATED_TO_STORE of them,
 * all are deleted, and fetching never triggers removal.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import androidx.annotation.NonNull;

import io.realm.RealmQuery;

import io.realm.RealmResults;
import io.realm.Realm;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class RelatedRemoverAdapter extends EntitiesRemoverAdapter<RelatedListEntity> {

  /**
   * Strictly greater than: 15 stored lists stay; at 16, all 16 are removed.
   */
  public static final int MAX_RELATED_TO_STORE = 15;

  @Inject
  public RelatedRemoverAdapter() {
  }

  @Override
  public RealmResults<RelatedListEntity> findEntitiesToRemove(@NonNull Realm realm) {
    // Returns every related list, so exceeding the limit clears the table rather than trimming it.
    realm.checkIfValid();
    return realm.where(RelatedListEntity.class).findAll();
  }

  @Override
  public boolean canRemoveOnAppStart(Realm realm) {
    realm.checkIfValid();
    return realm.where(RelatedListEntity.class).count() > MAX_RELATED_TO_STORE;
  }

  @Override
  public boolean canRemoveOnFetch(Realm realm) {
    return false;
  }
}
