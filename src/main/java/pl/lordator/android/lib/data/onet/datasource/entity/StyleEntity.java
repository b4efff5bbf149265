/*
 * Holds a style as a code and a name plus a string id. Unlike StatsEntity and AudioFileEntity, the
 * id carries no @PrimaryKey, yet the constructor still fills it with a random UUID. All access
 * goes through the realmGet$/realmSet$ accessors that a proxy subclass can override.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxyInterface;

import java.util.UUID;

public class StyleEntity extends RealmObject implements pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxyInterface {

    public String id;
    public String code;
    public String name;

    public StyleEntity() {
        // Managed Realm proxies need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(UUID.randomUUID().toString());
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Unset values print as null, so right after construction the result is StyleEntity(id=<its
     * uuid>, code=null, name=null).
     */
    @Override
    public String toString() {
        return "StyleEntity(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ")";
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$code(String str) {
        code = str;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public void realmSet$name(String str) {
        name = str;
    }
}
