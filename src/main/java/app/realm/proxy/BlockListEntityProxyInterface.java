package app.realm.proxy;

import app.realm.proxy.b0;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;

/**
 * Accessors for a list proxy: an id plus a BlockEntity collection.
 */
public interface BlockListEntityProxyInterface {
  String realmGet$id();
  void realmSet$id(String value);
  b0<BlockEntity> realmGet$blocks();
  void realmSet$blocks(b0<BlockEntity> value);
}
