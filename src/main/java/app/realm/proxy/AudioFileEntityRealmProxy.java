/*
 * Maps AudioFileEntity onto a Realm table of six string columns keyed by id. A static schema
 * describes the table, AudioFileEntityColumnInfo resolves column indexes from the live schema, and
 * each proxy reads and writes its bound row through those indexes. A proxy is bound when
 * realm$injectObjectContext pulls the Realm, row and column info from the per-thread
 * BaseRealm.objectContext. copyOrUpdate sets that context just before constructing a proxy and
 * clears it afterwards. copyOrUpdate turns an unmanaged object into a managed one, inserting a row
 * or overwriting the row with the same id, while createDetachedCopy goes the other way; equals and
 * hashCode compare row identity, not field values.
 */
package app.realm.proxy;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.ColumnInfo;
import io.realm.RealmSchema;
import io.realm.RealmObject;
import io.realm.RealmModel;
import io.realm.Realm;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.text.util.StringConcat;
import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;

@SuppressWarnings("ReturnValueIgnored")
public class AudioFileEntityRealmProxy extends AudioFileEntity
    implements RealmObjectProxy, AudioFileEntityRealmAccessor {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Native schema of the "AudioFileEntity" table, "id" being the primary key.
  static {
    // The 6 and 0 are the builder's capacities for persisted and computed properties, matching the
    // six addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AudioFileEntity", 6, 0);
    // The three flags after the type are primary key, indexed and required; only id is key and
    // indexed, and since no column is required, every one of them may hold null.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("createdDate", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fileId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("contentHash", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Records where each field lives in the open Realm's table; the accessors reach their columns
   * only through these indexes and never hard-code a column position.
   */
  public static final class AudioFileEntityColumnInfo extends ColumnInfo {
    public long idIndex;
    public long createdDateIndex;
    public long nameIndex;
    public long fileIdIndex;
    public long contentHashIndex;
    public long urlIndex;
    public long maxColumnIndex;

    public AudioFileEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 sizes this info for the six addColumnDetails calls below, so a new column needs both
      // a new call and a larger count.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AudioFileEntity");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.createdDateIndex = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.fileIdIndex = addColumnDetails("fileId", "fileId", objectSchemaInfo);
      this.contentHashIndex = addColumnDetails("contentHash", "contentHash", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
      // Used by copyOrUpdate as the capacity of each OsObjectBuilder it creates.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AudioFileEntityColumnInfo src = (AudioFileEntityColumnInfo) rawSrc;
      final AudioFileEntityColumnInfo dst = (AudioFileEntityColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.createdDateIndex = src.createdDateIndex;
      dst.nameIndex = src.nameIndex;
      dst.fileIdIndex = src.fileIdIndex;
      dst.contentHashIndex = src.contentHashIndex;
      dst.urlIndex = src.urlIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor below
   * dereferences them.
   */
  public AudioFileEntityColumnInfo columnInfo;
  public ProxyState<AudioFileEntity> proxyState;

  /**
   * proxyState must already be set when this body runs; until setConstructionFinished is called,
   * setters take their under-construction branch and realmSet$id silently drops its value.
   */
  public AudioFileEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AudioFileEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$id() {
    // Each getter checks the owning Realm before reading, then fetches the string at the column
    // index resolved in columnInfo; a null return means the column stores null.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * The write is dropped only while proxyState.isUnderConstruction() is set. In every other case this throws, so a
   * managed object's id can never change.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    throw StringConcat.checkValidAndCreateException(proxyState.getRealm$realm(),
        "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$createdDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateIndex);
  }

  /**
   * While proxyState.isUnderConstruction() is set, the write is skipped unless proxyState.getAcceptDefaultValue$realm() is set, and it goes
   * through the row's table with a trailing true. Otherwise validity is checked first. Null always
   * becomes setNull. The setters below follow the same pattern.
   */
  @Override
  public void realmSet$createdDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.createdDateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.createdDateIndex, row.getIndex(), value, true);
      return;
    }

    // The plain row setters write straight to the managed row, so, as with any Realm change to a
    // managed object, this must run inside an open write transaction.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.createdDateIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$fileId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileIdIndex);
  }

  @Override
  public void realmSet$fileId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fileIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.fileIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fileIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.fileIdIndex, value);
  }

  @Override
  public String realmGet$contentHash() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentHashIndex);
  }

  @Override
  public void realmSet$contentHash(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.contentHashIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.contentHashIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.contentHashIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.contentHashIndex, value);
  }

  @Override
  public String realmGet$url() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlIndex);
  }

  @Override
  public void realmSet$url(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.urlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
  }

  @SuppressWarnings("cast")
  public static AudioFileEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AudioFileEntityColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed AudioFileEntity for object. With update true and a row already holding the
   * same id, that row is overwritten with all six values; otherwise a new row is created. cache
   * maps each source object to the proxy made for it in the current pass, and flags are handed to
   * every OsObjectBuilder.
   */
  public static AudioFileEntity copyOrUpdate(Realm realm, AudioFileEntityColumnInfo columnInfo,
                                             AudioFileEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
    // An object already managed with the same realm threadId and the same path is returned as is. A
    // differing threadId throws IllegalArgumentException. A differing path means the object is copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already handled in this pass gets the same proxy back instead of a second
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AudioFileEntity) cachedRealmObject;
    }

    AudioFileEntity realmObject = null;
    if (update) {
      Table table = realm.getSchema().getTable(AudioFileEntity.class);
      long pkColumnIndex = columnInfo.idIndex;
      String primaryKeyValue = object.realmGet$id();
      long rowIndex;
      // A null id is a valid key here because id is not required, so it is looked up with
      // findFirstNull.
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      }
      // -1 means no row has this key, so update is switched off and the object is inserted
      // instead. For example, id "a1" with no matching row takes the insert path below.
      if (rowIndex != -1L) {
        try {
          UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          // The context must be set before the proxy is constructed, since
          // realm$injectObjectContext reads it. The finally clears it even if construction throws,
          // so the next proxy made on this thread cannot pick up this row.
          objectContext.set(realm, existingRow, columnInfo, false, excludeFields);
          realmObject = new AudioFileEntityRealmProxy();
          // The realmObject set here is what the update path returns; the builder below only
          // writes values into the already bound row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        update = false;
      }
    }

    if (update) {
      Table table = realm.getSchema().getTable(AudioFileEntity.class);
      // Every column, id included, is written from object, so each stored field is replaced by
      // object's current value.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.addString(columnInfo.idIndex, object.realmGet$id());
      builder.addString(columnInfo.createdDateIndex, object.realmGet$createdDate());
      builder.addString(columnInfo.nameIndex, object.realmGet$name());
      builder.addString(columnInfo.fileIdIndex, object.realmGet$fileId());
      builder.addString(columnInfo.contentHashIndex, object.realmGet$contentHash());
      builder.addString(columnInfo.urlIndex, object.realmGet$url());
      builder.updateExistingObject();
    } else {
      RealmObjectProxy cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (AudioFileEntity) cachedObject;
      } else {
        Table table = realm.getSchema().getTable(AudioFileEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, object.realmGet$id());
        builder.addString(columnInfo.createdDateIndex, object.realmGet$createdDate());
        builder.addString(columnInfo.nameIndex, object.realmGet$name());
        builder.addString(columnInfo.fileIdIndex, object.realmGet$fileId());
        builder.addString(columnInfo.contentHashIndex, object.realmGet$contentHash());
        builder.addString(columnInfo.urlIndex, object.realmGet$url());

        // createNewObject inserts the row with all six values already set, before any proxy exists
        // for it.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        ColumnInfo columnInfoRef = schema.getColumnInfo(AudioFileEntity.class);
        List<String> excludeFields = Collections.emptyList();
        // Same set-construct-clear order as the update branch, but with the column info held by
        // the schema rather than the columnInfo argument.
        newObjectContext.set(realm, row, columnInfoRef, false, excludeFields);
        realmObject = new AudioFileEntityRealmProxy();
        newObjectContext.clear();

        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Builds an unmanaged copy of a managed object down to maxDepth. With maxDepth 1, a call at
   * depth 2 returns null at once, and a null realmObject also yields null. cache keeps one copy
   * per source, together with the shallowest depth at which it was reached.
   */
  public static AudioFileEntity createDetachedCopy(AudioFileEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AudioFileEntity unmanagedObject;
    if (cachedObject == null) {
      // The copy is a plain AudioFileEntity, not a proxy, so it is not bound to any row.
      unmanagedObject = new AudioFileEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (AudioFileEntity)cachedObject.object;
      }
      unmanagedObject = (AudioFileEntity)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Only string fields exist, so refilling copies the same values; there are no nested objects
    // here for the depth to limit.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$createdDate(realmObject.realmGet$createdDate());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$fileId(realmObject.realmGet$fileId());
    unmanagedObject.realmSet$contentHash(realmObject.realmGet$contentHash());
    unmanagedObject.realmSet$url(realmObject.realmGet$url());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that is no longer valid is reported with this fixed text instead of being read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = StringConcat.newBuilderWithInit("AudioFileEntity = proxy[", "{id:");
    // Each getter runs twice, once for the null test and once for the value, and a null field is
    // printed as the text null.
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{createdDate:");
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$createdDate() != null ? realmGet$createdDate() : "null", "}", ",", "{name:");
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{fileId:");
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$fileId() != null ? realmGet$fileId() : "null", "}", ",", "{contentHash:");
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$contentHash() != null ? realmGet$contentHash() : "null", "}", ",", "{url:");
    return StringConcat.appendThreeStrings(stringBuilder, realmGet$url() != null ? realmGet$url() : "null", "}", "]");
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash is built from the path, the table name and the row index rather than field values, which
   * keeps it consistent with equals. The row index is folded to an int: 0x100000002 gives
   * 0x100000002 ^ 1 = 3.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    // A null path or table name adds 0, which agrees with equals treating two nulls as equal.
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * The exact proxy class is required, so a plain AudioFileEntity with the same values is never
   * equal. Two proxies are equal when the path, the table name and the row index all match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || AudioFileEntityRealmProxy.class != o.getClass()) return false;
    AudioFileEntityRealmProxy aAudioFileEntity = (AudioFileEntityRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aAudioFileEntity.proxyState.getRealm$realm().getPath();
    // Two null paths count as equal; a null path against a non-null one does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAudioFileEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, only after both path and table name match.
    if (proxyState.getRow$realm().getIndex() != aAudioFileEntity.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
