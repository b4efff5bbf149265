/*
 * Declares the getter and setter pairs for a Realm-backed record with a string id, geo code and
 * promoted-links title, a long store time, and four RealmList fields of CategoryEntity or
 * PromotedLinkEntity items. Each field has one realmGet$ and one realmSet$ method.
 */
package app.realm.proxy;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;

public interface ConfigEntityProxyInterface {

    /**
     * The list accessors use RealmList rather than plain Java lists, and each setter takes the
     * same type its getter returns.
     */
    RealmList<CategoryEntity> realmGet$categories();

    RealmList<PromotedLinkEntity> realmGet$promotedLinks();

    String realmGet$promotedLinksTitle();

    String realmGet$geoCode();

    String realmGet$id();

    RealmList<PromotedLinkEntity> realmGet$settingsLinks();

    RealmList<CategoryEntity> realmGet$specialNewsLists();

    long realmGet$storeTime();

    void realmSet$categories(RealmList<CategoryEntity> categories);

    void realmSet$promotedLinks(RealmList<PromotedLinkEntity> promotedLinks);

    void realmSet$promotedLinksTitle(String promotedLinksTitle);

    void realmSet$geoCode(String geoCode);

    void realmSet$id(String id);

    void realmSet$settingsLinks(RealmList<PromotedLinkEntity> settingsLinks);

    void realmSet$specialNewsLists(RealmList<CategoryEntity> specialNewsLists);

    void realmSet$storeTime(long storeTime);
}
