package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class BlockEntity extends RealmObject implements EntityChildrenRemover {

    public String id;

    public String uuid;

    public String type;

    public String frameType;

    public String alignment;

    public String text;

    public String level;

    public RealmList<String> lines;

    public String caption;

    public String url;

    public String embedUrl;

    public PublicationIdEntity publicationId;

    public String audioStreamUrl;

    public ImageEntity image;

    public StyleEntity style;

    public UuidEntity copyright;

    public String uuidData;

    public boolean infographic;

    public int imageWidth;

    public int imageHeight;

    public String targetUrl;

    public RealmList<RowEntity> rows;

    public ContextFrameEntity contextFrameEntity;

    public String embededCode;

    /**
     * id is a fresh random UUID per instance, separate from the uuid field, which the constructor
     * leaves unset.
     */
    public BlockEntity() {
        id = UUID.randomUUID().toString();
    }

    /**
     * Only the six fields that point to other Realm objects are passed on; plain strings, ints,
     * the flag and the lines string list hold no child objects and are skipped.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(publicationId);
        EntityChildrenRemoverHelper.removeChildren(image);
        EntityChildrenRemoverHelper.removeChildren(style);
        EntityChildrenRemoverHelper.removeChildren(copyright);
        EntityChildrenRemoverHelper.removeChildren(rows);
        EntityChildrenRemoverHelper.removeChildren(contextFrameEntity);
    }
}
