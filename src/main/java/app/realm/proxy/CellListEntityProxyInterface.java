/*
 * Declares get and set accessors for a list entity's string id and its RealmList of CellEntity
 * items.
 */
package app.realm.proxy;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;

public interface CellListEntityProxyInterface {
  String realmGet$id();
  void realmSet$id(String value);
  RealmList<CellEntity> realmGet$cells();
  void realmSet$cells(RealmList<CellEntity> value);
}
