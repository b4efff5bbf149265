/*
 * Declares get and set accessors for a list entity's string id and its RealmList of BlockEntity
 * items.
 */
package app.realm.proxy;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;

public interface BlockListEntityProxyInterface {
  String realmGet$id();
  void realmSet$id(String value);
  RealmList<BlockEntity> realmGet$blocks();
  void realmSet$blocks(RealmList<BlockEntity> value);
}
