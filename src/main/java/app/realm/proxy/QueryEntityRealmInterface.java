/*
 * Declares the getter and setter pairs that a Realm proxy implements, one pair per stored
 * property: plain strings, a SneakPeekEntity list, and three links that share one target type.
 */
package app.realm.proxy;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;

/**
 * Accessors of a SneakPeekListEntity: its id, items, the queries of this, the next and the previous page, geoCode and type.
 */
public interface QueryEntityRealmInterface {
    String realmGet$id();
    void realmSet$id(String value);
    RealmList<SneakPeekEntity> realmGet$sneakPeekEntities();
    void realmSet$sneakPeekEntities(RealmList<SneakPeekEntity> value);
    /**
     * The current, next and previous links all use NextQueryEntity; only the accessor name tells
     * them apart.
     */
    NextQueryEntity realmGet$nextQueryEntity();
    void realmSet$nextQueryEntity(NextQueryEntity value);
    NextQueryEntity realmGet$currentQueryEntity();
    void realmSet$currentQueryEntity(NextQueryEntity value);
    NextQueryEntity realmGet$prevQueryEntity();
    void realmSet$prevQueryEntity(NextQueryEntity value);
    String realmGet$geoCode();
    void realmSet$geoCode(String value);
    String realmGet$type();
    void realmSet$type(String value);
}
