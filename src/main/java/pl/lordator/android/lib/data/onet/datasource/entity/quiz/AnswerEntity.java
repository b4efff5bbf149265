package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Builder;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class AnswerEntity extends RealmObject implements EntityChildrenRemover {

    public String id;
    public String caption;
    public String text;
    public BlockEntity media;
    public RangeEntity range;
    public String uuid;

    /**
     * Passes both child references to the helper. A new child field must be added here too, or it
     * is skipped when this answer's children are removed.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(media);
        EntityChildrenRemoverHelper.removeChildren(range);
    }

    /**
     * Realm needs this public no-argument constructor; it also gives each new answer a random id.
     */
    public AnswerEntity() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Lombok generates AnswerEntity.builder() from these parameters, and the stored id is the one
     * given to the builder.
     */
    @Builder
    public AnswerEntity(
        String id,
        String caption,
        String text,
        BlockEntity media,
        RangeEntity range,
        String uuid
    ) {
        this.id = UUID.randomUUID().toString();
        this.id = id;
        this.caption = caption;
        this.text = text;
        this.media = media;
        this.range = range;
        this.uuid = uuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public BlockEntity getMedia() {
        return media;
    }

    public void setMedia(BlockEntity media) {
        this.media = media;
    }

    public RangeEntity getRange() {
        return range;
    }

    public void setRange(RangeEntity range) {
        this.range = range;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
