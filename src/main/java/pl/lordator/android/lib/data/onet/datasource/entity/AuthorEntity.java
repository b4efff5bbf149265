/*
 * Realm-stored author record with a name and url; every new instance gets a random UUID string as
 * its id in the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class AuthorEntity extends RealmObject {

    public String id;

    public String uuid;

    public String name;

    public String url;

    public AuthorEntity() {
        id = UUID.randomUUID().toString();
    }
}
