/*
 * Realm record for a titled link under a random UUID key. It is created through the public builder
 * constructor or the no-arg one. The TitledUrlInterface accessors read and write the fields
 * directly.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import app.realm.proxy.TitledUrlInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.UUID;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PromoLinkEntity extends RealmObject implements TitledUrlInterface {

    /**
     * Public builder; a missing id keeps the generated UUID.
     */
    @Builder
    public PromoLinkEntity(String id, String title, String url) {
        // title and url are set even when they are null, so a builder call that omits them leaves
        // them null.
        if (id != null) setId(id);
        setTitle(title);
        setUrl(url);

    }

    /**
     * This initializer runs before the constructor body, which is why a null builder id keeps this
     * value.
     */
    @PrimaryKey
    @Required
    protected String id = UUID.randomUUID()
            .toString();

    protected String title;
    protected String url;

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
