/*
 * Realm record grouping related items under a string id. removeChildren reads the item list
 * through its getter and hands it to the shared helper, so the children are handled along with the
 * list.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class RelatedListEntity extends RealmObject implements EntityChildrenRemover {
    @PrimaryKey
    public String id;
    public RealmList<RelatedEntity> relatedEntityList;

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(getRelatedEntityList());
    }
}
