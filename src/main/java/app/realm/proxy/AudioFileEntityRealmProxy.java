package app.realm.proxy;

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

/**
 * Managed view of an AudioFileEntity. Every getter and setter reads or writes the bound row
 * through the column indexes in columnInfo, not through the Java fields.
 */
@SuppressWarnings("ReturnValueIgnored")
public class AudioFileEntityRealmProxy extends AudioFileEntity
    implements j.d.m0.l_2, AudioFileEntityRealmAccessor {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Native schema of the "AudioFileEntity" table, "id" being the primary key.
  static {
    // One slot per persisted field, so the size 6 must grow with each field added below. All six
    // are strings, and only "id" passes true for both flags.
    long[] persistedProperties = new long[6];
    // There are no computed properties, but the native call still takes an array, so an empty one
    // is passed.
    long[] computedProperties = new long[0];
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("createdDate", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("fileId", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("contentHash", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[5] = Property.nativeCreatePersistedProperty("url", Property.a(RealmFieldType.STRING, false), false, false);
    // This table name must match the one looked up in AudioFileEntityColumnInfo, or no object
    // schema is found there.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("AudioFileEntity", null);
    OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * Column indexes are resolved by name from the live schema rather than hardcoded, so they can
   * differ between files.
   */
  public static final class AudioFileEntityColumnInfo extends j.d.m0.c {
    public long idIndex;
    public long createdDateIndex;
    public long nameIndex;
    public long fileIdIndex;
    public long contentHashIndex;
    public long urlIndex;
    public long maxColumnIndex;

    public AudioFileEntityColumnInfo(OsSchemaInfo schemaInfo) {
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AudioFileEntity");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.createdDateIndex = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.fileIdIndex = addColumnDetails("fileId", "fileId", objectSchemaInfo);
      this.contentHashIndex = addColumnDetails("contentHash", "contentHash", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
      // copyOrUpdate uses this to size each OsObjectBuilder, so it must cover every column index
      // above.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Both arguments are cast to this class, so any other column-info type throws
     * ClassCastException. A new field needs a line here too.
     */
    @Override
    public final void copy(j.d.m0.c rawSrc, j.d.m0.c rawDst) {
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

  public AudioFileEntityColumnInfo columnInfo;
  public j.d.v<AudioFileEntity> proxyState;

  public AudioFileEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * A second call returns early and keeps the first binding. The realm, row, column info and two
   * further values come from the shared context, which copyOrUpdate fills just before each new
   * proxy is constructed.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final j.d.a.c context = (j.d.a.c) j.d.a.h.get();
    this.columnInfo = (AudioFileEntityColumnInfo) context.c;
    this.proxyState = new j.d.v<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * Validity is checked before each read of the row. The other getters do the same.
   */
  @Override
  public String realmGet$id() {
    proxyState.e.checkIfValid();
    return (java.lang.String) proxyState.c.getString(columnInfo.idIndex);
  }

  /**
   * The write is dropped only while proxyState.b is set. In every other case this throws, so a
   * managed object's id can never change.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }

    throw StringConcat.checkedRealmException(proxyState.e,
        "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$createdDate() {
    proxyState.e.checkIfValid();
    return (java.lang.String) proxyState.c.getString(columnInfo.createdDateIndex);
  }

  /**
   * While proxyState.b is set, the write is skipped unless proxyState.f is set, and it goes
   * through the row's table with a trailing true. Otherwise validity is checked first. Null always
   * becomes setNull. The setters below follow the same pattern.
   */
  @Override
  public void realmSet$createdDate(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final j.d.m0.n_2 row = proxyState.c;
      if (value == null) {
        row.getTable().setNull(columnInfo.createdDateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.createdDateIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.setNull(columnInfo.createdDateIndex);
      return;
    }
    proxyState.c.setString(columnInfo.createdDateIndex, value);
  }

  @Override
  public String realmGet$name() {
    proxyState.e.checkIfValid();
    return (java.lang.String) proxyState.c.getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final j.d.m0.n_2 row = proxyState.c;
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.c.setString(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$fileId() {
    proxyState.e.checkIfValid();
    return (java.lang.String) proxyState.c.getString(columnInfo.fileIdIndex);
  }

  @Override
  public void realmSet$fileId(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final j.d.m0.n_2 row = proxyState.c;
      if (value == null) {
        row.getTable().setNull(columnInfo.fileIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.fileIdIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.setNull(columnInfo.fileIdIndex);
      return;
    }
    proxyState.c.setString(columnInfo.fileIdIndex, value);
  }

  @Override
  public String realmGet$contentHash() {
    proxyState.e.checkIfValid();
    return (java.lang.String) proxyState.c.getString(columnInfo.contentHashIndex);
  }

  @Override
  public void realmSet$contentHash(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final j.d.m0.n_2 row = proxyState.c;
      if (value == null) {
        row.getTable().setNull(columnInfo.contentHashIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.contentHashIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.setNull(columnInfo.contentHashIndex);
      return;
    }
    proxyState.c.setString(columnInfo.contentHashIndex, value);
  }

  @Override
  public String realmGet$url() {
    proxyState.e.checkIfValid();
    return (java.lang.String) proxyState.c.getString(columnInfo.urlIndex);
  }

  @Override
  public void realmSet$url(String value) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      final j.d.m0.n_2 row = proxyState.c;
      if (value == null) {
        row.getTable().setNull(columnInfo.urlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.urlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.setNull(columnInfo.urlIndex);
      return;
    }
    proxyState.c.setString(columnInfo.urlIndex, value);
  }

  @SuppressWarnings("cast")
  public static AudioFileEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AudioFileEntityColumnInfo(schemaInfo);
  }

  public static AudioFileEntity copyOrUpdate(j.d.x realm, AudioFileEntityColumnInfo columnInfo,
                                             AudioFileEntity object, boolean update, Map<j.d.d0, j.d.m0.l_2> cache,
                                             Set<ImportFlag> flags) {
    // An object already managed with the same realm a_4 and the same b_3.c is returned as is. A
    // differing a_4 throws IllegalArgumentException. A differing b_3.c means the object is copied.
    if (object instanceof j.d.m0.l_2) {
      j.d.m0.l_2 cachedRealmObject = (j.d.m0.l_2) object;
      if (cachedRealmObject.realmGet$proxyState().e != null) {
        j.d.a otherRealm = cachedRealmObject.realmGet$proxyState().e;
        if (otherRealm.a_4 != realm.a_4) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.b_3.c.equals(realm.b_3.c)) {
          return object;
        }
      }
    }
    // The cache maps each source object to its managed copy, so an object met twice in one call
    // yields a single row.
    j.d.a.c objectContext = (j.d.a.c) j.d.a.h.get();
    j.d.m0.l_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AudioFileEntity) cachedRealmObject;
    }

    AudioFileEntity realmObject = null;
    // With update set, the row is found by primary key, and a null id searches for the row whose
    // id is null. If no row is found, update is turned off and a new object is created.
    if (update) {
      Table table = realm.i.d(AudioFileEntity.class);
      long pkColumnIndex = columnInfo.idIndex;
      String primaryKeyValue = object.realmGet$id();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex != -1L) {
        // The context is cleared in finally so a failed construction cannot leave this row bound
        // for the next proxy.
        try {
          UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.a = realm;
          objectContext.b = existingRow;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new AudioFileEntityRealmProxy();
          cache.put(object, (j.d.m0.l_2) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        update = false;
      }
    }

    // This is reached only when a matching row exists. All six columns, id included, are
    // overwritten from the source object.
    if (update) {
      Table table = realm.i.d(AudioFileEntity.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
      builder.addString(columnInfo.idIndex, object.realmGet$id());
      builder.addString(columnInfo.createdDateIndex, object.realmGet$createdDate());
      builder.addString(columnInfo.nameIndex, object.realmGet$name());
      builder.addString(columnInfo.fileIdIndex, object.realmGet$fileId());
      builder.addString(columnInfo.contentHashIndex, object.realmGet$contentHash());
      builder.addString(columnInfo.urlIndex, object.realmGet$url());
      builder.updateExistingObject();
    } else {
      j.d.m0.l_2 cachedObject = cache.get(object);
      if (cachedObject != null) {
        realmObject = (AudioFileEntity) cachedObject;
      } else {
        Table table = realm.i.d(AudioFileEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
        builder.addString(columnInfo.idIndex, object.realmGet$id());
        builder.addString(columnInfo.createdDateIndex, object.realmGet$createdDate());
        builder.addString(columnInfo.nameIndex, object.realmGet$name());
        builder.addString(columnInfo.fileIdIndex, object.realmGet$fileId());
        builder.addString(columnInfo.contentHashIndex, object.realmGet$contentHash());
        builder.addString(columnInfo.urlIndex, object.realmGet$url());

        // The new row takes its primary key from the id added above. The proxy is then bound to
        // that row through the same shared context.
        UncheckedRow row = builder.createNewObject();
        j.d.a.c newObjectContext = (j.d.a.c) j.d.a.h.get();
        j.d.j0 schema = realm.i;
        schema.a();
        j.d.m0.c columnInfoRef = schema.f.getColumnInfo(AudioFileEntity.class);
        List<String> excludeFields = Collections.emptyList();
        newObjectContext.a = realm;
        newObjectContext.b = row;
        newObjectContext.c = columnInfoRef;
        newObjectContext.d = false;
        newObjectContext.e = excludeFields;
        realmObject = new AudioFileEntityRealmProxy();
        newObjectContext.clear();

        cache.put(object, (j.d.m0.l_2) realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Fields are copied into a new unmanaged AudioFileEntity. The result is null for null input or
   * when currentDepth exceeds maxDepth.
   */
  public static AudioFileEntity createDetachedCopy(AudioFileEntity realmObject, int currentDepth, int maxDepth, Map<j.d.d0, j.d.m0.l_2.a<j.d.d0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    j.d.m0.l_2.a<j.d.d0> cachedObject = cache.get(realmObject);
    AudioFileEntity unmanagedObject;
    // The copy is stored with its depth. For example, a copy made at depth 3 and met again at
    // depth 1 has its record lowered to 1 and its fields copied again.
    if (cachedObject == null) {
      unmanagedObject = new AudioFileEntity();
      cache.put(realmObject, new j.d.m0.l_2.a<j.d.d0>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (AudioFileEntity)cachedObject.b;
      }
      unmanagedObject = (AudioFileEntity)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$createdDate(realmObject.realmGet$createdDate());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$fileId(realmObject.realmGet$fileId());
    unmanagedObject.realmSet$contentHash(realmObject.realmGet$contentHash());
    unmanagedObject.realmSet$url(realmObject.realmGet$url());

    return unmanagedObject;
  }

  /**
   * Null fields print as the text "null". An invalid object prints only "Invalid object" and reads
   * no column.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!j.d.f0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = StringConcat.newBuilderWithInit("AudioFileEntity = proxy[", "{id:");
    StringConcat.appendAll(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{createdDate:");
    StringConcat.appendAll(stringBuilder, realmGet$createdDate() != null ? realmGet$createdDate() : "null", "}", ",", "{name:");
    StringConcat.appendAll(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{fileId:");
    StringConcat.appendAll(stringBuilder, realmGet$fileId() != null ? realmGet$fileId() : "null", "}", ",", "{contentHash:");
    StringConcat.appendAll(stringBuilder, realmGet$contentHash() != null ? realmGet$contentHash() : "null", "}", ",", "{url:");
    return StringConcat.appendAllAndBuild(stringBuilder, realmGet$url() != null ? realmGet$url() : "null", "}", "]");
  }

  @Override
  public j.d.v<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash is built from b_3.c, the table name and the row index rather than field values, which
   * keeps it consistent with equals. The row index is folded to an int: 0x100000002 gives
   * 0x100000002 ^ 1 = 3.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.e.b_3.c;
    String tableName = proxyState.c.getTable().getName();
    long rowIndex = proxyState.c.getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * The exact proxy class is required, so a plain AudioFileEntity with the same values is never
   * equal. Two proxies are equal when b_3.c, the table name and the row index all match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || AudioFileEntityRealmProxy.class != o.getClass()) return false;
    AudioFileEntityRealmProxy aAudioFileEntity = (AudioFileEntityRealmProxy)o;

    String path = proxyState.e.b_3.c;
    String otherPath = aAudioFileEntity.proxyState.e.b_3.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.c.getTable().getName();
    String otherTableName = aAudioFileEntity.proxyState.c.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.getIndex() != aAudioFileEntity.proxyState.c.getIndex()) return false;

    return true;
  }
}
