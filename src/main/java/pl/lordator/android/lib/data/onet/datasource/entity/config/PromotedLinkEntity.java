/*
 * Holds one promoted link as a Realm object: a primary-key id plus nullable title, codename, url,
 * icon url and type strings. The constructor injects the object context when the instance is a
 * Realm proxy, then assigns a random UUID as the id. Each getter and setter goes through a
 * realmGet$ or realmSet$ method that, in this class, reads or writes the public field directly.
 * toString prints all six values in declaration order.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import androidx.annotation.Nullable;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PromotedLinkEntityRealmProxyInterface;

import java.util.UUID;

public class PromotedLinkEntity extends RealmObject
    implements PromotedLinkEntityRealmProxyInterface {

  @PrimaryKey
  public String id;
  @Nullable public String title;
  @Nullable public String codename;
  @Nullable public String url;
  @Nullable public String iconUrl;
  @Nullable public String type;

  public PromotedLinkEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Every new instance starts with its own random id, a 36-character hyphenated UUID string, so
    // an id that comes from elsewhere must be set afterwards with setId.
    setId(UUID.randomUUID().toString());
  }

  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  @Nullable public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(@Nullable String title) {
    realmSet$title(title);
  }

  @Nullable public String getCodename() {
    return realmGet$codename();
  }

  public void setCodename(@Nullable String codename) {
    realmSet$codename(codename);
  }

  @Nullable public String getUrl() {
    return realmGet$url();
  }

  public void setUrl(@Nullable String url) {
    realmSet$url(url);
  }

  @Nullable public String getIconUrl() {
    return realmGet$iconUrl();
  }

  public void setIconUrl(@Nullable String iconUrl) {
    realmSet$iconUrl(iconUrl);
  }

  @Nullable public String getType() {
    return realmGet$type();
  }

  public void setType(@Nullable String type) {
    realmSet$type(type);
  }

  @Override
  public String toString() {
    return new StringBuilder("PromotedLinkEntity(id=")
        .append(getId())
        .append(", title=")
        .append(getTitle())
        .append(", codename=")
        .append(getCodename())
        .append(", url=")
        .append(getUrl())
        .append(", iconUrl=")
        .append(getIconUrl())
        .append(", type=")
        .append(getType())
        .append(")")
        .toString();
  }

  @Override
  public String realmGet$codename() {
    return codename;
  }

  @Override
  public String realmGet$iconUrl() {
    return iconUrl;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public String realmGet$url() {
    return url;
  }

  @Override
  public void realmSet$codename(String codename) {
    this.codename = codename;
  }

  @Override
  public void realmSet$iconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  /**
   * Assigns any string, null included, with no format check, so an id set here need not be a UUID.
   */
  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  @Override
  public void realmSet$url(String url) {
    this.url = url;
  }
}
