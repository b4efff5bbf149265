/*
 * Declares getter and setter pairs for a record's string id and its RealmList of RelatedEntity
 * items.
 */
package app.realm.proxy;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;

public interface RelatedListProxyInterface {

    String realmGet$id();
    RealmList<RelatedEntity> realmGet$relatedEntityList();

    void realmSet$id(String id);
    void realmSet$relatedEntityList(RealmList<RelatedEntity> relatedEntityList);
}
