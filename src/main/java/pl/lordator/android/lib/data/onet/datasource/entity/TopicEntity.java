/*
 * Holds a topic path with a string id that the constructor fills with a random UUID; as in
 * StyleEntity, the id has no @PrimaryKey. Reads and writes go through realmGet$/realmSet$, which a
 * proxy subclass overrides in place of the fields.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxyInterface;

import java.util.UUID;

public class TopicEntity extends RealmObject implements pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxyInterface {

    public String id;
    public String path;

    public TopicEntity() {
        // Managed Realm proxies need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each new instance gets a different random id, and setId can replace it afterwards.
        realmSet$id(UUID.randomUUID().toString());
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    /**
     * Right after construction this prints TopicEntity(id=<its uuid>, path=null), because path
     * starts null and string concatenation writes it as null.
     */
    @Override
    public String toString() {
        return "TopicEntity(id=" + this.getId() + ", path=" + this.getPath() + ")";
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public void realmSet$path(String str) {
        path = str;
    }
}
