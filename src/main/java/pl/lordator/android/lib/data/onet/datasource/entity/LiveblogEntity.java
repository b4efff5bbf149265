/*
 * Realm record with three string fields and no primary key. It has no child-removal logic.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class LiveblogEntity extends RealmObject {

    private String url;
    private String uuid;
    private String serviceUuid;
}
