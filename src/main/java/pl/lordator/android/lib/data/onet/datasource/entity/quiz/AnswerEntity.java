/*
 * Realm record for one quiz answer, holding a primary-key id, a caption, text, a linked media
 * block, a linked range and a uuid string. Instances come from either the plain constructor or the
 * Lombok builder, and both give a random id unless the builder receives one. removeChildren passes
 * the linked media and range objects to EntityChildrenRemoverHelper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import app.realm.proxy.AnswerEntityProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Builder;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class AnswerEntity extends RealmObject implements AnswerEntityProxyInterface, EntityChildrenRemover {

    @PrimaryKey
    public String id;
    public String caption;
    public String text;
    /**
     * This is a link to another Realm object, not an embedded copy; it stays null when neither the
     * builder nor setMedia supplies one.
     */
    public BlockEntity media;
    public RangeEntity range;
    /**
     * This is a separate string from the primary-key id, and neither constructor derives it from
     * id.
     */
    public String uuid;

    /**
     * Media is handled first and range second; each is passed even when null, because this method
     * does no null check itself.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(media);
        EntityChildrenRemoverHelper.removeChildren(range);
    }

    /**
     * Realm needs this no-argument form, and the random id keeps new answers from sharing a
     * primary key.
     */
    public AnswerEntity() {
        this.id = UUID.randomUUID().toString();
    }

    /**
     * Lombok generates AnswerEntity.builder() from these parameters, and the stored id is the one
     * given to the builder, or a random one when none is given.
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
        // A UUID is always generated and then thrown away when an id is supplied, so
        // builder().id("q7-a2") stores "q7-a2", and only a null id keeps the random value.
        this.id = UUID.randomUUID().toString();
        if (id != null) {
            this.id = id;
        }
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

    /**
     * These accessors implement AnswerEntityProxyInterface; Realm's managed subclasses override
     * them to work on the stored row, while here they read and write the plain fields.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public void realmSet$caption(String value) {
        this.caption = value;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String value) {
        this.text = value;
    }

    @Override
    public BlockEntity realmGet$media() {
        return media;
    }

    @Override
    public void realmSet$media(BlockEntity value) {
        this.media = value;
    }

    @Override
    public RangeEntity realmGet$range() {
        return range;
    }

    @Override
    public void realmSet$range(RangeEntity value) {
        this.range = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }
}
