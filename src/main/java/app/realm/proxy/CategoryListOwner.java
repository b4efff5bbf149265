/*
 * Accessor contract for an object with a string id and a RealmList of CategoryEntity, each exposed
 * as a realmGet$/realmSet$ pair.
 */
package app.realm.proxy;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;

public interface CategoryListOwner {

    public String realmGet$id();

    public void realmSet$id(String value);

    public RealmList<CategoryEntity> realmGet$categories();

    public void realmSet$categories(RealmList<CategoryEntity> value);
}
