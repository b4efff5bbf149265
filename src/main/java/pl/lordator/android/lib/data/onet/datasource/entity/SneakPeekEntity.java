package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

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
public class SneakPeekEntity extends RealmObject implements EntityChildrenRemover {
    public String primaryId;
    @Nullable
    public String id;
    @Nullable
    public String url;
    @Nullable
    public String title;
    @Nullable
    public String imageUrl;
    @Nullable
    public String uuid;
    @Nullable
    public String serviceUuid;
    @Nullable
    public String subTitle;
    @Nullable
    public String type;
    @Nullable
    public String kind;
    @Nullable
    public String shareUrl;
    @Nullable
    public String videoPlayerId;
    @Nullable
    public String audioStreamUrl;
    @Nullable
    public String prepend;
    @Nullable
    public ImageEntity contentImage;
    @Nullable
    public String dateCreated;
    @Nullable
    public String datePublished;
    @Nullable
    public String dateLastModified;
    @Nullable
    public RealmList<String> authors;
    @Nullable
    public RealmList<String> contentSources;
    @Nullable
    public RealmList<String> tags;
    @Nullable
    public RealmList<String> categories;
    @Nullable
    public RealmList<String> taxonomies;
    /**
     * Primitive int, so it reads 0 when never set, unlike the nullable fields.
     */
    public int popularity;
    @Nullable
    public RealmList<String> flags;

    /**
     * primaryId starts as a fresh random UUID, separate from the nullable id, so instances stay
     * distinct even when id is null or repeated.
     */
    public SneakPeekEntity() {
        primaryId = UUID.randomUUID()
                .toString();
    }

    /**
     * contentImage is the only object child. The RealmList<String> fields hold plain values, so
     * nothing else is passed.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(contentImage);
    }
}
