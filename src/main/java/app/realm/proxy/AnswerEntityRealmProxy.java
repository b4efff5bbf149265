/*
 * Binds an AnswerEntity to one row of the AnswerEntity table and moves data between plain
 * AnswerEntity objects and that row. A proxy is built while BaseRealm.objectContext holds a realm,
 * row and AnswerEntityColumnInfo; realm$injectObjectContext copies these into proxyState, and the
 * constructor then ends the construction phase, after which setters write straight to the row.
 * copyOrUpdate brings a plain object into the realm, either overwriting the row with the same id
 * (update) or creating a row (copy), and recurses into the BlockEntity and RangeEntity links
 * through one shared cache. createDetachedCopy goes the other way and builds plain objects down to
 * a depth limit.
 */
package app.realm.proxy;

import io.realm.internal.ColumnInfo;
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
import java.util.Map;
import java.util.Set;

import app.text.util.StringConcat;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;

public class AnswerEntityRealmProxy extends AnswerEntity implements
    RealmObjectProxy, AnswerEntityProxyInterface {

  /**
   * Column indexes of the AnswerEntity table, looked up by property name in the schema so that no
   * position is hardcoded; the accessors and the OsObjectBuilder calls all read their indexes from
   * here.
   */
  public static final class AnswerEntityColumnInfo extends ColumnInfo {
    public long idColumnIndex;
    public long captionColumnIndex;
    public long textColumnIndex;
    public long mediaColumnIndex;
    public long rangeColumnIndex;
    public long uuidColumnIndex;
    public long maxColumnIndex;

    public AnswerEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the six columns registered below.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnswerEntity");
      this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.captionColumnIndex = addColumnDetails("caption", "caption", objectSchemaInfo);
      this.textColumnIndex = addColumnDetails("text", "text", objectSchemaInfo);
      this.mediaColumnIndex = addColumnDetails("media", "media", objectSchemaInfo);
      this.rangeColumnIndex = addColumnDetails("range", "range", objectSchemaInfo);
      this.uuidColumnIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
      // maxColumnIndex sizes the OsObjectBuilder in copy and update.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Overwrites every index in rawDst, maxColumnIndex included, with the ones in rawSrc; both
     * arguments must be AnswerEntityColumnInfo or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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

  /**
   * Both fields stay null until realm$injectObjectContext fills them, and every accessor
   * dereferences them, so a proxy cannot be used before that call.
   */
  public AnswerEntityColumnInfo columnInfo;
  public ProxyState<AnswerEntity> proxyState;

  /**
   * proxyState must already be set here from the thread's object context; marking construction
   * finished sends every later setter call to the checked branch that writes directly to the row.
   */
  public AnswerEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns at once if proxyState is already set, so a second call never rebinds the proxy.
   * Otherwise it takes realm, row, column info, the default-value flag and the excluded fields
   * from the context that callers fill with objectContext.set(...) just before constructing a
   * proxy and clear just after, as copy and copyOrUpdate do.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AnswerEntityColumnInfo) context.getColumnInfo();

    this.proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * String getters check the realm's validity before each read and return whatever the column
   * holds, null included; the proxy caches nothing.
   */
  @Override
  public String realmGet$caption() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.captionColumnIndex);
  }

  @Override
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
  }

  /**
   * A null link yields null; otherwise the realm is asked on every call for a BlockEntity bound to
   * the linked row, with no excluded fields.
   */
  @Override
  public pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity realmGet$media() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.mediaColumnIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(BlockEntity.class, proxyState.getRow$realm().getLink(columnInfo.mediaColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Lets copyOrUpdate and the link setters of this and other proxies reach this proxy's realm and
   * row index.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Same link handling as realmGet$media, applied to the RangeEntity link.
   */
  @Override
  public pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity realmGet$range() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.rangeColumnIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(RangeEntity.class, proxyState.getRow$realm().getLink(columnInfo.rangeColumnIndex), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$text() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.textColumnIndex);
  }

  @Override
  public String realmGet$uuid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.uuidColumnIndex);
  }

  @Override
  public void realmSet$caption(String value) {
    // When proxyState.isUnderConstruction() is set, the value is written only if proxyState.getAcceptDefaultValue$realm() is also set. Otherwise
    // it is ignored. Either way the method returns without the validity check below.
    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(columnInfo.captionColumnIndex, row.getIndex(), true);
        } else {
          row.getTable().setString(columnInfo.captionColumnIndex, row.getIndex(), value, true);
        }
      }
      return;
    }

    // After construction every write checks the realm first, then stores null or the string
    // directly in the bound row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.captionColumnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.captionColumnIndex, value);
    }
  }

  @Override
  public void realmSet$id(String value) {
    // The primary key is accepted only on the proxyState.isUnderConstruction() path. Any other call throws, so an
    // existing row keeps its id.
    if (proxyState.isUnderConstruction()) {
      return;
    }

    throw StringConcat.checkValidAndCreateException(proxyState.getRealm$realm(),
        "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public void realmSet$media(BlockEntity value) {
    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        // Fields listed in proxyState.getExcludeFields$realm() are left untouched on this path.
        if (proxyState.getExcludeFields$realm().contains("media")) {
          return;
        }
        // An unmanaged BlockEntity has no row to link to, so it is copied into the realm first;
        // the cast throws ClassCastException if the proxy's realm is not a Realm.
        if (value != null && !RealmObject.isManaged(value)) {
          value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }

        final Row row = proxyState.getRow$realm();
        // null clears the link; any other value must pass checkValidObject before its row index is
        // written into the media column.
        if (value == null) {
          row.nullifyLink(columnInfo.mediaColumnIndex);
        } else {
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.mediaColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }

    // Unlike the construction path, an unmanaged value is not copied in here; it is handed
    // straight to checkValidObject.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.mediaColumnIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.mediaColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Mirrors realmSet$media for the range column: it honours "range" in the excluded fields and
   * copies an unmanaged RangeEntity into the realm before linking it.
   */
  @Override
  public void realmSet$range(pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity value) {
    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        if (proxyState.getExcludeFields$realm().contains("range")) {
          return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
          value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }

        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.nullifyLink(columnInfo.rangeColumnIndex);
        } else {
          proxyState.checkValidObject(value);
          row.getTable().setLink(columnInfo.rangeColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.rangeColumnIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.rangeColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Same rules as realmSet$caption, applied to the text column.
   */
  @Override
  public void realmSet$text(String value) {
    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(columnInfo.textColumnIndex, row.getIndex(), true);
        } else {
          row.getTable().setString(columnInfo.textColumnIndex, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.textColumnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.textColumnIndex, value);
    }
  }

  /**
   * Same rules as realmSet$caption, applied to the uuid column.
   */
  @Override
  public void realmSet$uuid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (proxyState.getAcceptDefaultValue$realm()) {
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(columnInfo.uuidColumnIndex, row.getIndex(), true);
        } else {
          row.getTable().setString(columnInfo.uuidColumnIndex, row.getIndex(), value, true);
        }
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.uuidColumnIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.uuidColumnIndex, value);
    }
  }

  /**
   * Builds the index table for a schema; copyOrUpdate and the proxy fields take the result as
   * AnswerEntityColumnInfo.
   */
  public static AnswerEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AnswerEntityColumnInfo(schemaInfo);
  }

  /**
   * Returns the managed AnswerEntity for object. When update is set, a row whose id equals
   * object's id is overwritten; otherwise, or when no row matches, a new row is made. Example:
   * with update true and id "a1" found at row 7, a proxy on row 7 is refreshed by update; with
   * "a1" absent the call falls through to copy and a new row.
   */
  @SuppressWarnings("cast")
  public static AnswerEntity copyOrUpdate(Realm realm, AnswerEntityColumnInfo columnInfo, AnswerEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An object already managed by a realm on this thread with the same file path is returned as
    // is, and one from another thread is refused with IllegalArgumentException; a managed object
    // from a different file falls through and is copied.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already handled in this call tree comes back from the cache. Because copy and the
    // update branch both cache before following links, a link back to this object resolves to the
    // same copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AnswerEntity) cachedRealmObject;
    }

    AnswerEntity realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getSchema().getTable(AnswerEntity.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      long rowIndex;
      String value = object.realmGet$id();
      // A null id is looked up with findFirstNull because the id column accepts null; -1 means no
      // row has that id.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != -1L) {
        try {
          // The context must be set before the proxy is constructed so that
          // realm$injectObjectContext binds it to the found row; the finally clears it even if
          // construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new app.realm.proxy.AnswerEntityRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row matches the id, so a new one will be created instead.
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

  /**
   * Writes the four string columns into a new row with one OsObjectBuilder, binds a fresh proxy to
   * that row and caches it before following links. The links are then set through the proxy's own
   * setters, which by now take the post-construction branch.
   */
  private static AnswerEntity copy(Realm realm, AnswerEntityColumnInfo columnInfo, AnswerEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(AnswerEntity.class), columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
    builder.addString(columnInfo.captionColumnIndex, newObject.realmGet$caption());
    builder.addString(columnInfo.textColumnIndex, newObject.realmGet$text());
    builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());
    UncheckedRow row = builder.createNewObject();

    // Bind a new proxy to the freshly created row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmSchema schema = realm.getSchema();
    ColumnInfo rowColumnInfo = schema.getColumnInfo(AnswerEntity.class);
    objectContext.set(realm, row, rowColumnInfo, false, Collections.emptyList());
    AnswerEntityRealmProxy realmObjectCopy = new AnswerEntityRealmProxy();
    objectContext.clear();
    cache.put(newObject, realmObjectCopy);

    // A cached BlockEntity is linked directly; otherwise it goes through
    // BlockEntityRealmProxy.copyOrUpdate with the same update flag and cache.
    BlockEntity mediaObj = newObject.realmGet$media();
    if (mediaObj == null) {
      realmObjectCopy.realmSet$media(null);
    } else {
      BlockEntity cachemedia = (BlockEntity) cache.get(mediaObj);
      if (cachemedia != null) {
        realmObjectCopy.realmSet$media(cachemedia);
      } else {
        RealmSchema mediaSchema = realm.getSchema();
        realmObjectCopy.realmSet$media(BlockEntityRealmProxy.copyOrUpdate(realm, (BlockEntityRealmProxy.BlockEntityColumnInfo) mediaSchema.getColumnInfo(BlockEntity.class), mediaObj, update, cache, flags));
      }
    }

    // The range link is resolved the same way as media.
    RangeEntity rangeObj = newObject.realmGet$range();
    if (rangeObj == null) {
      realmObjectCopy.realmSet$range(null);
    } else {
      RangeEntity cacherange = (RangeEntity) cache.get(rangeObj);
      if (cacherange != null) {
        realmObjectCopy.realmSet$range(cacherange);
      } else {
        RealmSchema rangeSchema = realm.getSchema();
        realmObjectCopy.realmSet$range(RangeEntityRealmProxy.copyOrUpdate(realm, (RangeEntityRealmProxy.RangeEntityColumnInfo) rangeSchema.getColumnInfo(RangeEntity.class), rangeObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Builds an unmanaged AnswerEntity from a managed one, going one level deeper at each link and
   * stopping past maxDepth; a null input returns null. Example: with maxDepth 0 the answer's
   * strings are copied, but media and range, reached at depth 1, come back null.
   */
  public static AnswerEntity createDetachedCopy(AnswerEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AnswerEntity unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AnswerEntity();
      // The new object is cached before its links are followed, so a cycle back to it returns this
      // same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object, refilling it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (AnswerEntity) cachedObject.object;
      } else {
        // Example: first reached at depth 2 with maxDepth 2, its links were left null; reached
        // again at depth 1, it is refilled here, so media and range, now at depth 2, get copied.
        unmanagedObject = (AnswerEntity) cachedObject.object;
        cachedObject.minDepth = currentDepth;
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
   * Overwrites every column of the existing row, links included, with newObject's values, and
   * stores a null link as null. Nested objects go through copyOrUpdate with update forced to true.
   * It returns realmObject, the proxy that copyOrUpdate bound to the row found by id.
   */
  private static AnswerEntity update(Realm realm, AnswerEntityColumnInfo columnInfo, AnswerEntity realmObject, AnswerEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(AnswerEntity.class), columnInfo.maxColumnIndex, flags);
    builder.addString(columnInfo.idColumnIndex, newObject.realmGet$id());
    builder.addString(columnInfo.captionColumnIndex, newObject.realmGet$caption());
    builder.addString(columnInfo.textColumnIndex, newObject.realmGet$text());

    BlockEntity mediaObj = newObject.realmGet$media();
    if (mediaObj == null) {
      builder.addNull(columnInfo.mediaColumnIndex);
    } else {
      BlockEntity cachemedia = (BlockEntity) cache.get(mediaObj);
      if (cachemedia != null) {
        builder.addObject(columnInfo.mediaColumnIndex, cachemedia);
      } else {
        RealmSchema mediaSchema = realm.getSchema();
        builder.addObject(columnInfo.mediaColumnIndex, BlockEntityRealmProxy.copyOrUpdate(realm, (BlockEntityRealmProxy.BlockEntityColumnInfo) mediaSchema.getColumnInfo(BlockEntity.class), mediaObj, true, cache, flags));
      }
    }

    RangeEntity rangeObj = newObject.realmGet$range();
    if (rangeObj == null) {
      builder.addNull(columnInfo.rangeColumnIndex);
    } else {
      RangeEntity cacherange = (RangeEntity) cache.get(rangeObj);
      if (cacherange != null) {
        builder.addObject(columnInfo.rangeColumnIndex, cacherange);
      } else {
        RealmSchema rangeSchema = realm.getSchema();
        builder.addObject(columnInfo.rangeColumnIndex, RangeEntityRealmProxy.copyOrUpdate(realm, (RangeEntityRealmProxy.RangeEntityColumnInfo) rangeSchema.getColumnInfo(RangeEntity.class), rangeObj, true, cache, flags));
      }
    }

    builder.addString(columnInfo.uuidColumnIndex, newObject.realmGet$uuid());

    // Values are gathered in the builder first and written in this single call.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * An invalid object, such as a deleted row or one from a closed realm, is reported as "Invalid
   * object" without reading its columns. Links appear only as their type name or "null", so
   * printing never walks into linked objects.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = StringConcat.newBuilderWithInit("AnswerEntity = proxy[", "{id:");
    String realmGet$id = realmGet$id();
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$id != null ? realmGet$id : "null", "}", ",", "{caption:");
    String realmGet$caption = realmGet$caption();
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$caption != null ? realmGet$caption : "null", "}", ",", "{text:");
    String realmGet$text = realmGet$text();
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$text != null ? realmGet$text : "null", "}", ",", "{media:");
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$media() != null ? "BlockEntity" : "null", "}", ",", "{range:");
    StringConcat.appendFourToBuilder(stringBuilder, realmGet$range() != null ? "RangeEntity" : "null", "}", ",", "{uuid:");
    return StringConcat.appendThreeStrings(stringBuilder, realmGet$uuid() != null ? realmGet$uuid() : "null", "}", "]");
  }

  /**
   * Hashes the same identity that equals compares, namely the realm file path, the table name and
   * the row index, so proxies for the same row hash alike. The row index is folded into an int by
   * XOR of its two halves; for row 5 that term is 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when both are exactly this class and point at the same row index of the
   * same table in the same realm file. Field values are never compared, and a plain AnswerEntity
   * never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (AnswerEntityRealmProxy.class != o.getClass()) return false;
    AnswerEntityRealmProxy otherImpl = (AnswerEntityRealmProxy) o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherImpl.proxyState.getRealm$realm().getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherImpl.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    return proxyState.getRow$realm().getIndex() == otherImpl.proxyState.getRow$realm().getIndex();
  }

  public static final OsObjectSchemaInfo SCHEMA_INFO;

  // Native schema of the "AnswerEntity" table: six persisted properties, none computed.
  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AnswerEntity", 6, 0);
    // The flags are primary key, indexed and required: id is the indexed primary key, and no
    // string column is required, so each one may hold null.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("caption", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
    // media and range are single-object links to the BlockEntity and RangeEntity tables.
    builder.addPersistedLinkProperty("media", RealmFieldType.OBJECT, "BlockEntity");
    builder.addPersistedLinkProperty("range", RealmFieldType.OBJECT, "RangeEntity");
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, false, false, false);
    SCHEMA_INFO = builder.build();
  }
}
