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
public class ImageEntity extends RealmObject implements EntityChildrenRemover {


    @PrimaryKey
    @Required
    private String id = UUID.randomUUID().toString();
    private String url;
    /**
     * Separate from the primary key id, which is always a generated UUID.
     */
    private String uuid;
    private String caption;
    private String targetUrl;
    private PublicationIdEntity publicationId;
    /**
     * Primitive ints, so a missing size is stored as 0.
     */
    private int width;
    private int height;
    private String author;
    private CopyrightEntity copyright;

    @Override
    public void removeChildren() {
        // Both links may be null; each goes to the helper on its own.
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getPublicationId());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getCopyright());
    }
}
