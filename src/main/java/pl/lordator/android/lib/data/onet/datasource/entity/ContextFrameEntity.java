/*
 * Realm record for a frame with a title, URL, image URL, description and a list of promo links. It
 * is built through the private Lombok builder or the no-arg constructor, and removeChildren passes
 * its link list to the shared remover helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.UUID;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@NoArgsConstructor
public class ContextFrameEntity extends RealmObject implements EntityChildrenRemover {

    @Builder
    private ContextFrameEntity(String id, String title, String url, String imageUrl, String description, RealmList<PromoLinkEntity> links) {
        // The field initializer has already put a random UUID in id, so a null id from the builder
        // keeps that value. The other four fields are set even when they are null.
        if (id != null) setId(id);
        setTitle(title);
        setUrl(url);
        setImageUrl(imageUrl);
        setDescription(description);
        setLinks(links);
    }

    @PrimaryKey
    @Required
    protected String id = UUID.randomUUID().toString();
    protected String title;
    protected String url;
    protected String imageUrl;
    protected String description;
    protected RealmList<PromoLinkEntity> links;

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getLinks());
    }
}
