/*
 * Maps SneakPeekListEntity objects onto rows of a Realm table and back, and serves their property
 * reads and writes. The static block declares the seven stored properties, and
 * SneakPeekListColumnInfo resolves them to column indices that every accessor and copy helper
 * uses. copyOrUpdate is the entry point for storing a plain object: it returns an already-stored
 * object as is, otherwise finds the row by primary key and overwrites it through update, or
 * inserts a new row through copy. A shared identity cache threads through copy, update and
 * createDetachedCopy so that each source object is stored or detached once, even when the object
 * graph has cycles. Proxies get their realm, row and column info from BaseRealm's object context,
 * which callers must set just before constructing a proxy and clear right after.
 */
package app.realm.proxy;

import io.realm.SneakPeekEntityRealmProxy;
import io.realm.RealmSchema;
import io.realm.RealmObject;
import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.RealmFieldType;
import io.realm.Realm;
import io.realm.ProxyState;
import io.realm.ImportFlag;
import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;

/**
 * Managed view of one SneakPeekListEntity row: each overridden realmGet$/realmSet$ method reads or
 * writes a column of the bound row instead of a Java field.
 */
public class SneakPeekListEntityRealmProxy extends SneakPeekListEntity
        implements RealmObjectProxy, QueryEntityRealmInterface {

    //<editor-fold desc="Fields">
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Column indices for this table; set once by realm$injectObjectContext from the object context
     * and read by every accessor.
     */
    public SneakPeekListColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs, and the constructor needs it set by then.
     */
    public ProxyState<SneakPeekListEntity> proxyState;
    /**
     * Wrapper built lazily by realmGet$sneakPeekEntities and then reused, so repeated calls return
     * the same RealmList instance.
     */
    public RealmList<SneakPeekEntity> sneakPeekEntitiesCache;
    //</editor-fold>

    static {
        // The capacity of 7 matches the seven properties added below; the class name must match
        // the string SneakPeekListColumnInfo passes to getObjectSchemaInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SneakPeekListEntity", 7, 0);
        // The flags make id the indexed primary key without requiring a value, so a null id is a
        // legal key; copyOrUpdate handles it with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // A list of links to SneakPeekEntity rows; it is read and written through an OsList, not
        // stored inline.
        builder.addPersistedLinkProperty("sneakPeekEntities", RealmFieldType.LIST, "SneakPeekEntity");
        // The three query links all target NextQueryEntity rows, so all three go through
        // NextQueryEntityProxy when copied, updated or detached.
        builder.addPersistedLinkProperty("nextQueryEntity", RealmFieldType.OBJECT, "NextQueryEntity");
        builder.addPersistedLinkProperty("currentQueryEntity", RealmFieldType.OBJECT, "NextQueryEntity");
        builder.addPersistedLinkProperty("prevQueryEntity", RealmFieldType.OBJECT, "NextQueryEntity");
        // geoCode and type are plain nullable strings that are not indexed.
        builder.addPersistedProperty("geoCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        SCHEMA_INFO = builder.build();
    }

    //<editor-fold desc="Helpers">
    /**
     * Updates the realm proxy or creates new copy when failed to lookup in realm db with primary key
     *
     * @return proxy object of given object
     */
    public static SneakPeekListEntity copyOrUpdate(Realm realm,
                                                   SneakPeekListColumnInfo columnInfo,
                                                   SneakPeekListEntity object,
                                                   boolean update,
                                                   Map<RealmModel, RealmObjectProxy> cache,
                                                   Set<ImportFlag> flags) {
        // Only an object that is already managed takes this branch; a plain object skips straight
        // to the cache lookup.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm opened on another thread is rejected outright rather
            // than copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives here, so it is returned
            // unchanged; a managed object from a different file on this thread falls through and
            // is copied like a plain one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The object context is how data reaches the proxy constructor, which takes no arguments:
        // set it, construct, clear it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already stored during the current call graph, for example
        // when a list item refers back to its parent, so the stored proxy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SneakPeekListEntity) cachedRealmObject;
        }

        SneakPeekListEntityRealmProxy realmObject = null;
        // Starts as the caller's update flag and turns false when no row has this primary key, so
        // an update request for a missing key becomes an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(SneakPeekListEntity.class);
            final long pkColumnIndex = columnInfo.idIndex;
            final String value = object.realmGet$id();
            // Finds the existing row by primary key; for example, an id of "a" matching row 4
            // gives rowIndex 4, while a null id looks for the row whose key is null.
            final long rowIndex = (value == null) ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                // The finally clause clears the context even if the constructor throws, so a stale
                // row cannot leak into the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo,
                            false, Collections.<String>emptyList());
                    realmObject = new SneakPeekListEntityRealmProxy();
                    // Cached before update walks the links, so a nested reference back to this
                    // object resolves to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so a new row is created below through copy.
                canUpdate = false;
            }
        }

        // realmObject is non-null here because canUpdate stays true only when a row was found and
        // bound.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row for newObject: primitive columns first through OsObjectBuilder, then a
     * proxy for the new row, then the link and list columns through that proxy's setters. update
     * is passed on to nested copyOrUpdate calls only and has no effect on this row.
     */
    private static SneakPeekListEntity copy(Realm realm,
                                            SneakPeekListEntityRealmProxy.SneakPeekListColumnInfo columnInfo,
                                            SneakPeekListEntity newObject,
                                            boolean update,
                                            Map<RealmModel, RealmObjectProxy> cache,
                                            Set<ImportFlag> flags) {
        // A second cache check covers callers that reach copy without going through copyOrUpdate's
        // lookup.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (SneakPeekListEntity) realmObject;
        }

        // maxColumnIndex sizes the builder so every column index of this table fits.
        final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SneakPeekListEntity.class),
                columnInfo.maxColumnIndex,
                flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        // Values given to createNewObject include the primary key, so the row is created with its
        // id already set; realmSet$id could not change it afterwards.
        builder.addString(columnInfo.geoCodeIndex, newObject.realmGet$geoCode());
        builder.addString(columnInfo.typeIndex, newObject.realmGet$type());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        final UncheckedRow row = builder.createNewObject();

        // After this call the builder's row is live; the proxy built next is bound to it through
        // the context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        ColumnInfo createdColumnInfo = schema.getColumnInfo(SneakPeekListEntity.class);
        List<String> excludeFields = Collections.emptyList();
        // The columnInfo argument is ignored here; the column info is read from the realm's schema
        // instead.
        objectContext.set(realm, row, createdColumnInfo, false, excludeFields);
        SneakPeekListEntityRealmProxy managedObject = new SneakPeekListEntityRealmProxy();
        // Cleared right after construction, so the setters below find construction finished and
        // write straight to the row.
        objectContext.clear();
        cache.put(newObject, managedObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        final RealmList<SneakPeekEntity> sneakPeekEntitiesList = newObject.realmGet$sneakPeekEntities();
        // A null source list leaves the new row's list as it is; the clear below runs only when
        // there are items to copy.
        if (sneakPeekEntitiesList != null) {
            final RealmList<SneakPeekEntity> sneakPeekEntitiesManagedList = managedObject.realmGet$sneakPeekEntities();
            // The list is emptied before items are added, so the stored list ends with exactly the
            // source's items in the same order.
            sneakPeekEntitiesManagedList.clear();
            for (int i = 0; i < sneakPeekEntitiesList.size(); i++) {
                final SneakPeekEntity sneakPeekEntitiesItem = sneakPeekEntitiesList.get(i);
                // Items already stored in this call graph are linked by their existing proxy
                // instead of being stored a second time.
                SneakPeekEntity cachedsneakPeekEntities = (SneakPeekEntity) cache.get(sneakPeekEntitiesItem);
                if (cachedsneakPeekEntities != null) {
                    sneakPeekEntitiesManagedList.add(cachedsneakPeekEntities);
                } else {
                    RealmSchema realmSchema = realm.getSchema();
                    // A new item is stored through its own proxy class with the same update flag,
                    // cache and flags, so a nested item with a known key can also update an
                    // existing row.
                    sneakPeekEntitiesManagedList.add(SneakPeekEntityRealmProxy.copyOrUpdate(realm, (SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo) realmSchema.getColumnInfo(SneakPeekEntity.class), sneakPeekEntitiesItem, update, cache, flags));
                }
            }
        }

        // Each of the three query links follows the same rule: null clears the link, a cached
        // object is linked as is, anything else is stored first through
        // NextQueryEntityProxy.copyOrUpdate.
        final NextQueryEntity nextQueryEntityObj = newObject.realmGet$nextQueryEntity();
        if (nextQueryEntityObj == null) {
            managedObject.realmSet$nextQueryEntity(null);
        } else {
            NextQueryEntity cachenextQueryEntity = (NextQueryEntity) cache.get(nextQueryEntityObj);
            if (cachenextQueryEntity != null) {
                managedObject.realmSet$nextQueryEntity(cachenextQueryEntity);
            } else {
                RealmSchema realmSchema = realm.getSchema();
                // The returned proxy is managed, so the setter takes its non-construction branch
                // and links the row directly.
                managedObject.realmSet$nextQueryEntity(NextQueryEntityProxy.copyOrUpdate(realm,
                        (NextQueryEntityProxy.ColumnInfo) realmSchema.getColumnInfo(NextQueryEntity.class), nextQueryEntityObj, update, cache, flags));
            }
        }

        final NextQueryEntity currentQueryEntityObj = newObject.realmGet$currentQueryEntity();
        if (currentQueryEntityObj == null) {
            managedObject.realmSet$currentQueryEntity(null);
        } else {
            NextQueryEntity cachecurrentQueryEntity = (NextQueryEntity) cache.get(currentQueryEntityObj);
            if (cachecurrentQueryEntity != null) {
                managedObject.realmSet$currentQueryEntity(cachecurrentQueryEntity);
            } else {
                RealmSchema realmSchema = realm.getSchema();
                managedObject.realmSet$currentQueryEntity(NextQueryEntityProxy.copyOrUpdate(realm,
                        (NextQueryEntityProxy.ColumnInfo) realmSchema.getColumnInfo(NextQueryEntity.class), currentQueryEntityObj, update, cache, flags));
            }
        }

        final NextQueryEntity prevQueryEntityObj = newObject.realmGet$prevQueryEntity();
        if (prevQueryEntityObj == null) {
            managedObject.realmSet$prevQueryEntity(null);
        } else {
            NextQueryEntity cacheprevQueryEntity = (NextQueryEntity) cache.get(prevQueryEntityObj);
            if (cacheprevQueryEntity != null) {
                managedObject.realmSet$prevQueryEntity(cacheprevQueryEntity);
            } else {
                RealmSchema realmSchema = realm.getSchema();
                managedObject.realmSet$prevQueryEntity(NextQueryEntityProxy.copyOrUpdate(realm,
                        (NextQueryEntityProxy.ColumnInfo) realmSchema.getColumnInfo(NextQueryEntity.class), prevQueryEntityObj, update, cache, flags));
            }
        }

        // The caller gets the managed proxy, not newObject; the plain object is left unchanged.
        return managedObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values in one
     * updateExistingObject call; realmObject is the proxy copyOrUpdate bound to that row. Unlike
     * copy, nested objects are always stored with update set to true.
     */
    private static SneakPeekListEntity update(Realm realm,
                                              SneakPeekListColumnInfo columnInfo,
                                              SneakPeekListEntity realmObject,
                                              SneakPeekListEntity newObject,
                                              Map<RealmModel, RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        // All values are gathered in the builder first, so nothing is written to the row until
        // updateExistingObject runs.
        final Table table = realm.getTable(SneakPeekListEntity.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.realmGet$id());

        // The whole list is replaced, not merged: the row's list ends up holding exactly the
        // resolved items of the source list.
        final RealmList<SneakPeekEntity> sneakPeekEntitiesList = newObject.realmGet$sneakPeekEntities();
        if (sneakPeekEntitiesList != null) {
            // An unmanaged RealmList only collects the managed items here; the builder writes them
            // into the column.
            RealmList<SneakPeekEntity> sneakPeekEntitiesManagedCopy = new RealmList<>();
            for (int i = 0; i < sneakPeekEntitiesList.size(); i++) {
                SneakPeekEntity sneakPeekEntitiesItem = sneakPeekEntitiesList.get(i);
                SneakPeekEntity cachesneakPeekEntities = (SneakPeekEntity) cache.get(sneakPeekEntitiesItem);
                if (cachesneakPeekEntities != null) {
                    sneakPeekEntitiesManagedCopy.add(cachesneakPeekEntities);
                } else {
                    RealmSchema realmSchema = realm.getSchema();
                    // update is passed as true, so an item whose key already exists overwrites
                    // that row instead of adding a duplicate.
                    sneakPeekEntitiesManagedCopy.add(SneakPeekEntityRealmProxy.copyOrUpdate(realm,
                            (SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo) realmSchema.getColumnInfo(SneakPeekEntity.class),
                            sneakPeekEntitiesItem, true, cache, flags));
                }
            }
            // Replaces the stored list with the collected items in source order.
            builder.addObjectList(columnInfo.sneakPeekEntitiesIndex, sneakPeekEntitiesManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears any links the row had.
            builder.addObjectList(columnInfo.sneakPeekEntitiesIndex, new RealmList<SneakPeekEntity>());
        }

        final NextQueryEntity nextQueryEntityObj = newObject.realmGet$nextQueryEntity();
        if (nextQueryEntityObj == null) {
            // A null link in newObject clears the stored link instead of leaving the old target in
            // place.
            builder.addNull(columnInfo.nextQueryEntityIndex);
        } else {
            NextQueryEntity cachenextQueryEntity = (NextQueryEntity) cache.get(nextQueryEntityObj);
            if (cachenextQueryEntity != null) {
                builder.addObject(columnInfo.nextQueryEntityIndex, cachenextQueryEntity);
            } else {
                RealmSchema realmSchema = realm.getSchema();
                builder.addObject(columnInfo.nextQueryEntityIndex, NextQueryEntityProxy.copyOrUpdate(realm,
                        (NextQueryEntityProxy.ColumnInfo) realmSchema.getColumnInfo(NextQueryEntity.class),
                        nextQueryEntityObj, true, cache, flags));
            }
        }

        final NextQueryEntity currentQueryEntityObj = newObject.realmGet$currentQueryEntity();
        if (currentQueryEntityObj == null) {
            builder.addNull(columnInfo.currentQueryEntityIndex);
        } else {
            NextQueryEntity cachecurrentQueryEntity = (NextQueryEntity) cache.get(currentQueryEntityObj);
            if (cachecurrentQueryEntity != null) {
                builder.addObject(columnInfo.currentQueryEntityIndex, cachecurrentQueryEntity);
            } else {
                RealmSchema realmSchema = realm.getSchema();
                builder.addObject(columnInfo.currentQueryEntityIndex, NextQueryEntityProxy.copyOrUpdate(realm,
                        (NextQueryEntityProxy.ColumnInfo) realmSchema.getColumnInfo(NextQueryEntity.class),
                        currentQueryEntityObj, true, cache, flags));
            }
        }

        final NextQueryEntity prevQueryEntityObj = newObject.realmGet$prevQueryEntity();
        if (prevQueryEntityObj == null) {
            builder.addNull(columnInfo.prevQueryEntityIndex);
        } else {
            NextQueryEntity cacheprevQueryEntity = (NextQueryEntity) cache.get(prevQueryEntityObj);
            if (cacheprevQueryEntity != null) {
                builder.addObject(columnInfo.prevQueryEntityIndex, cacheprevQueryEntity);
            } else {
                RealmSchema realmSchema = realm.getSchema();
                builder.addObject(columnInfo.prevQueryEntityIndex, NextQueryEntityProxy.copyOrUpdate(realm,
                        (NextQueryEntityProxy.ColumnInfo) realmSchema.getColumnInfo(NextQueryEntity.class),
                        prevQueryEntityObj, true, cache, flags));
            }
        }

        // The string columns are added last; update has no cycle-breaking step, so the order of
        // additions here is free.
        builder.addString(columnInfo.geoCodeIndex, newObject.realmGet$geoCode());
        builder.addString(columnInfo.typeIndex, newObject.realmGet$type());

        // Writes all collected values to the existing object in one step.
        builder.updateExistingObject();
        // The proxy bound in copyOrUpdate is returned; it already reads from the row just
        // overwritten.
        return realmObject;
    }
    //</editor-fold>

    //<editor-fold desc="Create">
    public static SneakPeekListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column indices for this table from the given schema; see
        // SneakPeekListColumnInfo.
        return new SneakPeekListColumnInfo(schemaInfo);
    }

    /**
     * Creates an unmanaged copy of the given object, following references down to the given maximum depth
     */
    public static SneakPeekListEntity createDetachedCopy(SneakPeekListEntity object,
                                                         int depth,
                                                         int max,
                                                         Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the reference is cut off as null.
        if (depth > max) {
            return null;
        }
        // The cache maps each managed source to its detached copy and the smallest depth at which
        // it was filled, so shared or cyclic references become one shared copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(object);
        final SneakPeekListEntity unmanagedObject;
        if (cachedObject == null) {
            //creation new object to cache
            unmanagedObject = new SneakPeekListEntity();
            // Reference to deep copy now available, updating cache
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(depth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower already holds at least as many
            // levels, so it is returned as is.
            if (depth >= cachedObject.minDepth) {
                return (SneakPeekListEntity) cachedObject.object;
            }
            // The same copy was first filled at a deeper level, so it is refilled from this
            // shallower depth to pull in more levels; for example, seen first at depth 2 and now
            // at depth 1 with max 2, its links are copied again at depth 2.
            unmanagedObject = (SneakPeekListEntity) cachedObject.object;
            // Reference to deep copy already present, updating cache
            cachedObject.minDepth = depth;
        }


        // Deep copy of id
        unmanagedObject.realmSet$id(((SneakPeekListEntity) object).realmGet$id());
        // Deep copy of sneakPeekEntities
        if (depth == max) {
            // At the limit the list itself is null, not empty; for example, with max 0 the top
            // object's list is null.
            unmanagedObject.realmSet$sneakPeekEntities(null);
        } else {
            final RealmList<SneakPeekEntity> managedsneakPeekEntitiesList = ((SneakPeekListEntity) object).realmGet$sneakPeekEntities();
            final RealmList<SneakPeekEntity> unmanagedsneakPeekEntitiesList = new RealmList<>();
            unmanagedObject.realmSet$sneakPeekEntities(unmanagedsneakPeekEntitiesList);
            // Items are copied one level deeper; with depth 0 and max 1, each item is detached at
            // depth 1 with the same cache.
            int nextDepth = depth + 1;
            int size = managedsneakPeekEntitiesList.size();
            for (int i = 0; i < size; i++) {
                // Items are added in the source list's order.
                SneakPeekEntity item = SneakPeekEntityRealmProxy.createDetachedCopy(managedsneakPeekEntitiesList.get(i), nextDepth, max, cache);
                unmanagedsneakPeekEntitiesList.add(item);
            }
        }


        // Deep copy of nextQueryEntity
        int nextDepth = depth + 1;
        // The three query links are each detached at depth + 1 with the same max and shared cache.
        unmanagedObject.realmSet$nextQueryEntity(NextQueryEntityProxy.createDetachedCopy(((SneakPeekListEntity) object).realmGet$nextQueryEntity(), nextDepth, max, cache));


        // Deep copy of currentQueryEntity
        unmanagedObject.realmSet$currentQueryEntity(NextQueryEntityProxy.createDetachedCopy(((SneakPeekListEntity) object).realmGet$currentQueryEntity(), nextDepth, max, cache));


        // Deep copy of prevQueryEntity
        unmanagedObject.realmSet$prevQueryEntity(NextQueryEntityProxy.createDetachedCopy(((SneakPeekListEntity) object).realmGet$prevQueryEntity(), nextDepth, max, cache));


        // Deep copy of geoCode
        unmanagedObject.realmSet$geoCode(((SneakPeekListEntity) object).realmGet$geoCode());


        // Deep copy of type
        unmanagedObject.realmSet$type(((SneakPeekListEntity) object).realmGet$type());

        // The result holds no realm link; changing it does not touch the database.
        return unmanagedObject;
    }
    //</editor-fold>

    //<editor-fold desc="equals">
    @Override
    public boolean equals(Object o) {
        // Identity means two proxies for the same realm file, table and row index.
        if (this == o) return true;
        // An exact class match is required, so a plain SneakPeekListEntity is never equal to a
        // proxy even with the same values.
        if (o == null || SneakPeekListEntityRealmProxy.class != o.getClass()) return false;

        SneakPeekListEntityRealmProxy object = (SneakPeekListEntityRealmProxy) o;

        // Both proxies must be bound: proxyState and its realm are read without a null check.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = object.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = object.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Row index is checked last, once realm and table agree; field values are never compared.
        return proxyState.getRow$realm().getIndex() == object.proxyState.getRow$realm().getIndex();
    }
    //</editor-fold>

    //<editor-fold desc="hash">
    @Override
    @SuppressWarnings("NonFinalFieldReferenceInEquals")
    public int hashCode() {
        // Hashes the same three parts equals compares, so equal proxies always get equal hashes.
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();

        // The usual 17/31 scheme: each part multiplies the running result by 31 before being added
        // in.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half; for
        // rowIndex 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
    //</editor-fold>

    @Override
    public String toString() {
        // A deleted object or closed realm prints a fixed marker instead of reading columns, which
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the shape SneakPeekListEntity =
        // proxy[{id:a},{sneakPeekEntities:RealmList<SneakPeekEntity>[2]},{nextQueryEntity:null},...],
        // one braced entry per property.
        final StringBuilder stringBuilder = new StringBuilder("SneakPeekListEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sneakPeekEntities:");
        // Only the list's size is printed, not its items; this loads the lazily built list
        // wrapper.
        stringBuilder.append("RealmList<SneakPeekEntity>[").append(realmGet$sneakPeekEntities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextQueryEntity:");
        // A linked query object prints only its class name, not its contents.
        stringBuilder.append(realmGet$nextQueryEntity() != null ? "NextQueryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentQueryEntity:");
        stringBuilder.append(realmGet$currentQueryEntity() != null ? "NextQueryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prevQueryEntity:");
        stringBuilder.append(realmGet$prevQueryEntity() != null ? "NextQueryEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoCode:");
        stringBuilder.append(realmGet$geoCode() != null ? realmGet$geoCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    //<editor-fold desc="Initialization">
    public SneakPeekListEntityRealmProxy() {
        // proxyState must already be non-null when this body runs, since nothing in this
        // constructor sets it; from here on the setters take their managed branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column info and construction options held in BaseRealm's
     * object context, so that context must be set before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs once: a second call leaves the existing binding untouched.
        if (this.proxyState != null) {
            return;
        }
        // Copies what the caller put in the object context; the caller clears it afterwards, so
        // the values must be read now.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (SneakPeekListColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<SneakPeekListEntity>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }
    //</editor-fold>

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the id column of the bound row after checking the owning realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter checks the realm first, so reads on a closed realm or a deleted object fail
        // instead of returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key cannot change once the row exists: writes during construction are ignored
     * because the key is set when the row is created, and any later write throws.
     */
    @Override
    public void realmSet$id(String value) {
        // Primary Key
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Validity is checked first, so a closed realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns a live list backed by the row's link list; changes made through it go straight to
     * the database.
     */
    @Override
    public RealmList<SneakPeekEntity> realmGet$sneakPeekEntities() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sneakPeekEntitiesCache != null) {
            return sneakPeekEntitiesCache;
        } else {
            // Built on first access and reused from then on, so every caller shares one wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sneakPeekEntitiesIndex);
            sneakPeekEntitiesCache = new RealmList<SneakPeekEntity>(SneakPeekEntity.class, osList, proxyState.getRealm$realm());
            return sneakPeekEntitiesCache;
        }
    }

    /**
     * Replaces the row's list with value's items; items must be managed objects of this realm, and
     * during construction any unmanaged items are stored first.
     */
    @Override
    public void realmSet$sneakPeekEntities(RealmList<SneakPeekEntity> value) {
        ProxyState<SneakPeekListEntity> thisState = proxyState;
        // Construction branch: this only happens when default values are being applied while the
        // proxy is built.
        if (thisState.isUnderConstruction()) {
            // When defaults are not accepted, the setter does nothing during construction.
            if (!thisState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are left untouched during construction.
            if (thisState.getExcludeFields$realm().contains("sneakPeekEntities")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list, so the caller's list object is not
            // modified.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) thisState.getRealm$realm();
                final RealmList<SneakPeekEntity> original = value;
                value = new RealmList<SneakPeekEntity>();
                for (SneakPeekEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged items are stored through copyToRealm; null and already-managed
                        // items are kept as they are.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both branches write to the row's OsList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sneakPeekEntitiesIndex);
        int objectIndex = 0;
        // When the lengths match, each position is overwritten in place; for example, with 3
        // stored links and 3 new items, positions 0, 1 and 2 are set one by one.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the list.
            for (SneakPeekEntity linkedObject : value) {
                // Every item is checked to be a valid object of this realm before its row index is
                // used.
                proxyState.checkValidObject(value.get(objectIndex++));
                long targetRowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.setRow(objectIndex - 1, targetRowIndex);
            }
        } else {
            // Lengths differ, or value is null: the list is emptied first, so with 3 stored links
            // and 2 new items the result has exactly those 2.
            osList.removeAll();
            // Null clears the list and stops there, leaving it empty.
            if (value == null) {
                return;
            }
            for (SneakPeekEntity linkedObject : value) {
                proxyState.checkValidObject(value.get(objectIndex++));
                long targetRowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.addRow(targetRowIndex);
            }
        }
    }

    /**
     * Returns a managed NextQueryEntity for the linked row, or null when the link column is empty.
     */
    @Override
    public NextQueryEntity realmGet$nextQueryEntity() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link gives null rather than a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.nextQueryEntityIndex)) {
            return null;
        }
        // A new proxy for the target row is built on each call, with default values off and no
        // excluded fields.
        return proxyState.getRealm$realm().get(NextQueryEntity.class, proxyState.getRow$realm().getLink(columnInfo.nextQueryEntityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a NextQueryEntity; an unmanaged value is stored with copyToRealm
     * first during construction only, while after construction it must already be a managed object
     * of this realm.
     */
    @Override
    public void realmSet$nextQueryEntity(NextQueryEntity value) {
        ProxyState<SneakPeekListEntity> thisState = proxyState;
        // During construction, defaults that are not accepted and excluded fields are both
        // skipped.
        if (thisState.isUnderConstruction()) {
            if (!thisState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (!thisState.getExcludeFields$realm().contains("nextQueryEntity")) {
                // The copy made by copyToRealm is what gets linked, not the caller's object.
                if (value != null && !RealmObject.isManaged(value)) {
                    Realm realm = (Realm) thisState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
                final ProxyState proxyState = this.proxyState;
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.nextQueryEntityIndex);
                } else {
                    proxyState.checkValidObject(value);
                    // The target's row index is what gets stored in the link column.
                    row.getTable().setLink(columnInfo.nextQueryEntityIndex, row.getIndex(),
                            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            // After construction the value is linked as given; there is no copyToRealm step in
            // this branch.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.nextQueryEntityIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.nextQueryEntityIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same as realmGet$nextQueryEntity, but for the currentQueryEntity link column.
     */
    @Override
    public NextQueryEntity realmGet$currentQueryEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currentQueryEntityIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NextQueryEntity.class, proxyState.getRow$realm().getLink(columnInfo.currentQueryEntityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$nextQueryEntity, applied to the currentQueryEntity link column.
     */
    @Override
    public void realmSet$currentQueryEntity(NextQueryEntity value) {
        ProxyState<SneakPeekListEntity> thisState = proxyState;
        if (thisState.isUnderConstruction()) {
            if (!thisState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (!thisState.getExcludeFields$realm().contains("currentQueryEntity")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    Realm realm = (Realm) thisState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
                final ProxyState proxyState = this.proxyState;
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.currentQueryEntityIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.currentQueryEntityIndex, row.getIndex(),
                            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.currentQueryEntityIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.currentQueryEntityIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same as realmGet$nextQueryEntity, but for the prevQueryEntity link column.
     */
    @Override
    public NextQueryEntity realmGet$prevQueryEntity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.prevQueryEntityIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NextQueryEntity.class, proxyState.getRow$realm().getLink(columnInfo.prevQueryEntityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$nextQueryEntity, applied to the prevQueryEntity link column.
     */
    @Override
    public void realmSet$prevQueryEntity(NextQueryEntity value) {
        ProxyState<SneakPeekListEntity> thisState = proxyState;
        if (thisState.isUnderConstruction()) {
            if (!thisState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (!thisState.getExcludeFields$realm().contains("prevQueryEntity")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    Realm realm = (Realm) thisState.getRealm$realm();
                    value = realm.copyToRealm(value);
                }
                final ProxyState proxyState = this.proxyState;
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.prevQueryEntityIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.prevQueryEntityIndex, row.getIndex(),
                            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.prevQueryEntityIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.prevQueryEntityIndex,
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the geoCode string, which may be null since the column is nullable.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$geoCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geoCodeIndex);
    }

    /**
     * Writes geoCode, or null to clear it, into the bound row.
     */
    @Override
    public void realmSet$geoCode(String value) {
        ProxyState<SneakPeekListEntity> thisState = proxyState;
        // During construction the value is written through the table only when defaults are
        // accepted; the exclude list is not consulted for this field.
        if (thisState.isUnderConstruction()) {
            if (!thisState.getAcceptDefaultValue$realm()) {
                return;
            }
            final ProxyState proxyState = this.proxyState;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geoCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geoCodeIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction the realm is checked and the row written directly.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.geoCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.geoCodeIndex, value);
            }
        }
    }

    /**
     * Returns the nullable type string from the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Same write rules as realmSet$geoCode, for the type column.
     */
    @Override
    public void realmSet$type(String value) {
        ProxyState<SneakPeekListEntity> thisState = proxyState;
        if (thisState.isUnderConstruction()) {
            if (!thisState.getAcceptDefaultValue$realm()) {
                return;
            }
            final ProxyState proxyState = this.proxyState;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * Holds the column index of each property in this table, looked up by property name in the
     * schema.
     */
    public static final class SneakPeekListColumnInfo extends ColumnInfo {
        public long idIndex;
        public long sneakPeekEntitiesIndex;
        public long nextQueryEntityIndex;
        public long currentQueryEntityIndex;
        public long prevQueryEntityIndex;
        public long geoCodeIndex;
        public long typeIndex;
        public long maxColumnIndex;

        public SneakPeekListColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns recorded below.
            super(7, true);
            // The lookup name must match the class name in SCHEMA_INFO.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SneakPeekListEntity");

            // Each call records a property's column details and returns its index, which the
            // accessors and copy helpers read.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sneakPeekEntitiesIndex = addColumnDetails("sneakPeekEntities", "sneakPeekEntities", objectSchemaInfo);
            this.nextQueryEntityIndex = addColumnDetails("nextQueryEntity", "nextQueryEntity", objectSchemaInfo);
            this.currentQueryEntityIndex = addColumnDetails("currentQueryEntity", "currentQueryEntity", objectSchemaInfo);
            this.prevQueryEntityIndex = addColumnDetails("prevQueryEntity", "prevQueryEntity", objectSchemaInfo);
            this.geoCodeIndex = addColumnDetails("geoCode", "geoCode", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);

            // Kept for OsObjectBuilder, which copy and update size from this value.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index from src to dst; both arguments must be SneakPeekListColumnInfo, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SneakPeekListColumnInfo src = (SneakPeekListColumnInfo) rawSrc;
            final SneakPeekListColumnInfo dst = (SneakPeekListColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.sneakPeekEntitiesIndex = src.sneakPeekEntitiesIndex;
            dst.nextQueryEntityIndex = src.nextQueryEntityIndex;
            dst.currentQueryEntityIndex = src.currentQueryEntityIndex;
            dst.prevQueryEntityIndex = src.prevQueryEntityIndex;
            dst.geoCodeIndex = src.geoCodeIndex;
            dst.typeIndex = src.typeIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }
}
