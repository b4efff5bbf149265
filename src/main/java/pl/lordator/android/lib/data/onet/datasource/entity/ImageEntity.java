package pl.lordator.android.lib.data.onet.datasource.entity;

import app.realm.proxy.ImageEntityProxyInterface;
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
public class ImageEntity extends RealmObject implements ImageEntityProxyInterface, EntityChildrenRemover {


    /**
     * This primary key is a random UUID for each new instance and is separate from the uuid field
     * below.
     */
    @PrimaryKey
    @Required
    private String id = UUID.randomUUID().toString();
    private String url;
    private String uuid;
    private String caption;
    private String targetUrl;
    private PublicationIdEntity publicationId;
    /**
     * Width and height are plain ints, so an image with no size set reads as 0 by 0 rather than
     * null.
     */
    private int width;
    private int height;
    private String author;
    private CopyrightEntity copyright;

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getPublicationId());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getCopyright());
    }

    /**
     * Each accessor pair reads or writes its field directly and does not go through the Lombok
     * setters.
     */
    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(int value) {
        this.width = value;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(int value) {
        this.height = value;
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
    public CopyrightEntity realmGet$copyright() {
        return copyright;
    }

    @Override
    public void realmSet$copyright(CopyrightEntity value) {
        this.copyright = value;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String value) {
        this.uuid = value;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public void realmSet$author(String value) {
        this.author = value;
    }

    @Override
    public PublicationIdEntity realmGet$publicationId() {
        return publicationId;
    }

    @Override
    public void realmSet$publicationId(PublicationIdEntity value) {
        this.publicationId = value;
    }

    @Override
    public String realmGet$targetUrl() {
        return targetUrl;
    }

    @Override
    public void realmSet$targetUrl(String value) {
        this.targetUrl = value;
    }
}
