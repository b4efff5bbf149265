/*
 * Realm-stored article content: an ordered RealmList of blocks with a random UUID id.
 * removeChildren passes the blocks list, its only child reference, to the shared children remover
 * helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class ContentEntity extends RealmObject implements EntityChildrenRemover {

    public String id;

    public RealmList<BlockEntity> blocks;

    public ContentEntity() {
        id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(blocks);
    }

}
