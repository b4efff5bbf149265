/*
 * Persists a single hidden flag as a Realm object with no primary key. isHidden and setHidden go
 * through realmGet$ and realmSet$, which here read and write the public field directly. The
 * constructor only injects the object context when the instance is a Realm proxy, and toString
 * prints the flag.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxyInterface;

public class CustomFlagsEntity extends RealmObject
    implements pl_lordator_android_lib_data_onet_datasource_entity_config_CustomFlagsEntityRealmProxyInterface {

  public boolean isHidden;

  public CustomFlagsEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public boolean isHidden() {
    return realmGet$isHidden();
  }

  public void setHidden(boolean hidden) {
    realmSet$isHidden(hidden);
  }

  @Override
  public String toString() {
    return new StringBuilder("CustomFlagsEntity(isHidden=")
        .append(isHidden())
        .append(")")
        .toString();
  }

  @Override
  public boolean realmGet$isHidden() {
    return isHidden;
  }

  @Override
  public void realmSet$isHidden(boolean isHidden) {
    this.isHidden = isHidden;
  }
}
