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
import java.util.Map;
import java.util.Set;

import app.text.util.StringConcat;
import app.realm.proxy.d0;
import app.realm.proxy.f0;
import app.realm.proxy.j0;
import app.realm.proxy.v;
import app.realm.proxy.x;
import j.d.m0.l_2;
import j.d.m0.n_2;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;

/**
 * Realm-backed AnswerEntity. Every accessor reads or writes the bound row through proxyState
 * rather than Java fields.
 */
public class AnswerEntityRealmProxy extends AnswerEntity implements
    l_2, AnswerEntityProxyInterface {

  public static final class AnswerEntityColumnInfo extends j.d.m0.c {
    public long idColumnIndex;
    public long captionColumnIndex;
    public long textColumnIndex;
    public long mediaColumnIndex;
    public long rangeColumnIndex;
    public long uuidColumnIndex;
    public long maxColumnIndex;

    public AnswerEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the six properties registered below and in SCHEMA_INFO.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnswerEntity");
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.captionColumnIndex = addColumnDetails("caption", "caption", objectSchemaInfo);
      this.textColumnIndex = addColumnDetails("text", "text", objectSchemaInfo);
      this.mediaColumnIndex = addColumnDetails("media", "media", objectSchemaInfo);
      this.rangeColumnIndex = addColumnDetails("range", "range", objectSchemaInfo);
      this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
      // Used to size each OsObjectBuilder in copy() and update().
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies every column index. A column added to this class must also be added here, or the
     * destination keeps a stale index.
     */
    @Override
    public final void copy(j.d.m0.c rawSrc, j.d.m0.c rawDst) {
      final AnswerEntityColumnInfo src = (AnswerEntityColumnInfo) rawSrc;
      final AnswerEntityColumnInfo dst = (AnswerEntityColumnInfo) rawDst;
      dst.idColumnIndex = src.idColumnIndex;
      dst.captionColumnIndex = src.captionColumnIndex;
      dst.textColumnIndex = src.textColumnIndex;
      dst.mediaColumnIndex = src.mediaColumnIndex;
      dst.rangeColumnIndex = src.rangeColumnIndex;
      dst.uuidColumnIndex = src.uuidColumnIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  public AnswerEntityColumnInfo columnInfo;
  public v<AnswerEntity> proxyState;

  public AnswerEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final j.d.a.c context = (j.d.a.c) j.d.a.h.get();
    this.columnInfo = (AnswerEntityColumnInfo) context.c;

    this.proxyState = new v<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public String realmGet$caption() {
    // Fails if the realm is no longer valid, before any row access.
    proxyState.e.checkIfValid();
    return proxyState.c.getString(columnInfo.captionColumnIndex);
  }

  @Override
  public String realmGet$id() {
    proxyState.e.checkIfValid();
    return proxyState.c.getString(columnInfo.idColumnIndex);
  }

  @Override
  public pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity realmGet$media() {
    proxyState.e.checkIfValid();
    // An empty link is returned as null instead of a proxy for a missing row.
    if (proxyState.c.isNullLink(columnInfo.mediaColumnIndex)) {
      return null;
    }
    return proxyState.e.b(BlockEntity.class, proxyState.c.getLink(columnInfo.mediaColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public v<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity realmGet$range() {
    proxyState.e.checkIfValid();
    if (proxyState.c.isNullLink(columnInfo.rangeColumnIndex)) {
      return null;
    }
    return proxyState.e.b(RangeEntity.class, proxyState.c.getLink(columnInfo.rangeColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$text() {
    proxyState.e.checkIfValid();
    return proxyState.c.getString(columnInfo.textColumnIndex);
  }

  @Override
  public String realmGet$uuid() {
    proxyState.e.checkIfValid();
    return proxyState.c.getString(columnInfo.uuidColumnIndex);
  }

  @Override
  public void realmSet$caption(String value) {
    // When proxyState.b is set, the value is written only if proxyState.f is also set. Otherwise
    // it is ignored. Either way the method returns without the validity check below.
    if (proxyState.b) {
      if (proxyState.f) {
        final n_2 row = proxyState.c;
        if (value == null) {
          row.getTable().setNull(columnInfo.captionColumnIndex, row.getIndex(), true);
        } else {
          row.getTable().setString(columnInfo.captionColumnIndex, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.setNull(columnInfo.captionColumnIndex);
    } else {
      proxyState.c.setString(columnInfo.captionColumnIndex, value);
    }
  }

  @Override
  public void realmSet$id(String value) {
    // The primary key is accepted only on the proxyState.b path. Any other call throws, so an
    // existing row keeps its id.
    if (proxyState.b) {
      return;
    }

    throw StringConcat.checkedRealmException(proxyState.e,
        "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$media(BlockEntity value) {
    if (proxyState.b) {
      if (proxyState.f) {
        // Fields listed in proxyState.g are left untouched on this path.
        if (proxyState.g.contains("media")) {
          return;
        }
        // A link can only point at a row in this realm, so an unmanaged value is copied in first.
        if (value != null && !f0.isManaged(value)) {
          value = ((x) proxyState.e).copyToRealm(value);
        }

        final n_2 row = proxyState.c;
        if (value == null) {
          row.nullifyLink(columnInfo.mediaColumnIndex);
        } else {
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.mediaColumnIndex, row.getIndex(), ((l_2) value).realmGet$proxyState().c.getIndex(), true);
        }
      }
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.nullifyLink(columnInfo.mediaColumnIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.c.setLink(columnInfo.mediaColumnIndex, ((l_2) value).realmGet$proxyState().c.getIndex());
    }
  }

  @Override
  public void realmSet$range(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity value) {
    if (proxyState.b) {
      if (proxyState.f) {
        if (proxyState.g.contains("range")) {
          return;
        }
        if (value != null && !f0.isManaged(value)) {
          value = ((x) proxyState.e).copyToRealm(value);
        }

        final n_2 row = proxyState.c;
        if (value == null) {
          row.nullifyLink(columnInfo.rangeColumnIndex);
        } else {
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.rangeColumnIndex, row.getIndex(), ((l_2) value).realmGet$proxyState().c.getIndex(), true);
        }
      }
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.nullifyLink(columnInfo.rangeColumnIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.c.setLink(columnInfo.rangeColumnIndex, ((l_2) value).realmGet$proxyState().c.getIndex());
    }
  }

  @Override
  public void realmSet$text(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        final n_2 row = proxyState.c;
        if (value == null) {
          row.getTable().setNull(columnInfo.textColumnIndex, row.getIndex(), true);
        } else {
          row.getTable().setString(columnInfo.textColumnIndex, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.setNull(columnInfo.textColumnIndex);
    } else {
      proxyState.c.setString(columnInfo.textColumnIndex, value);
    }
  }

  @Override
  public void realmSet$uuid(String value) {
    if (proxyState.b) {
      if (proxyState.f) {
        final n_2 row = proxyState.c;
        if (value == null) {
          row.getTable().setNull(columnInfo.uuidColumnIndex, row.getIndex(), true);
        } else {
          row.getTable().setString(columnInfo.uuidColumnIndex, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.e.checkIfValid();
    if (value == null) {
      proxyState.c.setNull(columnInfo.uuidColumnIndex);
    } else {
      proxyState.c.setString(columnInfo.uuidColumnIndex, value);
    }
  }

  public static AnswerEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AnswerEntityColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static AnswerEntity copyOrUpdate(x realm, AnswerEntityColumnInfo columnInfo, AnswerEntity object, boolean update, Map<d0, l_2> cache, Set<ImportFlag> flags) {
    if (object instanceof l_2) {
      final l_2 proxy = (l_2) object;
      if (proxy.realmGet$proxyState().e != null) {
        final j.d.a otherRealm = proxy.realmGet$proxyState().e;
        if (otherRealm.a_4 != realm.a_4) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.b_3.c.equals(realm.b_3.c)) {
          return object;
        }
      }
    }
    final j.d.a.c objectContext = (j.d.a.c) j.d.a.h.get();
    // The cache maps source objects to their copies in this pass. Shared or cyclic references
    // therefore map to one row instead of duplicates.
    l_2 cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AnswerEntity) cachedRealmObject;
    }

    AnswerEntity realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.i.d(AnswerEntity.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      long rowIndex;
      String value = object.realmGet$id();
      // A null id is looked up as the row whose key is null, not treated as absent.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        try {
          objectContext.a = realm;
          objectContext.b = table.getUncheckedRow(rowIndex);
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = Collections.emptyList();
          realmObject = new app.realm.proxy.AnswerEntityRealmProxy();
          // Cached before update() runs, so nested objects that refer back to this one reuse this
          // proxy.
          cache.put(object, (l_2) realmObject);
        } finally {
          // Always cleared, even if construction throws, so a later proxy cannot pick up this row.
          objectContext.clear();
        }
      } else {
        // No row has this id, so a new one is inserted instead.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        return (AnswerEntity) cachedRealmObject;
      } else {
        return copy(realm, columnInfo, object, update, cache, flags);
      }
    }
  }

  private static AnswerEntity copy(x realm, AnswerEntityColumnInfo columnInfo, AnswerEntity newObject, boolean update, Map<d0, l_2> cache, Set<ImportFlag> flags) {
    // Scalar fields go into the builder and are written when the row is created. Links can only be
    // set once the row and its proxy exist.
    OsObjectBuilder builder = new OsObjectBuilder(realm.i.d(AnswerEntity.class), columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
    builder.addString(columnInfo.captionColumnIndex, newObject.realmGet$caption());
    builder.addString(columnInfo.textColumnIndex, newObject.realmGet$text());
    builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
    UncheckedRow row = builder.createNewObject();

    // Bind a new proxy to the freshly created row.
    final j.d.a.c objectContext = (j.d.a.c) j.d.a.h.get();
    j0 schema = realm.i;
    schema.a();
    j.d.m0.c rowColumnInfo = schema.f.getColumnInfo(AnswerEntity.class);
    objectContext.a = realm;
    objectContext.b = row;
    objectContext.c = rowColumnInfo;
    objectContext.d = false;
    objectContext.e = Collections.emptyList();
    AnswerEntityRealmProxy realmObjectCopy = new AnswerEntityRealmProxy();
    objectContext.clear();
    // Registered before the links are copied, so a cycle leading back to newObject finds this copy
    // and does not recurse forever.
    cache.put(newObject, realmObjectCopy);

    BlockEntity mediaObj = newObject.realmGet$media();
    if (mediaObj == null) {
      realmObjectCopy.realmSet$media(null);
    } else {
      BlockEntity cachemedia = (BlockEntity) cache.get(mediaObj);
      if (cachemedia != null) {
        realmObjectCopy.realmSet$media(cachemedia);
      } else {
        j0 mediaSchema = realm.i;
        mediaSchema.a();
        // The caller's update flag is passed on, so linked objects are also matched by key when
        // updating.
        realmObjectCopy.realmSet$media(BlockEntityRealmProxy.copyOrUpdate(realm, (BlockEntityRealmProxy.BlockEntityColumnInfo) mediaSchema.f.getColumnInfo(BlockEntity.class), mediaObj, update, cache, flags));
      }
    }

    RangeEntity rangeObj = newObject.realmGet$range();
    if (rangeObj == null) {
      realmObjectCopy.realmSet$range(null);
    } else {
      RangeEntity cacherange = (RangeEntity) cache.get(rangeObj);
      if (cacherange != null) {
        realmObjectCopy.realmSet$range(cacherange);
      } else {
        j0 rangeSchema = realm.i;
        rangeSchema.a();
        realmObjectCopy.realmSet$range(RangeEntityRealmProxy.copyOrUpdate(realm, (RangeEntityRealmProxy.RangeEntityColumnInfo) rangeSchema.f.getColumnInfo(RangeEntity.class), rangeObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Builds an unmanaged copy that follows links up to maxDepth. Links beyond that depth become
   * null. For example, with maxDepth 0 the four strings are copied while media and range stay
   * null.
   */
  public static AnswerEntity createDetachedCopy(AnswerEntity realmObject, int currentDepth, int maxDepth, Map<d0, l_2.a<d0>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    l_2.a<d0> cachedObject = cache.get(realmObject);
    AnswerEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AnswerEntity();
      cache.put(realmObject, new l_2.a<d0>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object, refilling it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (AnswerEntity) cachedObject.b;
      } else {
        unmanagedObject = (AnswerEntity) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$caption(realmObject.realmGet$caption());
    unmanagedObject.realmSet$text(realmObject.realmGet$text());

    // Deep copy of media
    unmanagedObject.realmSet$media(BlockEntityRealmProxy.createDetachedCopy(realmObject.realmGet$media(), currentDepth + 1, maxDepth, cache));

    // Deep copy of range
    unmanagedObject.realmSet$range(RangeEntityRealmProxy.createDetachedCopy(realmObject.realmGet$range(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    return unmanagedObject;
  }

  /**
   * Overwrites every field of the existing row in one builder call and returns the proxy bound to
   * that row.
   */
  private static AnswerEntity update(x realm, AnswerEntityColumnInfo columnInfo, AnswerEntity realmObject, AnswerEntity newObject, Map<d0, l_2> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.i.d(AnswerEntity.class), columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
    builder.addString(columnInfo.captionColumnIndex, newObject.realmGet$caption());
    builder.addString(columnInfo.textColumnIndex, newObject.realmGet$text());

    BlockEntity mediaObj = newObject.realmGet$media();
    if (mediaObj == null) {
      // A null link is written explicitly, so an existing link on the row is cleared rather than
      // kept.
      OsObjectBuilder.nativeAddNull(builder.c, columnInfo.mediaColumnIndex);
    } else {
      BlockEntity cachemedia = (BlockEntity) cache.get(mediaObj);
      if (cachemedia != null) {
        builder.addObject(columnInfo.mediaColumnIndex, cachemedia);
      } else {
        j0 mediaSchema = realm.i;
        mediaSchema.a();
        // Linked objects are always matched by key here, whatever flag the outer call got.
        builder.addObject(columnInfo.mediaColumnIndex, BlockEntityRealmProxy.copyOrUpdate(realm, (BlockEntityRealmProxy.BlockEntityColumnInfo) mediaSchema.f.getColumnInfo(BlockEntity.class), mediaObj, true, cache, flags));
      }
    }

    RangeEntity rangeObj = newObject.realmGet$range();
    if (rangeObj == null) {
      OsObjectBuilder.nativeAddNull(builder.c, columnInfo.rangeColumnIndex);
    } else {
      RangeEntity cacherange = (RangeEntity) cache.get(rangeObj);
      if (cacherange != null) {
        builder.addObject(columnInfo.rangeColumnIndex, cacherange);
      } else {
        j0 rangeSchema = realm.i;
        rangeSchema.a();
        builder.addObject(columnInfo.rangeColumnIndex, RangeEntityRealmProxy.copyOrUpdate(realm, (RangeEntityRealmProxy.RangeEntityColumnInfo) rangeSchema.f.getColumnInfo(RangeEntity.class), rangeObj, true, cache, flags));
      }
    }

    builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());

    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy cannot read its row, so this is checked before any getter.
    if (!f0.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = StringConcat.newBuilderWithInit("AnswerEntity = proxy[", "{id:");
    String realmGet$id = realmGet$id();
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$id != null ? realmGet$id : "null", "}", ",", "{caption:");
    String realmGet$caption = realmGet$caption();
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$caption != null ? realmGet$caption : "null", "}", ",", "{text:");
    String realmGet$text = realmGet$text();
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$text != null ? realmGet$text : "null", "}", ",", "{media:");
    // Linked objects appear only as their type name. This keeps the output short and never
    // recurses into them.
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$media() != null ? "BlockEntity" : "null", "}", ",", "{range:");
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$range() != null ? "RangeEntity" : "null", "}", ",", "{uuid:");
    return StringConcat.appendThreeStrings(stringBuilder, realmGet$uuid() != null ? realmGet$uuid() : "null", "}", "]");
  }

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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (AnswerEntityRealmProxy.class != o.getClass()) return false;
    AnswerEntityRealmProxy otherImpl = (AnswerEntityRealmProxy) o;

    String path = proxyState.e.b_3.c;
    String otherPath = otherImpl.proxyState.e.b_3.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

    String tableName = proxyState.c.getTable().getName();
    String otherTableName = otherImpl.proxyState.c.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    return proxyState.c.getIndex() == otherImpl.proxyState.c.getIndex();
  }

  public static final OsObjectSchemaInfo SCHEMA_INFO;

  // Native schema of the "AnswerEntity" table: six persisted properties, none computed.
  static {
    long[] persistedProperties = new long[6];
    long[] emptyProperties = new long[0];
    // id is created as the primary key and indexed. copyOrUpdate() looks it up with
    // findFirstString or findFirstNull.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("caption", Property.a(RealmFieldType.STRING, false), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("text", Property.a(RealmFieldType.STRING, false), false, false);
    // Link properties name their target type. BlockEntity and RangeEntity must therefore exist in
    // the same schema.
    persistedProperties[3] = Property.nativeCreatePersistedLinkProperty("media", Property.a(RealmFieldType.OBJECT, false), "BlockEntity");
    persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("range", Property.a(RealmFieldType.OBJECT, false), "RangeEntity");
    persistedProperties[5] = Property.nativeCreatePersistedProperty("uuid", Property.a(RealmFieldType.STRING, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("AnswerEntity", null);
    OsObjectSchemaInfo.nativeAddProperties(info.a, persistedProperties, emptyProperties);
    SCHEMA_INFO = info;
  }
}
