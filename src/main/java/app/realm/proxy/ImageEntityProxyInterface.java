package app.realm.proxy;

import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;

public interface ImageEntityProxyInterface {
    /**
     * Width and height use primitive int, so unlike the String fields they can never hold null.
     */
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public CopyrightEntity realmGet$copyright();
    public void realmSet$copyright(CopyrightEntity value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public PublicationIdEntity realmGet$publicationId();
    public void realmSet$publicationId(PublicationIdEntity value);
    public String realmGet$targetUrl();
    public void realmSet$targetUrl(String value);
}
