package app.realm.proxy;

import app.realm.proxy.b0;
import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;

/**
 * Accessors for a list proxy: an id plus a CellEntity collection.
 */
public interface CellListEntityProxyInterface {
  String realmGet$id();
  void realmSet$id(String value);
  b0<CellEntity> realmGet$cells();
  void realmSet$cells(b0<CellEntity> value);
}
