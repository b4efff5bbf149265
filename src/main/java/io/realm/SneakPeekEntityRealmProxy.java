/*
 * Maps SneakPeekEntity objects onto rows of a Realm table. Each accessor reads or writes a column
 * of the row through indexes that the nested column info resolves once, by property name. To build
 * a proxy, copyOrUpdate fills the thread's object context with realm, row and column info,
 * constructs the proxy, and clears the context again; realm$injectObjectContext copies that
 * context into proxyState. copyOrUpdate either overwrites a row found by primaryId or inserts a
 * new one, and recurses into the linked image through ImageEntityRealmProxy with a shared cache.
 * createDetachedCopy goes the other way and produces plain objects down to a depth limit, while
 * equality and hashing rest on realm path, table name and row index rather than on field values.
 */
package io.realm;

import app.realm.proxy.ImageEntityRealmProxy;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.RealmSchema;
import io.realm.RealmObject;
import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.Realm;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import app.text.util.StringConcat;
import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;

/**
 * Class responsible for proxying rows in SneakPeekEntity.
 */
public class SneakPeekEntityRealmProxy extends SneakPeekEntity
  implements RealmObjectProxy, SneakPeekEntityRealmProxyInterface {

  /**
   * Column indexes of SneakPeekEntity, looked up once by property name. Every field must be set in
   * the constructor and copied in copy. A field missing from copy keeps its old index after a
   * copy.
   */
  public static final class SneakPeekEntityColumnInfo extends ColumnInfo {
    /**
     * Each index field is filled by addColumnDetails in the constructor and read by every getter,
     * setter and builder call, so a stale or wrong index reads or writes another column of the
     * same row.
     */
    public long primaryIdColumnIndex;
    public long idColumnIndex;
    public long urlColumnIndex;
    public long titleColumnIndex;
    public long imageUrlColumnIndex;
    public long uuidColumnIndex;
    public long serviceUuidColumnIndex;
    public long subTitleColumnIndex;
    public long typeColumnIndex;
    public long kindColumnIndex;
    public long shareUrlColumnIndex;
    public long videoPlayerIdColumnIndex;
    public long audioStreamUrlColumnIndex;
    public long prependColumnIndex;
    public long contentImageColumnIndex;
    public long dateCreatedColumnIndex;
    public long datePublishedColumnIndex;
    public long dateLastModifiedColumnIndex;
    public long authorsColumnIndex;
    public long contentSourcesColumnIndex;
    public long tagsColumnIndex;
    public long categoriesColumnIndex;
    public long taxonomiesColumnIndex;
    public long popularityColumnIndex;
    public long flagsColumnIndex;
    /**
     * Tied to no single property: it is read from objectSchemaInfo after all columns are
     * registered, and copy carries it over like the property indexes.
     */
    public long maxColumnIndex;

    /**
     * Indexes come from the schemaInfo passed in, that is from the realm's actual table, not from
     * expectedObjectSchemaInfo.
     */
    public SneakPeekEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // 25 equals the number of addColumnDetails calls below and the number of properties in
      // createExpectedObjectSchemaInfo. Adding a property means changing all three.
      super(25, true);
      // Looked up by the literal table name, which must match the name given to the builder in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SneakPeekEntity");
      // Every property passes the same name in both positions, and the returned index is stored in
      // the field with the same stem.
      this.primaryIdColumnIndex = addColumnDetails("primaryId", "primaryId", objectSchemaInfo);
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.urlColumnIndex = addColumnDetails("url", "url", objectSchemaInfo);
      this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.imageUrlColumnIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
      this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
      this.serviceUuidColumnIndex = addColumnDetails("serviceUuid", "serviceUuid", objectSchemaInfo);
      this.subTitleColumnIndex = addColumnDetails("subTitle", "subTitle", objectSchemaInfo);
      this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.kindColumnIndex = addColumnDetails("kind", "kind", objectSchemaInfo);
      this.shareUrlColumnIndex = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
      this.videoPlayerIdColumnIndex = addColumnDetails("videoPlayerId", "videoPlayerId", objectSchemaInfo);
      this.audioStreamUrlColumnIndex = addColumnDetails("audioStreamUrl", "audioStreamUrl", objectSchemaInfo);
      this.prependColumnIndex = addColumnDetails("prepend", "prepend", objectSchemaInfo);
      this.contentImageColumnIndex = addColumnDetails("contentImage", "contentImage", objectSchemaInfo);
      this.dateCreatedColumnIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
      this.datePublishedColumnIndex = addColumnDetails("datePublished", "datePublished", objectSchemaInfo);
      this.dateLastModifiedColumnIndex = addColumnDetails("dateLastModified", "dateLastModified", objectSchemaInfo);
      this.authorsColumnIndex = addColumnDetails("authors", "authors", objectSchemaInfo);
      this.contentSourcesColumnIndex = addColumnDetails("contentSources", "contentSources", objectSchemaInfo);
      this.tagsColumnIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
      this.categoriesColumnIndex = addColumnDetails("categories", "categories", objectSchemaInfo);
      this.taxonomiesColumnIndex = addColumnDetails("taxonomies", "taxonomies", objectSchemaInfo);
      this.popularityColumnIndex = addColumnDetails("popularity", "popularity", objectSchemaInfo);
      this.flagsColumnIndex = addColumnDetails("flags", "flags", objectSchemaInfo);
      // Passed to every OsObjectBuilder created in copyOrUpdate.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Both arguments are cast to SneakPeekEntityColumnInfo, so passing column info of another
     * class throws ClassCastException. rawSrc is only read, and every field of rawDst is
     * overwritten.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo src = (SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo) rawSrc;
      final SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo dst = (SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo) rawDst;
      dst.primaryIdColumnIndex = src.primaryIdColumnIndex;
      dst.idColumnIndex = src.idColumnIndex;
      dst.urlColumnIndex = src.urlColumnIndex;
      dst.titleColumnIndex = src.titleColumnIndex;
      dst.imageUrlColumnIndex = src.imageUrlColumnIndex;
      dst.uuidColumnIndex = src.uuidColumnIndex;
      dst.serviceUuidColumnIndex = src.serviceUuidColumnIndex;
      dst.subTitleColumnIndex = src.subTitleColumnIndex;
      dst.typeColumnIndex = src.typeColumnIndex;
      dst.kindColumnIndex = src.kindColumnIndex;
      dst.shareUrlColumnIndex = src.shareUrlColumnIndex;
      dst.videoPlayerIdColumnIndex = src.videoPlayerIdColumnIndex;
      dst.audioStreamUrlColumnIndex = src.audioStreamUrlColumnIndex;
      dst.prependColumnIndex = src.prependColumnIndex;
      dst.contentImageColumnIndex = src.contentImageColumnIndex;
      dst.dateCreatedColumnIndex = src.dateCreatedColumnIndex;
      dst.datePublishedColumnIndex = src.datePublishedColumnIndex;
      dst.dateLastModifiedColumnIndex = src.dateLastModifiedColumnIndex;
      dst.authorsColumnIndex = src.authorsColumnIndex;
      dst.contentSourcesColumnIndex = src.contentSourcesColumnIndex;
      dst.tagsColumnIndex = src.tagsColumnIndex;
      dst.categoriesColumnIndex = src.categoriesColumnIndex;
      dst.taxonomiesColumnIndex = src.taxonomiesColumnIndex;
      dst.popularityColumnIndex = src.popularityColumnIndex;
      dst.flagsColumnIndex = src.flagsColumnIndex;
      // maxColumnIndex is copied as well, so builders created from rawDst after a copy get the
      // source's value.
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads. Names, types and order must agree with SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in realm$injectObjectContext. Every accessor finds its column in the row through
   * this object.
   */
  public SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the construction flag, the default-value flag and the excluded field
   * names, and every accessor consults it on each call.
   */
  public ProxyState<SneakPeekEntity> proxyState;
  /**
   * The six list fields start null and are filled by their getters on first use. The setters write
   * through a freshly fetched OsList and never assign these fields.
   */
  public RealmList<String> authors;
  public RealmList<String> contentSources;
  public RealmList<String> tags;
  public RealmList<String> categories;
  public RealmList<String> taxonomies;
  public RealmList<String> flags;

  /**
   * proxyState is assigned only in realm$injectObjectContext. Unless that has run by this point,
   * this call throws NullPointerException.
   */
  public SneakPeekEntityRealmProxy() {
    // Ends the construction phase. Setters called before this point took their isUnderConstruction
    // branches. After it, they check the realm and write the row directly.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once proxyState is set, so a second call keeps the first row and column info.
    if (this.proxyState != null) {
      return;
    }

    // Reads the context that copyOrUpdate fills just before new SneakPeekEntityRealmProxy() and clears just after. Its a
    // goes to proxyState.getRealm$realm(), b to proxyState.getRow$realm(), d to proxyState.getAcceptDefaultValue$realm() and e to proxyState.getExcludeFields$realm(), while c
    // becomes columnInfo.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context to carry SneakPeekEntityColumnInfo. copyOrUpdate supplies
    // either its columnInfo argument or schema.getColumnInfo(SneakPeekEntity.class), both of that
    // class.
    this.columnInfo = (SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SneakPeekEntity>(this);
    // Every getter and setter dereferences the realm and the row stored here, so both must be
    // present in the context when the proxy is built.
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // copyOrUpdate always passes false here, so a proxy it builds drops any write made while it is
    // still under construction.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$primaryId() {
    // Getters check the realm first and then read the column from the row on every call. No string
    // value is held in the proxy, so each call returns what the row holds at that moment.
    proxyState.getRealm$realm().checkIfValid();
    // A null column comes back as null; the cast to String does not change it.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryIdColumnIndex);
  }

  @Override
  public void realmSet$primaryId(String value) {
    if (proxyState.isUnderConstruction()) {
      // values set while the object is under construction are ignored
      return;
    }
    // A write is accepted only while proxyState.isUnderConstruction() is set, and even then it is dropped. Otherwise
    // every write throws, even one with the unchanged value. The key is written only through
    // OsObjectBuilder in copyOrUpdate.
    throw StringConcat.checkValidAndCreateException(proxyState.getRealm$realm(), "Primary key field 'primaryId' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
  }

  @Override
  public void realmSet$id(String value) {
    // While proxyState.isUnderConstruction() is set, the write is dropped when proxyState.getAcceptDefaultValue$realm() is false, and otherwise
    // goes through the table with the trailing true argument. Without proxyState.isUnderConstruction(), the realm is
    // checked first and the row is written directly. null clears the column, since every string
    // column here is nullable. The other string setters follow the same steps.
    if (proxyState.isUnderConstruction()) {
      // copyOrUpdate always sets this flag to false, so a value arriving during construction is
      // discarded and the column keeps what the builder wrote.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.idColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    // The realm is checked before the row is touched, so a write through an invalid realm fails
    // without changing any column.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.idColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$url() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColumnIndex);
  }

  @Override
  public void realmSet$url(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.urlColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.urlColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.urlColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.urlColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.titleColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$imageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColumnIndex);
  }

  @Override
  public void realmSet$imageUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageUrlColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.imageUrlColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageUrlColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.imageUrlColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColumnIndex);
  }

  @Override
  public void realmSet$uuid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.uuidColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.uuidColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.uuidColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.uuidColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$serviceUuid() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceUuidColumnIndex);
  }

  @Override
  public void realmSet$serviceUuid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serviceUuidColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.serviceUuidColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.serviceUuidColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.serviceUuidColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$subTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subTitleColumnIndex);
  }

  @Override
  public void realmSet$subTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subTitleColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.subTitleColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subTitleColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.subTitleColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColumnIndex);
  }

  @Override
  public void realmSet$type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.typeColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.typeColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.typeColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$kind() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kindColumnIndex);
  }

  @Override
  public void realmSet$kind(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.kindColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.kindColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.kindColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.kindColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$shareUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareUrlColumnIndex);
  }

  @Override
  public void realmSet$shareUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shareUrlColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.shareUrlColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.shareUrlColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.shareUrlColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$videoPlayerId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.videoPlayerIdColumnIndex);
  }

  @Override
  public void realmSet$videoPlayerId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.videoPlayerIdColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.videoPlayerIdColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.videoPlayerIdColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.videoPlayerIdColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$audioStreamUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audioStreamUrlColumnIndex);
  }

  @Override
  public void realmSet$audioStreamUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.audioStreamUrlColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.audioStreamUrlColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.audioStreamUrlColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.audioStreamUrlColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$prepend() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prependColumnIndex);
  }

  @Override
  public void realmSet$prepend(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.prependColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.prependColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.prependColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.prependColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public ImageEntity realmGet$contentImage() {
    // The link column is tested for null before getLink is read, so a missing image gives null and
    // not a lookup of a nonexistent row.
    proxyState.getRealm$realm().checkIfValid();
    // A null link gives null. Otherwise each call builds a new object for the linked row; unlike
    // the list fields, nothing is cached.
    if (proxyState.getRow$realm().isNullLink(columnInfo.contentImageColumnIndex)) {
      return null;
    }
    // getLink yields the target row's index, which get turns into an ImageEntity object of this
    // proxy's realm.
    return proxyState.getRealm$realm().get(ImageEntity.class, proxyState.getRow$realm().getLink(columnInfo.contentImageColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$contentImage(ImageEntity value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was set and the object is not yet managed.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields named in proxyState.getExcludeFields$realm() are skipped. copyOrUpdate always sets that list empty.
      if (proxyState.getExcludeFields$realm().contains("contentImage")) {
        return;
      }
      // An unmanaged image is first copied into the realm, because setLink needs the row index of
      // a managed object. The copy, not the passed object, is what gets linked.
      if (value != null && !RealmObject.isManaged(value)) {
        // The cast requires the proxy's realm to be a Realm; any other BaseRealm subclass here
        // throws ClassCastException.
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // During construction the link is cleared on the row itself, while the value writes in
        // this branch go through the table with the trailing true.
        row.nullifyLink(columnInfo.contentImageColumnIndex);
        return;
      }
      // The now-managed value is checked before its row index is read for the link.
      proxyState.checkValidObject(value);
      final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
      row.getTable().setLink(columnInfo.contentImageColumnIndex, row.getIndex(), valueProxy.realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    // Outside that branch no copy is made; value goes to checkValidObject as given.
    proxyState.getRealm$realm().checkIfValid();
    // null only removes the link from this row; nothing here touches the row of the image that was
    // linked.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.contentImageColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
    proxyState.getRow$realm().setLink(columnInfo.contentImageColumnIndex, valueProxy.realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dateCreated() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateCreatedColumnIndex);
  }

  /**
   * Dates are stored as plain strings. No parsing or format check happens here, so any text,
   * including an empty string, is written as given.
   */
  @Override
  public void realmSet$dateCreated(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateCreatedColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.dateCreatedColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateCreatedColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dateCreatedColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$datePublished() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.datePublishedColumnIndex);
  }

  @Override
  public void realmSet$datePublished(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.datePublishedColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.datePublishedColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.datePublishedColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.datePublishedColumnIndex, (String) value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$dateLastModified() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateLastModifiedColumnIndex);
  }

  @Override
  public void realmSet$dateLastModified(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateLastModifiedColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.dateLastModifiedColumnIndex, row.getIndex(), (String) value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateLastModifiedColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dateLastModifiedColumnIndex, (String) value);
  }

  /**
   * The wrapper is created on the first call and kept in the field, so later calls return the same
   * instance. The other list getters do the same.
   */
  @Override
  public RealmList<String> realmGet$authors() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (authors != null) {
      return authors;
    } else {
      // The list is fetched as STRING_LIST, which must agree with the type given for this property
      // in createExpectedObjectSchemaInfo.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.authorsColumnIndex, RealmFieldType.STRING_LIST);
      // The wrapper holds the OsList and this proxy's realm, not a copy of the strings.
      authors = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return authors;
    }
  }

  /**
   * Unlike the string setters, a write not dropped under proxyState.isUnderConstruction() falls through to the normal
   * path. The stored list is emptied first and then refilled in order. A null value leaves it
   * empty, and null elements are stored as null entries, so ["a", null, "b"] gives three entries.
   * The other list setters follow the same steps.
   */
  @Override
  public void realmSet$authors(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("authors")) {
        return;
      }
    }
    // A list write accepted during construction also reaches this check, unlike the string
    // setters, whose construction branch skips checkIfValid.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.authorsColumnIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    // value is only iterated, so it may be a managed or an unmanaged list. Its order is the order
    // stored.
    for (java.lang.String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  @Override
  public RealmList<String> realmGet$contentSources() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (contentSources != null) {
      return contentSources;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.contentSourcesColumnIndex, RealmFieldType.STRING_LIST);
      contentSources = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return contentSources;
    }
  }

  @Override
  public void realmSet$contentSources(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("contentSources")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.contentSourcesColumnIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (java.lang.String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  @Override
  public RealmList<String> realmGet$tags() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (tags != null) {
      return tags;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColumnIndex, RealmFieldType.STRING_LIST);
      tags = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return tags;
    }
  }

  @Override
  public void realmSet$tags(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("tags")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagsColumnIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (java.lang.String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  @Override
  public RealmList<String> realmGet$categories() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (categories != null) {
      return categories;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoriesColumnIndex, RealmFieldType.STRING_LIST);
      categories = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return categories;
    }
  }

  @Override
  public void realmSet$categories(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("categories")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoriesColumnIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (java.lang.String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  @Override
  public RealmList<String> realmGet$taxonomies() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (taxonomies != null) {
      return taxonomies;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.taxonomiesColumnIndex, RealmFieldType.STRING_LIST);
      taxonomies = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return taxonomies;
    }
  }

  @Override
  public void realmSet$taxonomies(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("taxonomies")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.taxonomiesColumnIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (java.lang.String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * Stored as a 64-bit integer and read back with an int cast. Values written through this setter
   * always fit.
   */
  @Override
  public int realmGet$popularity() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.popularityColumnIndex);
  }

  @Override
  public void realmSet$popularity(int value) {
    // Unlike the string setters there is no null branch, since an int cannot be null and the
    // column is marked required in the schema.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The int widens to long for setLong without loss, so reading it back through the int cast
      // returns the same number.
      row.getTable().setLong(columnInfo.popularityColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Same widening as in the construction branch. The realm is checked first, as in the other
    // setters.
    proxyState.getRow$realm().setLong(columnInfo.popularityColumnIndex, value);
  }

  @Override
  public RealmList<String> realmGet$flags() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (flags != null) {
      return flags;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.flagsColumnIndex, RealmFieldType.STRING_LIST);
      flags = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return flags;
    }
  }

  @Override
  public void realmSet$flags(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("flags")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.flagsColumnIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (java.lang.String linkedObject : value) {
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // Checked first because every getter below validates the realm. An invalid object yields
    // "Invalid object" without any column being read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each field is wrapped as {name:value}, separated by commas, inside proxy[...]. For example
    // id "7" and a null title give {id:7},{title:null}.
    StringBuilder stringBuilder = new StringBuilder("SneakPeekEntity = proxy[");
    stringBuilder.append("{primaryId:");
    // Each string getter is called twice, once for the null test and once for the value, so each
    // column is read twice and the realm is checked twice.
    stringBuilder.append(realmGet$primaryId() != null ? realmGet$primaryId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUrl:");
    stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceUuid:");
    stringBuilder.append(realmGet$serviceUuid() != null ? realmGet$serviceUuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subTitle:");
    stringBuilder.append(realmGet$subTitle() != null ? realmGet$subTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{kind:");
    stringBuilder.append(realmGet$kind() != null ? realmGet$kind() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shareUrl:");
    stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{videoPlayerId:");
    stringBuilder.append(realmGet$videoPlayerId() != null ? realmGet$videoPlayerId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{audioStreamUrl:");
    stringBuilder.append(realmGet$audioStreamUrl() != null ? realmGet$audioStreamUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prepend:");
    stringBuilder.append(realmGet$prepend() != null ? realmGet$prepend() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contentImage:");
    // The linked image is shown only by its type name, and each list only by its size, for example
    // {tags:RealmList<String>[3]}.
    stringBuilder.append(realmGet$contentImage() != null ? "ImageEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateCreated:");
    stringBuilder.append(realmGet$dateCreated() != null ? realmGet$dateCreated() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{datePublished:");
    stringBuilder.append(realmGet$datePublished() != null ? realmGet$datePublished() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateLastModified:");
    stringBuilder.append(realmGet$dateLastModified() != null ? realmGet$dateLastModified() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{authors:");
    stringBuilder.append("RealmList<String>[").append(realmGet$authors().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contentSources:");
    stringBuilder.append("RealmList<String>[").append(realmGet$contentSources().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tags:");
    stringBuilder.append("RealmList<String>[").append(realmGet$tags().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{categories:");
    stringBuilder.append("RealmList<String>[").append(realmGet$categories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{taxonomies:");
    stringBuilder.append("RealmList<String>[").append(realmGet$taxonomies().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{popularity:");
    // popularity is appended as its int value. Being a required column, it has no "null" case.
    stringBuilder.append(realmGet$popularity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{flags:");
    stringBuilder.append("RealmList<String>[").append(realmGet$flags().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state set by realm$injectObjectContext, or null if that has not run yet.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the identity of the stored object, not its contents: the string at
    // proxyState.getRealm$realm().getPath(), the table name and the row index. Changing a field leaves the hash
    // unchanged, which keeps it consistent with equals.
    String realmName = proxyState.getRealm$realm().getPath();
    // The table name is read through the row, so two proxies on the same realm path but on rows of
    // different tables hash differently.
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // A null path or table name contributes 0. The multiplications by 31 may overflow and wrap
    // around, following Java int arithmetic.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit index is folded by xoring its two halves. Index 5 gives 5, and index 2^32 + 1
    // gives 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // This identity test runs before any realm access, so an object always equals itself, even
    // when its realm can no longer be read.
    if (this == o) return true;
    // Exact class match, so a plain SneakPeekEntity never equals a proxy, even with identical
    // values.
    if (o == null || SneakPeekEntityRealmProxy.class != o.getClass()) return false;

    SneakPeekEntityRealmProxy aSneakPeekEntity = (SneakPeekEntityRealmProxy) o;

    // Both proxies must have proxyState set, because the paths are read through it without a null
    // check. No field value is compared anywhere in equals.
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aSneakPeekEntity.proxyState.getRealm$realm().getPath();
    // Null-safe comparison, where two nulls count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSneakPeekEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The same realm string, table and row index means the same stored object.
    if (proxyState.getRow$realm().getIndex() != aSneakPeekEntity.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Describes the table this class expects. Its result is kept in expectedObjectSchemaInfo, so
   * this runs once per class load.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 25 persisted properties and 0 computed ones, matching the calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SneakPeekEntity", 25, 0);
    // The three booleans are primary key, indexed and required. Only primaryId sets the first two,
    // and like every string column it leaves required false.
    builder.addPersistedProperty("primaryId", RealmFieldType.STRING, true, true, false);
    // Plain string properties are neither key, indexed nor required, so each of them can hold
    // null.
    builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("serviceUuid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("subTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("kind", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("shareUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("videoPlayerId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("audioStreamUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("prepend", RealmFieldType.STRING, false, false, false);
    // contentImage links to the ImageEntity table by name, so that table must be part of the same
    // schema.
    builder.addPersistedLinkProperty("contentImage", RealmFieldType.OBJECT, "ImageEntity");
    builder.addPersistedProperty("dateCreated", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("datePublished", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dateLastModified", RealmFieldType.STRING, false, false, false);
    // The false on each value list means the elements are not required, which matches the setters
    // storing null elements with addNull.
    builder.addPersistedValueListProperty("authors", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("contentSources", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("tags", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("categories", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("taxonomies", RealmFieldType.STRING_LIST, false);
    // popularity is the only property marked required, so it cannot be null. primaryId is the
    // primary key and is indexed but nullable, which is why copyOrUpdate also searches for a null
    // key.
    builder.addPersistedProperty("popularity", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedValueListProperty("flags", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  /**
   * Builds a new SneakPeekEntityColumnInfo on every call, resolving all indexes against the given
   * schemaInfo.
   */
  public static SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo(schemaInfo);
  }

  /**
   * Returns an unmanaged copy of realmObject and the objects it links to, down to maxDepth. cache
   * maps each source object to its copy and the depth at which it was made.
   */
  public static SneakPeekEntity createDetachedCopy(SneakPeekEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth the link is cut and null is returned, so the detached graph holds null where
    // deeper objects would be. A null realmObject also gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache is keyed by the source object. A hit means realmObject was already copied earlier
    // in this walk.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SneakPeekEntity unmanagedObject;
    if (cachedObject == null) {
      // This is a plain SneakPeekEntity, not SneakPeekEntityRealmProxy, so the setters called on it below are
      // SneakPeekEntity's own. realmSet$primaryId therefore does not throw here as the proxy
      // version does.
      unmanagedObject = new SneakPeekEntity();
      // The entry is cached before any field is copied, so a link cycle that returns to
      // realmObject finds it and stops instead of recursing forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SneakPeekEntity) cachedObject.object;
      }
      unmanagedObject = (SneakPeekEntity) cachedObject.object;
      // minDepth is lowered before the fields are refilled, so the nested visits in this pass
      // compare against the new depth.
      cachedObject.minDepth = currentDepth;
    }
    // Values are read through the source's getters. For a managed source, each read checks its
    // realm, so an invalid source fails here.
    unmanagedObject.realmSet$primaryId(realmObject.realmGet$primaryId());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$url(realmObject.realmGet$url());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$serviceUuid(realmObject.realmGet$serviceUuid());
    unmanagedObject.realmSet$subTitle(realmObject.realmGet$subTitle());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());
    unmanagedObject.realmSet$kind(realmObject.realmGet$kind());
    unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
    unmanagedObject.realmSet$videoPlayerId(realmObject.realmGet$videoPlayerId());
    unmanagedObject.realmSet$audioStreamUrl(realmObject.realmGet$audioStreamUrl());
    unmanagedObject.realmSet$prepend(realmObject.realmGet$prepend());

    // Deep copy of contentImage
    unmanagedObject.realmSet$contentImage(ImageEntityRealmProxy.createDetachedCopy(realmObject.realmGet$contentImage(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$dateCreated(realmObject.realmGet$dateCreated());
    unmanagedObject.realmSet$datePublished(realmObject.realmGet$datePublished());
    unmanagedObject.realmSet$dateLastModified(realmObject.realmGet$dateLastModified());

    // Deep copy of authors
    unmanagedObject.realmSet$authors(new RealmList<java.lang.String>());
    // String lists are not limited by depth. They are copied in full at every depth, unlike
    // contentImage.
    unmanagedObject.realmGet$authors().addAll(realmObject.realmGet$authors());

    // Deep copy of contentSources
    unmanagedObject.realmSet$contentSources(new RealmList<java.lang.String>());
    unmanagedObject.realmGet$contentSources().addAll(realmObject.realmGet$contentSources());

    // Deep copy of tags
    unmanagedObject.realmSet$tags(new RealmList<java.lang.String>());
    unmanagedObject.realmGet$tags().addAll(realmObject.realmGet$tags());

    // Deep copy of categories
    unmanagedObject.realmSet$categories(new RealmList<java.lang.String>());
    unmanagedObject.realmGet$categories().addAll(realmObject.realmGet$categories());

    // Deep copy of taxonomies
    unmanagedObject.realmSet$taxonomies(new RealmList<java.lang.String>());
    unmanagedObject.realmGet$taxonomies().addAll(realmObject.realmGet$taxonomies());
    unmanagedObject.realmSet$popularity(realmObject.realmGet$popularity());

    // Deep copy of flags
    unmanagedObject.realmSet$flags(new RealmList<java.lang.String>());
    unmanagedObject.realmGet$flags().addAll(realmObject.realmGet$flags());
    // The returned object is the one held in the cache, so later visits at the same or a greater
    // depth share this instance.
    return unmanagedObject;
  }

  /**
   * Returns a managed SneakPeekEntity for newObject. cache maps source objects to their managed
   * results for the whole graph and is passed on to the ImageEntity copy.
   */
  public static SneakPeekEntity copyOrUpdate(Realm realm, SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo columnInfo, SneakPeekEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a proxy can already be managed. A plain SneakPeekEntity goes straight to the cache
    // check.
    if (newObject instanceof RealmObjectProxy) {
      RealmObjectProxy newObjectProxy = (RealmObjectProxy) newObject;
      // A proxy whose state has no realm counts as unmanaged and is copied like a plain object.
      if (newObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = newObjectProxy.realmGet$proxyState().getRealm$realm();
        // A managed object whose realm has a different thread id from this realm's is rejected with
        // IllegalArgumentException before any lookup or write.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // already managed by a Realm with the same path
        if (otherRealm.getPath().equals(realm.getPath())) {
          // Same thread and same path: newObject is returned as it is, without touching the cache
          // or any row.
          return newObject;
        }
      }
    }
    // The thread's object context is fetched once here and filled only in the update branch.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    // A hit means this source object was already handled in the same graph copy. Returning that
    // result keeps one row per source object and stops recursion when links form a cycle.
    if (cachedRealmObject != null) {
      return (SneakPeekEntity) cachedRealmObject;
    }

    SneakPeekEntity realmObject;
    boolean canUpdate;
    if (update) {
      // Runs only when update is true: finds an existing row by primaryId.
      Table table = realm.getSchema().getTable(SneakPeekEntity.class);
      long pkColumnIndex = columnInfo.primaryIdColumnIndex;
      // The key is read from newObject, which may be a plain object or a proxy from a realm with
      // another path.
      String value = newObject.realmGet$primaryId();
      long rowIndex;
      // primaryId is nullable, so a null key is searched for with findFirstNull rather than
      // findFirstString.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        // Only the first row holding the key is used.
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // -1 means no row with this primary key
      if (rowIndex == -1L) {
        // No matching row: control goes to the insert branch below with canUpdate false, even
        // though update was requested.
        realmObject = null;
        canUpdate = false;
      } else {
        try {
          // rowIndex comes straight from the find above, so it names an existing row of this
          // table.
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // These five fields are what realm$injectObjectContext copies into the proxy, so they
          // must be filled before new SneakPeekEntityRealmProxy() runs.
          objectContext.set(realm, row, columnInfo, false, excludeFields);
          realmObject = new SneakPeekEntityRealmProxy();
          // Registered before the nested ImageEntity is copied, so a link chain that leads back to
          // newObject reuses this proxy instead of looking the row up again.
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally so that a failed construction cannot leave this row and column info
          // in the context for the next proxy built.
          objectContext.clear();
        }
        canUpdate = true;
      }
    } else {
      canUpdate = false;
      realmObject = null;
    }

    if (canUpdate) {
      Table table = realm.getSchema().getTable(SneakPeekEntity.class);
      // The existing row is overwritten field by field from newObject, not merged: a null string
      // or an empty list in newObject replaces what is stored. The primary key is written with the
      // same value it was found by.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      // The key goes through the builder, not through realmSet$primaryId, which throws on a
      // managed proxy.
      builder.addString(columnInfo.primaryIdColumnIndex, newObject.realmGet$primaryId());
      builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
      builder.addString(columnInfo.urlColumnIndex, newObject.realmGet$url());
      builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
      builder.addString(columnInfo.imageUrlColumnIndex, newObject.realmGet$imageUrl());
      builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
      builder.addString(columnInfo.serviceUuidColumnIndex, newObject.realmGet$serviceUuid());
      builder.addString(columnInfo.subTitleColumnIndex, newObject.realmGet$subTitle());
      builder.addString(columnInfo.typeColumnIndex, newObject.realmGet$type());
      builder.addString(columnInfo.kindColumnIndex, newObject.realmGet$kind());
      builder.addString(columnInfo.shareUrlColumnIndex, newObject.realmGet$shareUrl());
      builder.addString(columnInfo.videoPlayerIdColumnIndex, newObject.realmGet$videoPlayerId());
      builder.addString(columnInfo.audioStreamUrlColumnIndex, newObject.realmGet$audioStreamUrl());
      builder.addString(columnInfo.prependColumnIndex, newObject.realmGet$prepend());

      // A cached image is reused; otherwise it is copied or updated with the same cache and flags.
      ImageEntity contentImageObj = newObject.realmGet$contentImage();
      if (contentImageObj == null) {
        // A null image clears the link on the existing row.
        builder.addNull(columnInfo.contentImageColumnIndex);
      } else {
        // The cache is keyed by the source image object, so one image met twice in the same graph
        // is linked to a single row.
        ImageEntity cachecontentImage = (ImageEntity) cache.get(contentImageObj);
        if (cachecontentImage != null) {
          builder.addObject(columnInfo.contentImageColumnIndex, cachecontentImage);
        } else {
          RealmSchema schema = realm.getSchema();
          // update is passed as true here; this branch runs only when update was true, so this
          // matches the caller's flag passed in the insert path.
          builder.addObject(columnInfo.contentImageColumnIndex, ImageEntityRealmProxy.copyOrUpdate(realm, (ImageEntityRealmProxy.ImageEntityColumnInfo) schema.getColumnInfo(ImageEntity.class), contentImageObj, true, cache, flags));
        }
      }
      builder.addString(columnInfo.dateCreatedColumnIndex, newObject.realmGet$dateCreated());
      builder.addString(columnInfo.datePublishedColumnIndex, newObject.realmGet$datePublished());
      builder.addString(columnInfo.dateLastModifiedColumnIndex, newObject.realmGet$dateLastModified());
      builder.addStringList(columnInfo.authorsColumnIndex, newObject.realmGet$authors());
      builder.addStringList(columnInfo.contentSourcesColumnIndex, newObject.realmGet$contentSources());
      builder.addStringList(columnInfo.tagsColumnIndex, newObject.realmGet$tags());
      builder.addStringList(columnInfo.categoriesColumnIndex, newObject.realmGet$categories());
      builder.addStringList(columnInfo.taxonomiesColumnIndex, newObject.realmGet$taxonomies());
      // addInteger receives popularity boxed as an Integer. Since the int is never null, the
      // required column always gets a value.
      builder.addInteger(columnInfo.popularityColumnIndex, Integer.valueOf(newObject.realmGet$popularity()));
      builder.addStringList(columnInfo.flagsColumnIndex, newObject.realmGet$flags());
      // realmObject was built over this row before the write and reads each column live, so it
      // returns the updated values.
      builder.updateExistingObject();
    } else {
      RealmObjectProxy cachedObject = cache.get(newObject);
      if (cachedObject != null) {
        realmObject = (SneakPeekEntity) cachedObject;
      } else {
        Table table = realm.getSchema().getTable(SneakPeekEntity.class);
        // The insert builder gets the same flags as the update builder, so the ImportFlag options
        // apply the same way in both paths.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        // With update false no lookup is made; a new row is always created from newObject.
        // contentImage is left out of the builder and linked below, after the row exists and
        // newObject is cached.
        builder.addString(columnInfo.primaryIdColumnIndex, newObject.realmGet$primaryId());
        builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.addString(columnInfo.urlColumnIndex, newObject.realmGet$url());
        builder.addString(columnInfo.titleColumnIndex, newObject.realmGet$title());
        builder.addString(columnInfo.imageUrlColumnIndex, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
        builder.addString(columnInfo.serviceUuidColumnIndex, newObject.realmGet$serviceUuid());
        builder.addString(columnInfo.subTitleColumnIndex, newObject.realmGet$subTitle());
        builder.addString(columnInfo.typeColumnIndex, newObject.realmGet$type());
        builder.addString(columnInfo.kindColumnIndex, newObject.realmGet$kind());
        builder.addString(columnInfo.shareUrlColumnIndex, newObject.realmGet$shareUrl());
        builder.addString(columnInfo.videoPlayerIdColumnIndex, newObject.realmGet$videoPlayerId());
        builder.addString(columnInfo.audioStreamUrlColumnIndex, newObject.realmGet$audioStreamUrl());
        builder.addString(columnInfo.prependColumnIndex, newObject.realmGet$prepend());
        builder.addString(columnInfo.dateCreatedColumnIndex, newObject.realmGet$dateCreated());
        builder.addString(columnInfo.datePublishedColumnIndex, newObject.realmGet$datePublished());
        builder.addString(columnInfo.dateLastModifiedColumnIndex, newObject.realmGet$dateLastModified());
        builder.addStringList(columnInfo.authorsColumnIndex, newObject.realmGet$authors());
        builder.addStringList(columnInfo.contentSourcesColumnIndex, newObject.realmGet$contentSources());
        builder.addStringList(columnInfo.tagsColumnIndex, newObject.realmGet$tags());
        builder.addStringList(columnInfo.categoriesColumnIndex, newObject.realmGet$categories());
        builder.addStringList(columnInfo.taxonomiesColumnIndex, newObject.realmGet$taxonomies());
        builder.addInteger(columnInfo.popularityColumnIndex, Integer.valueOf(newObject.realmGet$popularity()));
        builder.addStringList(columnInfo.flagsColumnIndex, newObject.realmGet$flags());
        // After this call the row exists with every field set except contentImage, which is linked
        // further down.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        // Column info is taken from the schema here rather than from the columnInfo argument. Both
        // are SneakPeekEntityColumnInfo, as the cast in realm$injectObjectContext requires.
        ColumnInfo newColumnInfo = schema.getColumnInfo(SneakPeekEntity.class);
        List<String> excludeFields = Collections.emptyList();
        // false again, so setters run during construction drop their values and the row keeps what
        // the builder wrote.
        newObjectContext.set(realm, row, newColumnInfo, false, excludeFields);
        SneakPeekEntityRealmProxy managedObject = new SneakPeekEntityRealmProxy();
        realmObject = managedObject;
        // The context is cleared right after construction, so the next proxy built on this thread
        // cannot pick up this row or column info.
        newObjectContext.clear();
        // Cached before the image is linked, so an image whose links lead back to newObject
        // resolves to this managed object.
        cache.put(newObject, managedObject);

        ImageEntity contentImageObj = newObject.realmGet$contentImage();
        if (contentImageObj == null) {
          // managedObject is already past construction, so this takes the normal setter path: the
          // realm check, then nullifyLink.
          managedObject.realmSet$contentImage(null);
        } else {
          ImageEntity cachecontentImage = (ImageEntity) cache.get(contentImageObj);
          if (cachecontentImage != null) {
            // A cached image is already a managed proxy, so the normal setter path links it by its
            // row index without copying it.
            managedObject.realmSet$contentImage(cachecontentImage);
          } else {
            RealmSchema imageSchema = realm.getSchema();
            // The caller's update flag is passed on, so the image is inserted or updated the same
            // way as this object.
            managedObject.realmSet$contentImage(ImageEntityRealmProxy.copyOrUpdate(realm, (ImageEntityRealmProxy.ImageEntityColumnInfo) imageSchema.getColumnInfo(ImageEntity.class), contentImageObj, update, cache, flags));
          }
        }
      }
    }
    // Returns the proxy over the updated row, a cached proxy, or the proxy over the new row.
    // newObject itself is returned only when it was already managed by a realm with the same path
    // on the same thread.
    return realmObject;
  }
}
