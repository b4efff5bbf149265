/*
 * Realm object holding a pair of integer bounds, min and max, with getters, setters and toString
 * supplied by Lombok.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RangeEntity extends RealmObject {

    public String id;
    public int min;
    public int max;


    public RangeEntity() {
        // Every new instance gets a random UUID string as its id.
        this.id = UUID.randomUUID().toString();
    }
}
