/*
 * Realm model that maps an article url, its primary key, to a uuid and a service uuid. As in the
 * other Realm entities here, the public getters and setters go through realmGet$/realmSet$
 * accessors, so a managed proxy can serve them from the stored row.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import app.text.util.StringConcat;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import app.realm.proxy.ServiceInfoInterface;

public class ArticleIdEntity extends RealmObject implements ServiceInfoInterface {

  /**
   * Realm primary key, so each url maps to at most one stored uuid pair.
   */
  @PrimaryKey
  public String url;
  /**
   * uuid and serviceUuid are stored as two separate strings, not as a joined id.
   */
  public String uuid;
  public String serviceUuid;

  public ArticleIdEntity() {
    // Attaches the Realm object context when this instance is Realm's proxy subclass. A plain
    // unmanaged instance skips this step.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getUrl() {
    // Reads through the accessor so that a managed proxy can answer from the stored row.
    return realmGet$url();
  }

  public void setUrl(String url) {
    realmSet$url(url);
  }

  public String getUuid() {
    return realmGet$uuid();
  }

  public void setUuid(String uuid) {
    realmSet$uuid(uuid);
  }

  public String getServiceUuid() {
    return realmGet$serviceUuid();
  }

  public void setServiceUuid(String serviceUuid) {
    realmSet$serviceUuid(serviceUuid);
  }

  @Override
  public String toString() {
    // Prints the three fields in declaration order through their getters.
    return StringConcat.newBuilderFrom("ArticleIdEntity(url=").append(getUrl()).append(", uuid=").append(getUuid()).append(", serviceUuid=").append(getServiceUuid())
        .append(")").toString();
  }

  /**
   * These plain field accessors are the unmanaged bodies of the ServiceInfoInterface methods, with
   * one get/set pair for each of the three fields.
   */
  @Override
  public String realmGet$serviceUuid() {
    return serviceUuid;
  }

  @Override
  public String realmGet$url() {
    return url;
  }

  @Override
  public void realmSet$url(String url) {
    this.url = url;
  }

  @Override
  public void realmSet$uuid(String uuid) {
    this.uuid = uuid;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public void realmSet$serviceUuid(String serviceUuid) {
    this.serviceUuid = serviceUuid;
  }
}
