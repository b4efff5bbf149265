/*
 * Realm record that holds a single string under a random UUID key. Its proxy-interface accessors
 * read and write the two fields directly.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.FlagsEntityRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class FlagsEntity extends RealmObject implements FlagsEntityRealmProxyInterface {

    /**
     * Each new instance draws a fresh UUID unless a setter replaces it.
     */
    @PrimaryKey
    @Required
    private String id = UUID.randomUUID().toString();
    /**
     * Kept as one raw string; nothing in this class parses or checks it.
     */
    private String flagsJson;

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$flagsJson() {
        return flagsJson;
    }

    @Override
    public void realmSet$flagsJson(String value) {
        this.flagsJson = value;
    }
}
