/*
 * Realm record for one selectable option of a quiz question, holding a heading, a points value, a
 * bucket label and a linked image block. Its id is a random UUID set in the constructor. Unlike
 * the answer and quiz records, it has no primary key annotation, so Realm does not enforce
 * uniqueness on it.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class ChoiceEntity extends RealmObject implements EntityChildrenRemover {

    public String id;
    public String heading;
    /**
     * This is an int column, so it reads 0 until set and can never hold null.
     */
    public int points;
    public String bucket;
    public BlockEntity image;

    /**
     * Only the image link is passed on, because the other fields are plain values with no nested
     * objects.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(image);
    }

    public ChoiceEntity() {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public BlockEntity getImage() {
        return image;
    }

    public void setImage(BlockEntity image) {
        this.image = image;
    }

    @Override public String toString() {
        return "ChoiceEntity(id=" + this.getId() + ", points=" + this.getPoints() + ", bucket=" +
               this.getBucket() + ", image=" + this.getImage() + ", heading=" + this.getHeading() + ")";
    }
}
