/*
 * Realm record for the explanation attached to a quiz question, holding a random id, a caption,
 * text and a linked media block. Lombok generates its getters, setters and toString, and
 * removeChildren passes the media block to EntityChildrenRemoverHelper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class ExplanationEntity extends RealmObject implements EntityChildrenRemover {

    public String id;
    public String caption;
    public String text;
    public BlockEntity media;

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(media);
    }

    public ExplanationEntity() {
        this.id = UUID.randomUUID().toString();
    }
}
