/*
 * Realm record that pairs a note with an optional ImageEntity under a random UUID key. Its
 * removeChildren passes the image to the shared remover helper.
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

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class CopyrightEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    @Required
    private String id = UUID.randomUUID()
                             .toString();
    private String note;
    private ImageEntity image;

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getImage());
    }
}
