/*
 * Contract for reading and writing the six string fields of an audio file record (id, createdDate,
 * name, fileId, contentHash and url) as realmGet$/realmSet$ pairs, implemented by the Realm proxy.
 */
package app.realm.proxy;

public interface AudioFileEntityRealmAccessor {

  public String realmGet$id();

  public void realmSet$id(String value);

  public String realmGet$createdDate();

  public void realmSet$createdDate(String value);

  public String realmGet$name();

  public void realmSet$name(String value);

  public String realmGet$fileId();

  public void realmSet$fileId(String value);

  public String realmGet$contentHash();

  public void realmSet$contentHash(String value);

  public String realmGet$url();

  public void realmSet$url(String value);
}
