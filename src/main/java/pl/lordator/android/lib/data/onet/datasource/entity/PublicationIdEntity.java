/*
 * Realm record of five optional string identifiers under a random UUID key. It holds no references
 * to other entities.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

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
public class PublicationIdEntity extends RealmObject {

    @PrimaryKey
    @Required
    private String id = UUID.randomUUID()
                             .toString();
    private String ocdn;
    private String ocdnExt;
    private String type;
    private String mvp;
    private String youtube;
}
