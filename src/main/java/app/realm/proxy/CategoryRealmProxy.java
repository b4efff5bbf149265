/*
 * Maps the CategoryEntity model onto a Realm table. A static schema describes 22 persisted
 * columns. CategoryEntityColumnInfo resolves their column indexes, and each proxy instance reads
 * and writes one table row through those indexes. copyOrUpdate turns a plain entity graph into
 * managed rows: it either overwrites the row with the same id or creates a new one, and it
 * recurses into the query and liveblog links, the sneakPeekEntities list and the self-referencing
 * children list. createDetachedCopy goes the other way, copying managed rows into plain objects
 * down to a depth limit, and both walks use an identity cache so an object reached twice or
 * through a cycle is copied once. A proxy gets its row and column info from the thread-local
 * BaseRealm.objectContext, which callers set just before construction and clear right after.
 */
package app.realm.proxy;

import io.realm.SneakPeekEntityRealmProxy;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;

/**
 * Managed view of one CategoryEntity row: every realmGet$ and realmSet$ override goes to the row
 * held in proxyState rather than to plain Java fields.
 */
public class CategoryRealmProxy extends CategoryEntity
  implements RealmObjectProxy, CategoryProxyInterface
{
  /**
   * Schema this class expects for the CategoryEntity table, built once when the class loads and
   * not changed afterwards.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column indexes for the table, taken from the object context in realm$injectObjectContext;
   * every getter and setter reads its index from here.
   */
  public CategoryEntityColumnInfo columnInfo;
  /**
   * Holds the Realm, the row, the default-value flag and the excluded field names for this proxy;
   * it stays null until realm$injectObjectContext runs.
   */
  public ProxyState<CategoryEntity> proxyState;
  /**
   * Wrapper over the children link list, built on first use and then reused, so every caller of
   * realmGet$children gets the same RealmList instance.
   */
  public RealmList<CategoryEntity> childrenList;
  /**
   * Wrapper over the sneakPeekEntities link list, built on first use and reused in the same way as
   * childrenList.
   */
  public RealmList<SneakPeekEntity> sneakPeekEntitiesList;
  
  static
  {
    // The builder is sized for 22 persisted and no computed properties; that count must match the
    // addPersisted calls below and the 22 passed to CategoryEntityColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CategoryEntity", 22, 0);
    // The three flags are primary key, indexed and required: id is the indexed primary key but may
    // hold null, which is why copyOrUpdate also searches for a null key.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("codename", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("viewLayout", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("schemeColor", RealmFieldType.STRING, false, false, false);
    // Boolean and integer columns are marked required, so they can never hold null, while every
    // string column here is nullable.
    builder.addPersistedProperty("sponsoredLayout", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("sponsoredColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fontHue", RealmFieldType.INTEGER, false, false, true);
    // Link columns name their target class: query and liveblog each point at one row, while
    // sneakPeekEntities and children hold ordered lists, and children points back at this same
    // class.
    builder.addPersistedLinkProperty("query", RealmFieldType.OBJECT, "NextQueryEntity");
    builder.addPersistedLinkProperty("sneakPeekEntities", RealmFieldType.LIST, "SneakPeekEntity");
    builder.addPersistedLinkProperty("children", RealmFieldType.LIST, "CategoryEntity");
    builder.addPersistedProperty("area", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("keyword", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("liveblog", RealmFieldType.OBJECT, "LiveblogEntity");
    builder.addPersistedProperty("listId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isHidden", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("isNativeAdsDisabled", RealmFieldType.BOOLEAN, false, false, true);
    // These column names are used exactly as written, capital first letter included, because
    // CategoryEntityColumnInfo looks the columns up by these same strings.
    builder.addPersistedProperty("Categorytextcolor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("Categorybackgroundcolor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("Categorylogourl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("categoryLogoRatio", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }
  
  /**
   * Construction ends the under-construction phase, after which setters write straight to the row
   * and realmSet$id throws; proxyState is already filled from the object context by this point,
   * which is why callers set that context before calling new.
   */
  public CategoryRealmProxy()
  {
    proxyState.setConstructionFinished();
  }
  
  /**
   * Returns a managed CategoryEntity for object. A proxy already owned by a Realm at the same path
   * is returned as is, and one owned by a Realm on another thread is rejected. With update true
   * and a stored row whose id equals object's id, that row is overwritten and its proxy returned;
   * otherwise a new row is created. The cache maps source objects to their managed copies and is
   * filled before links are followed, so repeated or cyclic references resolve to a single copy.
   */
  public static CategoryEntity copyOrUpdate(Realm realm, CategoryEntityColumnInfo columnInfo, CategoryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    if (object instanceof RealmObjectProxy)
    {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // Only proxies attached to a Realm are checked here; an unmanaged object, or a proxy without
      // a Realm, falls through to the copying steps.
      if (proxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Thread ids are compared before paths, so an object from another thread fails even when
        // both Realms use the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching path means the object already lives in this Realm; a proxy from a Realm at a
        // different path goes on to be copied like a plain object.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The thread-local context is what carries a row and its column info into a proxy's
    // construction; it is fetched now for use in the update lookup.
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // A hit means this source object was already handled earlier in the same walk, for example as
    // a child listed twice, so its managed copy is reused.
    RealmObjectProxy cachedObject = cache.get(object);
    if (cachedObject != null) {
      return (CategoryEntity)cachedObject;
    }
    boolean updateExisting;
    CategoryEntity result;
    // Only an update looks for an existing row; with update false no lookup is made and the else
    // branch below leads to creating a new row.
    if (update)
    {
      Table table = realm.getTable(CategoryEntity.class);
      long idColumnIndex = columnInfo.idColumnIndex;
      String id = object.realmGet$id();
      long rowIndex;
      // A null id is a valid key value here, so the search for it uses findFirstNull instead of a
      // string match.
      if (id == null) {
        rowIndex = table.findFirstNull(idColumnIndex);
      } else {
        // Matching is by exact string equality on the indexed id column.
        rowIndex = table.findFirstString(idColumnIndex, id);
      }
      // -1 means no row holds this id; for example, update true with id "x" and no stored "x" sets
      // updateExisting false, so the object is inserted as a new row.
      if (rowIndex != -1L)
      {
        CategoryRealmProxy existingProxy;
        try
        {
          UncheckedRow existingRow = table.getUncheckedRow(rowIndex);
          // The context must be set before new CategoryRealmProxy() so the proxy binds to
          // existingRow; false for default values makes setters called while the proxy is built
          // write nothing.
          objectContext.set(realm, existingRow, columnInfo, false, Collections.<String>emptyList());
          existingProxy = new CategoryRealmProxy();
          // Cached before any link is followed, so a children list that leads back to this object
          // reuses existingProxy instead of looking the row up again.
          cache.put(object, existingProxy);
        }
        finally
        {
          // Clearing in finally stops a stale row from binding to the next proxy built on this
          // thread, even when the row lookup or the construction throws.
          objectContext.clear();
        }
        // update is true on this path, so updateExisting becomes true and the stored row is
        // rewritten below.
        updateExisting = update;
        result = existingProxy;
      }
      else
      {
        updateExisting = false;
        result = null;
      }
    }
    else
    {
      // update is false here, so updateExisting is false and the create branch runs.
      updateExisting = update;
      result = null;
    }
    if (updateExisting)
    {
      // overwrite the row that already holds this primary key
      Table table = realm.getTable(CategoryEntity.class);
      // The builder collects one value per column and writes them together in
      // updateExistingObject, so every column of the stored row is replaced by the source object's
      // values.
      OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
      builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
      builder.addString(columnInfo.titleColumnIndex, object.realmGet$title());
      builder.addString(columnInfo.codenameColumnIndex, object.realmGet$codename());
      builder.addString(columnInfo.viewLayoutColumnIndex, object.realmGet$viewLayout());
      builder.addString(columnInfo.typeColumnIndex, object.realmGet$type());
      builder.addString(columnInfo.schemeColorColumnIndex, object.realmGet$schemeColor());
      builder.addBoolean(columnInfo.sponsoredLayoutColumnIndex, object.realmGet$sponsoredLayout());
      builder.addString(columnInfo.sponsoredColorColumnIndex, object.realmGet$sponsoredColor());
      builder.addInteger(columnInfo.fontHueColumnIndex, Integer.valueOf(object.realmGet$fontHue()));
      NextQueryEntity query = object.realmGet$query();
      // A null link clears the stored link rather than keeping the old target.
      if (query == null)
      {
        builder.addNull(columnInfo.queryColumnIndex);
      }
      else
      {
        // A linked object already copied in this walk is reused; any other goes through its own
        // copyOrUpdate with update true.
        NextQueryEntity cachedQuery = (NextQueryEntity)cache.get(query);
        if (cachedQuery != null) {
          builder.addObject(columnInfo.queryColumnIndex, cachedQuery);
        } else {
          builder.addObject(columnInfo.queryColumnIndex, NextQueryEntityProxy.copyOrUpdate(realm, (NextQueryEntityProxy.ColumnInfo)realm.getSchema().getColumnInfo(NextQueryEntity.class), query, true, cache, flags));
        }
      }
      RealmList<SneakPeekEntity> sneakPeekEntities = object.realmGet$sneakPeekEntities();
      // The source list replaces the stored list as a whole; each element is turned into a managed
      // object first, reusing cached copies.
      if (sneakPeekEntities != null)
      {
        // A fresh unmanaged RealmList gathers the managed elements, which the builder then writes
        // as this row's list.
        RealmList<SneakPeekEntity> managedSneakPeekEntities = new RealmList<SneakPeekEntity>();
        for (int i = 0; i < sneakPeekEntities.size(); i++)
        {
          SneakPeekEntity sneakPeekEntity = sneakPeekEntities.get(i);
          // The cache key is the source element itself, so an element listed twice maps to one
          // managed copy.
          SneakPeekEntity cachedSneakPeekEntity = (SneakPeekEntity)cache.get(sneakPeekEntity);
          if (cachedSneakPeekEntity != null) {
            managedSneakPeekEntities.add(cachedSneakPeekEntity);
          } else {
            managedSneakPeekEntities.add(SneakPeekEntityRealmProxy.copyOrUpdate(realm, (SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo)realm.getSchema().getColumnInfo(SneakPeekEntity.class), sneakPeekEntity, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.sneakPeekEntitiesColumnIndex, managedSneakPeekEntities);
      }
      else
      {
        // A null source list is written as an empty list, so the stored entries are removed
        // instead of left in place.
        builder.addObjectList(columnInfo.sneakPeekEntitiesColumnIndex, new RealmList<SneakPeekEntity>());
      }
      RealmList<CategoryEntity> children = object.realmGet$children();
      if (children != null)
      {
        RealmList<CategoryEntity> managedChildren = new RealmList<CategoryEntity>();
        for (int i = 0; i < children.size(); i++)
        {
          CategoryEntity child = children.get(i);
          CategoryEntity cachedChild = (CategoryEntity)cache.get(child);
          if (cachedChild != null) {
            managedChildren.add(cachedChild);
          } else {
            // Children recurse into this same method with update true, so a child whose id already
            // exists overwrites that row; a cycle ends at the cache check near the top.
            managedChildren.add(copyOrUpdate(realm, (CategoryEntityColumnInfo)realm.getSchema().getColumnInfo(CategoryEntity.class), child, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.childrenColumnIndex, managedChildren);
      }
      else
      {
        // As with sneakPeekEntities, a null children list empties the stored one.
        builder.addObjectList(columnInfo.childrenColumnIndex, new RealmList<CategoryEntity>());
      }
      builder.addString(columnInfo.areaColumnIndex, object.realmGet$area());
      builder.addString(columnInfo.keywordColumnIndex, object.realmGet$keyword());
      // liveblog follows the same rule as query: null clears the link, a cached copy is reused,
      // otherwise it is copied with update true.
      LiveblogEntity liveblog = object.realmGet$liveblog();
      if (liveblog == null)
      {
        builder.addNull(columnInfo.liveblogColumnIndex);
      }
      else
      {
        LiveblogEntity cachedLiveblog = (LiveblogEntity)cache.get(liveblog);
        if (cachedLiveblog != null) {
          builder.addObject(columnInfo.liveblogColumnIndex, cachedLiveblog);
        } else {
          builder.addObject(columnInfo.liveblogColumnIndex, LiveblogEntityRealmProxy.copyOrUpdate(realm, (LiveblogEntityRealmProxy.LiveblogEntityColumnInfo)realm.getSchema().getColumnInfo(LiveblogEntity.class), liveblog, true, cache, flags));
        }
      }
      builder.addString(columnInfo.listIdColumnIndex, object.realmGet$listId());
      builder.addBoolean(columnInfo.isHiddenColumnIndex, object.realmGet$isHidden());
      builder.addBoolean(columnInfo.isNativeAdsDisabledColumnIndex, object.realmGet$isNativeAdsDisabled());
      builder.addString(columnInfo.categorytextcolorColumnIndex, object.realmGet$Categorytextcolor());
      builder.addString(columnInfo.categorybackgroundcolorColumnIndex, object.realmGet$Categorybackgroundcolor());
      builder.addString(columnInfo.categorylogourlColumnIndex, object.realmGet$Categorylogourl());
      builder.addString(columnInfo.categoryLogoRatioColumnIndex, object.realmGet$categoryLogoRatio());
      // Writes all collected values to the row found by id; result already holds the proxy made
      // for that row.
      builder.updateExistingObject();
    }
    else
    {
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null)
      {
        result = (CategoryEntity)cachedCopy;
      }
      else
      {
        // create the row with plain values first, links are set on the new proxy afterwards
        Table table = realm.getTable(CategoryEntity.class);
        // Only scalar columns are collected here; links need managed targets, which may in turn
        // need this row, so they are set on the proxy once the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
        builder.addString(columnInfo.titleColumnIndex, object.realmGet$title());
        builder.addString(columnInfo.codenameColumnIndex, object.realmGet$codename());
        builder.addString(columnInfo.viewLayoutColumnIndex, object.realmGet$viewLayout());
        builder.addString(columnInfo.typeColumnIndex, object.realmGet$type());
        builder.addString(columnInfo.schemeColorColumnIndex, object.realmGet$schemeColor());
        builder.addBoolean(columnInfo.sponsoredLayoutColumnIndex, object.realmGet$sponsoredLayout());
        builder.addString(columnInfo.sponsoredColorColumnIndex, object.realmGet$sponsoredColor());
        builder.addInteger(columnInfo.fontHueColumnIndex, Integer.valueOf(object.realmGet$fontHue()));
        builder.addString(columnInfo.areaColumnIndex, object.realmGet$area());
        builder.addString(columnInfo.keywordColumnIndex, object.realmGet$keyword());
        builder.addString(columnInfo.listIdColumnIndex, object.realmGet$listId());
        builder.addBoolean(columnInfo.isHiddenColumnIndex, object.realmGet$isHidden());
        builder.addBoolean(columnInfo.isNativeAdsDisabledColumnIndex, object.realmGet$isNativeAdsDisabled());
        builder.addString(columnInfo.categorytextcolorColumnIndex, object.realmGet$Categorytextcolor());
        builder.addString(columnInfo.categorybackgroundcolorColumnIndex, object.realmGet$Categorybackgroundcolor());
        builder.addString(columnInfo.categorylogourlColumnIndex, object.realmGet$Categorylogourl());
        builder.addString(columnInfo.categoryLogoRatioColumnIndex, object.realmGet$categoryLogoRatio());
        // Inserts the row with the collected values, id included, and returns it for binding to a
        // proxy.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        ColumnInfo rowColumnInfo = realm.getSchema().getColumnInfo(CategoryEntity.class);
        // Binding the new row through the context follows the same set, construct, clear order as
        // the update branch; false keeps construction-time setters from writing.
        newObjectContext.set(realm, row, rowColumnInfo, false, Collections.<String>emptyList());
        CategoryRealmProxy newProxy = new CategoryRealmProxy();
        newObjectContext.clear();
        // Cached before links are copied, so a child or nested link that leads back to this object
        // gets newProxy instead of creating a second row.
        cache.put(object, newProxy);
        NextQueryEntity query = object.realmGet$query();
        if (query == null)
        {
          // newProxy has finished construction, so its setters take the managed path and write
          // straight to the new row.
          newProxy.realmSet$query(null);
        }
        else
        {
          NextQueryEntity cachedQuery = (NextQueryEntity)cache.get(query);
          if (cachedQuery != null) {
            newProxy.realmSet$query(cachedQuery);
          } else {
            // Nested copies here pass on the caller's update flag, while the update branch always
            // passes true.
            newProxy.realmSet$query(NextQueryEntityProxy.copyOrUpdate(realm, (NextQueryEntityProxy.ColumnInfo)realm.getSchema().getColumnInfo(NextQueryEntity.class), query, update, cache, flags));
          }
        }
        RealmList<SneakPeekEntity> sneakPeekEntities = object.realmGet$sneakPeekEntities();
        if (sneakPeekEntities != null)
        {
          // The list is taken from the new row through the proxy; clearing it before appending
          // makes the stored list match the source in order and length.
          RealmList<SneakPeekEntity> managedSneakPeekEntities = newProxy.realmGet$sneakPeekEntities();
          managedSneakPeekEntities.clear();
          for (int i = 0; i < sneakPeekEntities.size(); i++)
          {
            SneakPeekEntity sneakPeekEntity = sneakPeekEntities.get(i);
            SneakPeekEntity cachedSneakPeekEntity = (SneakPeekEntity)cache.get(sneakPeekEntity);
            if (cachedSneakPeekEntity != null) {
              managedSneakPeekEntities.add(cachedSneakPeekEntity);
            } else {
              managedSneakPeekEntities.add(SneakPeekEntityRealmProxy.copyOrUpdate(realm, (SneakPeekEntityRealmProxy.SneakPeekEntityColumnInfo)realm.getSchema().getColumnInfo(SneakPeekEntity.class), sneakPeekEntity, update, cache, flags));
            }
          }
        }
        // A null source list leaves the new row's children list as it was created.
        RealmList<CategoryEntity> children = object.realmGet$children();
        if (children != null)
        {
          RealmList<CategoryEntity> managedChildren = newProxy.realmGet$children();
          managedChildren.clear();
          for (int i = 0; i < children.size(); i++)
          {
            CategoryEntity child = children.get(i);
            CategoryEntity cachedChild = (CategoryEntity)cache.get(child);
            if (cachedChild != null) {
              managedChildren.add(cachedChild);
            } else {
              // Each child goes through this same method, so a category tree is copied depth
              // first, with already cached children reused.
              managedChildren.add(copyOrUpdate(realm, (CategoryEntityColumnInfo)realm.getSchema().getColumnInfo(CategoryEntity.class), child, update, cache, flags));
            }
          }
        }
        LiveblogEntity liveblog = object.realmGet$liveblog();
        if (liveblog == null)
        {
          newProxy.realmSet$liveblog(null);
        }
        else
        {
          LiveblogEntity cachedLiveblog = (LiveblogEntity)cache.get(liveblog);
          if (cachedLiveblog != null) {
            newProxy.realmSet$liveblog(cachedLiveblog);
          } else {
            newProxy.realmSet$liveblog(LiveblogEntityRealmProxy.copyOrUpdate(realm, (LiveblogEntityRealmProxy.LiveblogEntityColumnInfo)realm.getSchema().getColumnInfo(LiveblogEntity.class), liveblog, update, cache, flags));
          }
        }
        // The returned proxy is bound to the new row, with all links set.
        result = newProxy;
      }
    }
    return result;
  }
  
  /**
   * Resolves the CategoryEntity column indexes from the schema of an open Realm; copyOrUpdate and
   * the proxies use the result for every column access.
   */
  public static CategoryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new CategoryEntityColumnInfo(schemaInfo);
  }
  
  /**
   * Builds an unmanaged copy of realmObject and its links, down to maxDepth. It returns null when
   * realmObject is null or currentDepth is past maxDepth. The cache maps each managed object to
   * its copy and the shallowest depth it was filled at, so shared or cyclic references give one
   * copy.
   */
  public static CategoryEntity createDetachedCopy(CategoryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // Depth counts from the first object passed in; for example, currentDepth 0 with maxDepth 0
    // copies this object's scalar columns and sets both lists to null.
    if ((currentDepth <= maxDepth) && (realmObject != null))
    {
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      CategoryEntity unmanagedObject;
      if (cachedObject == null)
      {
        // On a first visit the empty copy is cached before its fields are filled, so a cycle back
        // to this object gets the same instance.
        unmanagedObject = new CategoryEntity();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      }
      else
      {
        // A copy filled at the same or a shallower depth already reaches at least as far, so it is
        // returned. For example, an object first seen at depth 2 and seen again at depth 1 with
        // maxDepth 3 has 1 < 2, so it is filled again and now reaches one level deeper.
        if (currentDepth >= cachedObject.minDepth) {
          return (CategoryEntity)cachedObject.object;
        }
        unmanagedObject = (CategoryEntity)cachedObject.object;
        // Lowering minDepth records that this copy now reaches as deep as a visit from
        // currentDepth allows.
        cachedObject.minDepth = currentDepth;
      }
      unmanagedObject.realmSet$id(realmObject.realmGet$id());
      unmanagedObject.realmSet$title(realmObject.realmGet$title());
      unmanagedObject.realmSet$codename(realmObject.realmGet$codename());
      unmanagedObject.realmSet$viewLayout(realmObject.realmGet$viewLayout());
      unmanagedObject.realmSet$type(realmObject.realmGet$type());
      unmanagedObject.realmSet$schemeColor(realmObject.realmGet$schemeColor());
      unmanagedObject.realmSet$sponsoredLayout(realmObject.realmGet$sponsoredLayout());
      unmanagedObject.realmSet$sponsoredColor(realmObject.realmGet$sponsoredColor());
      unmanagedObject.realmSet$fontHue(realmObject.realmGet$fontHue());
      NextQueryEntity query = realmObject.realmGet$query();
      // Links are copied one level deeper; at currentDepth 0 with maxDepth 1, query and list items
      // are copied at depth 1, and at that depth the items' own lists are set to null.
      int nextDepth = currentDepth + 1;
      unmanagedObject.realmSet$query(NextQueryEntityProxy.createDetachedCopy(query, nextDepth, maxDepth, cache));
      // At the last allowed depth the list is set to null instead of being walked, so the copy
      // shows null rather than an empty list.
      if (currentDepth == maxDepth)
      {
        unmanagedObject.realmSet$sneakPeekEntities(null);
      }
      else
      {
        // The managed list is walked by index, and each item is copied at nextDepth through the
        // shared cache.
        RealmList<SneakPeekEntity> managedSneakPeekEntities = realmObject.realmGet$sneakPeekEntities();
        RealmList<SneakPeekEntity> unmanagedSneakPeekEntities = new RealmList<SneakPeekEntity>();
        unmanagedObject.realmSet$sneakPeekEntities(unmanagedSneakPeekEntities);
        int size = managedSneakPeekEntities.size();
        for (int i = 0; i < size; i++) {
          unmanagedSneakPeekEntities.add(SneakPeekEntityRealmProxy.createDetachedCopy(managedSneakPeekEntities.get(i), nextDepth, maxDepth, cache));
        }
      }
      if (currentDepth == maxDepth)
      {
        unmanagedObject.realmSet$children(null);
      }
      else
      {
        RealmList<CategoryEntity> managedChildren = realmObject.realmGet$children();
        RealmList<CategoryEntity> unmanagedChildren = new RealmList<CategoryEntity>();
        unmanagedObject.realmSet$children(unmanagedChildren);
        int size = managedChildren.size();
        for (int i = 0; i < size; i++) {
          // Children recurse into this method, so the depth limit also bounds how far a category
          // tree is copied.
          unmanagedChildren.add(createDetachedCopy(managedChildren.get(i), nextDepth, maxDepth, cache));
        }
      }
      unmanagedObject.realmSet$area(realmObject.realmGet$area());
      unmanagedObject.realmSet$keyword(realmObject.realmGet$keyword());
      // liveblog is copied at the same nextDepth as query.
      unmanagedObject.realmSet$liveblog(LiveblogEntityRealmProxy.createDetachedCopy(realmObject.realmGet$liveblog(), nextDepth, maxDepth, cache));
      unmanagedObject.realmSet$listId(realmObject.realmGet$listId());
      unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());
      unmanagedObject.realmSet$isNativeAdsDisabled(realmObject.realmGet$isNativeAdsDisabled());
      unmanagedObject.realmSet$Categorytextcolor(realmObject.realmGet$Categorytextcolor());
      unmanagedObject.realmSet$Categorybackgroundcolor(realmObject.realmGet$Categorybackgroundcolor());
      unmanagedObject.realmSet$Categorylogourl(realmObject.realmGet$Categorylogourl());
      unmanagedObject.realmSet$categoryLogoRatio(realmObject.realmGet$categoryLogoRatio());
      return unmanagedObject;
    }
    return null;
  }
  
  /**
   * Two proxies are equal when they point at the same row, meaning the same Realm file path, the
   * same table name and the same row index.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    // An exact class match leaves out subclasses and unmanaged CategoryEntity objects, which are
    // never equal to a proxy here.
    if ((other != null) && (CategoryRealmProxy.class == other.getClass()))
    {
      CategoryRealmProxy otherProxy = (CategoryRealmProxy)other;
      String path = proxyState.getRealm$realm().getPath();
      String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
      // Paths are compared null-safely, so a null path matches only another null path; table names
      // get the same check below.
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      String tableName = proxyState.getRow$realm().getTable().getName();
      String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
      }
      // Row index is compared last, so proxies from different Realm instances on the same file and
      // row are equal.
      return proxyState.getRow$realm().getIndex() == otherProxy.proxyState.getRow$realm().getIndex();
    }
    return false;
  }
  
  /**
   * The hash uses the same three values as equals, so equal proxies hash alike; for example, a
   * null path, a null table name and row index 5 give ((0 + 527) * 31 + 0) * 31 + 5 = 506452.
   */
  @Override
  public int hashCode()
  {
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long index = proxyState.getRow$realm().getIndex();
    int tableHash = 0;
    int pathHash;
    if (path != null) {
      pathHash = path.hashCode();
    } else {
      pathHash = 0;
    }
    if (tableName != null) {
      tableHash = tableName.hashCode();
    }
    // The index is folded from 64 to 32 bits by xoring its high half into its low half.
    return ((pathHash + 527) * 31 + tableHash) * 31 + (int)(index ^ index >>> 32);
  }
  
  /**
   * Fills proxyState and columnInfo from the thread-local object context, so it must run while
   * that context is set, as copyOrUpdate arranges; once proxyState exists, later calls return at
   * once.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    columnInfo = ((CategoryEntityColumnInfo)objectContext.getColumnInfo());
    proxyState = new ProxyState<CategoryEntity>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    // The default-value flag and the excluded field names decide how setters behave while the
    // proxy is still under construction.
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }
  
  /**
   * Each scalar getter first checks that the Realm is still usable, then reads the column at the
   * index resolved in columnInfo; a null string column returns null.
   */
  @Override
  public String realmGet$Categorybackgroundcolor()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.categorybackgroundcolorColumnIndex);
  }
  
  @Override
  public String realmGet$Categorylogourl()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.categorylogourlColumnIndex);
  }
  
  @Override
  public String realmGet$Categorytextcolor()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.categorytextcolorColumnIndex);
  }
  
  @Override
  public String realmGet$area()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.areaColumnIndex);
  }
  
  @Override
  public String realmGet$categoryLogoRatio()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.categoryLogoRatioColumnIndex);
  }
  
  /**
   * The wrapper is built once per proxy and then returned from childrenList; it is backed by the
   * row's link list, so changes through it change the stored row.
   */
  @Override
  public RealmList<CategoryEntity> realmGet$children()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (childrenList != null) {
      return childrenList;
    }
    // getModelList gives the native link list for the children column, and the Realm is passed so
    // list items come back as managed objects.
    childrenList = new RealmList<CategoryEntity>(CategoryEntity.class, proxyState.getRow$realm().getModelList(columnInfo.childrenColumnIndex), proxyState.getRealm$realm());
    return childrenList;
  }
  
  @Override
  public String realmGet$codename()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.codenameColumnIndex);
  }
  
  @Override
  public int realmGet$fontHue()
  {
    proxyState.getRealm$realm().checkIfValid();
    // The column is read as a long, and the cast keeps only its low 32 bits, so a stored value
    // outside int range would come back changed.
    return (int)proxyState.getRow$realm().getLong(columnInfo.fontHueColumnIndex);
  }
  
  @Override
  public String realmGet$id()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
  }
  
  @Override
  public boolean realmGet$isHidden()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColumnIndex);
  }
  
  @Override
  public boolean realmGet$isNativeAdsDisabled()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isNativeAdsDisabledColumnIndex);
  }
  
  @Override
  public String realmGet$keyword()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.keywordColumnIndex);
  }
  
  @Override
  public String realmGet$listId()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.listIdColumnIndex);
  }
  
  @Override
  public LiveblogEntity realmGet$liveblog()
  {
    proxyState.getRealm$realm().checkIfValid();
    // isNullLink is tested first, so no lookup is made for a link that is not set.
    if (proxyState.getRow$realm().isNullLink(columnInfo.liveblogColumnIndex)) {
      return null;
    }
    // The linked row is fetched by its row index through the Realm, as a LiveblogEntity with no
    // excluded fields.
    return (LiveblogEntity)proxyState.getRealm$realm().get(LiveblogEntity.class, proxyState.getRow$realm().getLink(columnInfo.liveblogColumnIndex), false, Collections.<String>emptyList());
  }
  
  /**
   * Unlike the field getters, this does not check the Realm, so copyOrUpdate can read a proxy's
   * state without that check.
   */
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return proxyState;
  }
  
  @Override
  public NextQueryEntity realmGet$query()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.queryColumnIndex)) {
      return null;
    }
    return (NextQueryEntity)proxyState.getRealm$realm().get(NextQueryEntity.class, proxyState.getRow$realm().getLink(columnInfo.queryColumnIndex), false, Collections.<String>emptyList());
  }
  
  @Override
  public String realmGet$schemeColor()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.schemeColorColumnIndex);
  }
  
  /**
   * Uses the same caching as realmGet$children: one wrapper per proxy over the row's
   * sneakPeekEntities link list.
   */
  @Override
  public RealmList<SneakPeekEntity> realmGet$sneakPeekEntities()
  {
    proxyState.getRealm$realm().checkIfValid();
    if (sneakPeekEntitiesList != null) {
      return sneakPeekEntitiesList;
    }
    sneakPeekEntitiesList = new RealmList<SneakPeekEntity>(SneakPeekEntity.class, proxyState.getRow$realm().getModelList(columnInfo.sneakPeekEntitiesColumnIndex), proxyState.getRealm$realm());
    return sneakPeekEntitiesList;
  }
  
  @Override
  public String realmGet$sponsoredColor()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.sponsoredColorColumnIndex);
  }
  
  @Override
  public boolean realmGet$sponsoredLayout()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.sponsoredLayoutColumnIndex);
  }
  
  @Override
  public String realmGet$title()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
  }
  
  @Override
  public String realmGet$type()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.typeColumnIndex);
  }
  
  @Override
  public String realmGet$viewLayout()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.viewLayoutColumnIndex);
  }
  
  /**
   * Setters have two paths. While the proxy is still under construction, the write goes through
   * the table marked as a default, and it is skipped entirely when default values are not
   * accepted. After construction, the Realm is checked and the row is written directly, with null
   * turned into setNull.
   */
  @Override
  public void realmSet$Categorybackgroundcolor(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      // copyOrUpdate passes false for this flag, so these construction-time writes are skipped
      // there; the builder has already filled the scalar columns.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        // The final true marks the write as a default value for the table.
        row.getTable().setNull(columnInfo.categorybackgroundcolorColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.categorybackgroundcolorColumnIndex, row.getIndex(), value, true);
      return;
    }
    // The Realm is checked before the row is touched, so a write on a closed Realm or from the
    // wrong thread fails without changing anything.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.categorybackgroundcolorColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.categorybackgroundcolorColumnIndex, value);
  }
  
  @Override
  public void realmSet$Categorylogourl(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.categorylogourlColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.categorylogourlColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.categorylogourlColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.categorylogourlColumnIndex, value);
  }
  
  @Override
  public void realmSet$Categorytextcolor(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.categorytextcolorColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.categorytextcolorColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.categorytextcolorColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.categorytextcolorColumnIndex, value);
  }
  
  @Override
  public void realmSet$area(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.areaColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.areaColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.areaColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.areaColumnIndex, value);
  }
  
  @Override
  public void realmSet$categoryLogoRatio(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.categoryLogoRatioColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.categoryLogoRatioColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.categoryLogoRatioColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.categoryLogoRatioColumnIndex, value);
  }
  
  /**
   * Replaces the stored children list with value. During construction, an excluded field or
   * rejected defaults leave it unset, and an unmanaged list first has its unmanaged items copied
   * into the Realm. The link list is then either overwritten slot by slot, when the sizes match,
   * or emptied and refilled.
   */
  @Override
  public void realmSet$children(RealmList<CategoryEntity> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Excluded field names make construction leave this list as it is.
      if (proxyState.getExcludeFields$realm().contains("children")) {
        return;
      }
      // A managed list is used as given; only an unmanaged one is rebuilt from managed items.
      if ((value != null) && (!value.isManaged()))
      {
        // copy unmanaged children into the Realm before linking them
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<CategoryEntity> managedList = new RealmList<CategoryEntity>();
        for (CategoryEntity item : value)
        {
          // Null items and already managed items are kept as they are; only unmanaged items are
          // copied with copyToRealm.
          if ((item != null) && (!RealmObject.isManaged(item))) {
            managedList.add(realm.copyToRealm(item));
          } else {
            managedList.add(item);
          }
        }
        value = managedList;
      }
    }
    // The construction path falls through to here as well, so both paths end with the same list
    // write.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColumnIndex);
    // Equal sizes let each slot be reassigned in place; for example, 3 stored and 3 new links give
    // three setRow calls and no removal.
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        CategoryEntity item = value.get(i);
        // Only a managed item has a row to link to; after construction no copy step runs, so every
        // item must already be managed.
        proxyState.checkValidObject(item);
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      // Different sizes, or a null value, clear the list first; 3 stored and 2 new links end as
      // exactly the 2 new ones, and null leaves the list empty.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        CategoryEntity item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  @Override
  public void realmSet$codename(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.codenameColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.codenameColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.codenameColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.codenameColumnIndex, value);
  }
  
  /**
   * The int is stored through setLong under the same two-path rule as the string setters, with no
   * null case because the column is required.
   */
  @Override
  public void realmSet$fontHue(int value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.fontHueColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.fontHueColumnIndex, value);
  }
  
  /**
   * During construction this does nothing, since copyOrUpdate already put the id into the new row;
   * afterwards every call throws, even one that passes the current value.
   */
  @Override
  public void realmSet$id(String value)
  {
    // the primary key may only be written while the object is being constructed
    if (!proxyState.isUnderConstruction())
    {
      // The Realm is checked before throwing, so a closed Realm is reported as such rather than as
      // the key error.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }
  
  @Override
  public void realmSet$isHidden(boolean value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Boolean columns are required, so there is no null branch; the true passed after the value
      // marks it as a default, as in the string setters.
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isHiddenColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColumnIndex, value);
  }
  
  @Override
  public void realmSet$isNativeAdsDisabled(boolean value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isNativeAdsDisabledColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isNativeAdsDisabledColumnIndex, value);
  }
  
  @Override
  public void realmSet$keyword(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.keywordColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.keywordColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.keywordColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.keywordColumnIndex, value);
  }
  
  @Override
  public void realmSet$listId(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.listIdColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.listIdColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.listIdColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.listIdColumnIndex, value);
  }
  
  /**
   * Sets or clears the liveblog link. During construction, an excluded field or rejected defaults
   * leave the link untouched, and an unmanaged value is copied into the Realm first. After
   * construction, value must already be managed, because it goes straight to checkValidObject.
   */
  @Override
  public void realmSet$liveblog(LiveblogEntity value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("liveblog")) {
        return;
      }
      // The copy happens before the row is written, so value is a managed object by the time its
      // row index is read.
      if ((value != null) && (!RealmObject.isManaged(value))) {
        value = ((Realm)proxyState.getRealm$realm()).copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        // null clears the link rather than pointing it at any row.
        row.nullifyLink(columnInfo.liveblogColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // The link stores the target's row index, marked as a default write like the other
      // construction-time setters.
      row.getTable().setLink(columnInfo.liveblogColumnIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().nullifyLink(columnInfo.liveblogColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.liveblogColumnIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  /**
   * Follows the same steps as realmSet$liveblog, applied to the query link and its column index.
   */
  @Override
  public void realmSet$query(NextQueryEntity value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("query")) {
        return;
      }
      if ((value != null) && (!RealmObject.isManaged(value))) {
        value = ((Realm)proxyState.getRealm$realm()).copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.nullifyLink(columnInfo.queryColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.queryColumnIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().nullifyLink(columnInfo.queryColumnIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.queryColumnIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }
  
  @Override
  public void realmSet$schemeColor(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.schemeColorColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.schemeColorColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.schemeColorColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.schemeColorColumnIndex, value);
  }
  
  /**
   * Mirrors realmSet$children for the sneakPeekEntities link list, including the in-place
   * overwrite when sizes match and the clear-and-refill otherwise.
   */
  @Override
  public void realmSet$sneakPeekEntities(RealmList<SneakPeekEntity> value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("sneakPeekEntities")) {
        return;
      }
      if ((value != null) && (!value.isManaged()))
      {
        // copy unmanaged entries into the Realm before linking them
        Realm realm = (Realm)proxyState.getRealm$realm();
        RealmList<SneakPeekEntity> managedList = new RealmList<SneakPeekEntity>();
        for (SneakPeekEntity item : value)
        {
          if ((item != null) && (!RealmObject.isManaged(item))) {
            managedList.add(realm.copyToRealm(item));
          } else {
            managedList.add(item);
          }
        }
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sneakPeekEntitiesColumnIndex);
    // Example: a stored list of 4 and a new list of 4 give four setRow calls, while a new list of
    // 5 clears the list and appends all 5.
    if ((value != null) && (value.size() == osList.size()))
    {
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        SneakPeekEntity item = value.get(i);
        proxyState.checkValidObject(item);
        osList.setRow(i, ((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
    else
    {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; i++)
      {
        SneakPeekEntity item = value.get(i);
        proxyState.checkValidObject(item);
        osList.addRow(((RealmObjectProxy)item).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }
  
  @Override
  public void realmSet$sponsoredColor(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.sponsoredColorColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.sponsoredColorColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.sponsoredColorColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.sponsoredColorColumnIndex, value);
  }
  
  /**
   * Follows the same two-path rule as realmSet$isHidden for the required sponsoredLayout column.
   */
  @Override
  public void realmSet$sponsoredLayout(boolean value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.sponsoredLayoutColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.sponsoredLayoutColumnIndex, value);
  }
  
  /**
   * Follows the same two-path rule as the other nullable string setters.
   */
  @Override
  public void realmSet$title(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.titleColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.titleColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
  }
  
  @Override
  public void realmSet$type(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.typeColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.typeColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.typeColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.typeColumnIndex, value);
  }
  
  @Override
  public void realmSet$viewLayout(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.viewLayoutColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.viewLayoutColumnIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.viewLayoutColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.viewLayoutColumnIndex, value);
  }
  
  /**
   * Prints each column as {name:value} inside "CategoryEntity = proxy[...]". Null strings print as
   * null, links print only their target type name, and lists print their size, for example
   * {children:RealmList<CategoryEntity>[2]}. An object that is no longer valid prints "Invalid
   * object" instead.
   */
  @Override
  public String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = new StringBuilder("CategoryEntity = proxy[");
    builder.append("{id:");
    String nullText = "null";
    String idText;
    // Each getter runs twice, once for the null test and once for the value, and each run checks
    // the Realm.
    if (realmGet$id() != null) {
      idText = realmGet$id();
    } else {
      idText = "null";
    }
    builder.append(idText);
    builder.append("}");
    builder.append(",");
    builder.append("{title:");
    String titleText;
    if (realmGet$title() != null) {
      titleText = realmGet$title();
    } else {
      titleText = "null";
    }
    builder.append(titleText);
    builder.append("}");
    builder.append(",");
    builder.append("{codename:");
    String codenameText;
    if (realmGet$codename() != null) {
      codenameText = realmGet$codename();
    } else {
      codenameText = "null";
    }
    builder.append(codenameText);
    builder.append("}");
    builder.append(",");
    builder.append("{viewLayout:");
    String text;
    if (realmGet$viewLayout() != null) {
      text = realmGet$viewLayout();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{type:");
    if (realmGet$type() != null) {
      text = realmGet$type();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{schemeColor:");
    if (realmGet$schemeColor() != null) {
      text = realmGet$schemeColor();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{sponsoredLayout:");
    builder.append(realmGet$sponsoredLayout());
    builder.append("}");
    builder.append(",");
    builder.append("{sponsoredColor:");
    if (realmGet$sponsoredColor() != null) {
      text = realmGet$sponsoredColor();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{fontHue:");
    builder.append(realmGet$fontHue());
    builder.append("}");
    builder.append(",");
    builder.append("{query:");
    // Only the presence of the link is shown; the linked object's fields are not printed, so a
    // link cycle causes no recursion.
    if (realmGet$query() != null) {
      text = "NextQueryEntity";
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{sneakPeekEntities:");
    builder.append("RealmList<SneakPeekEntity>[");
    builder.append(realmGet$sneakPeekEntities().size());
    builder.append("]");
    builder.append("}");
    builder.append(",");
    builder.append("{children:");
    builder.append("RealmList<CategoryEntity>[");
    // Reading the size builds the cached childrenList wrapper if it does not exist yet.
    builder.append(realmGet$children().size());
    builder.append("]");
    builder.append("}");
    builder.append(",");
    builder.append("{area:");
    if (realmGet$area() != null) {
      text = realmGet$area();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{keyword:");
    if (realmGet$keyword() != null) {
      text = realmGet$keyword();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{liveblog:");
    if (realmGet$liveblog() != null) {
      text = "LiveblogEntity";
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{listId:");
    if (realmGet$listId() != null) {
      text = realmGet$listId();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{isHidden:");
    builder.append(realmGet$isHidden());
    builder.append("}");
    builder.append(",");
    builder.append("{isNativeAdsDisabled:");
    builder.append(realmGet$isNativeAdsDisabled());
    builder.append("}");
    builder.append(",");
    builder.append("{Categorytextcolor:");
    if (realmGet$Categorytextcolor() != null) {
      text = realmGet$Categorytextcolor();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{Categorybackgroundcolor:");
    if (realmGet$Categorybackgroundcolor() != null) {
      text = realmGet$Categorybackgroundcolor();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{Categorylogourl:");
    if (realmGet$Categorylogourl() != null) {
      text = realmGet$Categorylogourl();
    } else {
      text = "null";
    }
    builder.append(text);
    builder.append("}");
    builder.append(",");
    builder.append("{categoryLogoRatio:");
    text = nullText;
    if (realmGet$categoryLogoRatio() != null) {
      text = realmGet$categoryLogoRatio();
    }
    builder.append(text);
    builder.append("}");
    builder.append("]");
    return builder.toString();
  }
  
  /**
   * Holds the column index of each CategoryEntity property, looked up by name in the schema of an
   * open Realm. The field names are the schema names with ColumnIndex added, and the first letter
   * is lowered for the capitalised columns.
   */
  public static final class CategoryEntityColumnInfo
    extends ColumnInfo
  {
    public long areaColumnIndex;
    public long categorybackgroundcolorColumnIndex;
    public long categoryLogoRatioColumnIndex;
    public long categorylogourlColumnIndex;
    public long categorytextcolorColumnIndex;
    public long childrenColumnIndex;
    public long codenameColumnIndex;
    public long fontHueColumnIndex;
    public long idColumnIndex;
    public long isHiddenColumnIndex;
    public long isNativeAdsDisabledColumnIndex;
    public long keywordColumnIndex;
    public long listIdColumnIndex;
    public long liveblogColumnIndex;
    /**
     * The largest column index in the table, handed to OsObjectBuilder in copyOrUpdate.
     */
    public long maxColumnIndexValue;
    public long queryColumnIndex;
    public long schemeColorColumnIndex;
    public long sneakPeekEntitiesColumnIndex;
    public long sponsoredColorColumnIndex;
    public long sponsoredLayoutColumnIndex;
    public long titleColumnIndex;
    public long typeColumnIndex;
    public long viewLayoutColumnIndex;
    
    public CategoryEntityColumnInfo(OsSchemaInfo schemaInfo)
    {
      // 22 matches the number of persisted properties declared in the static schema.
      super(22, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CategoryEntity");
      // Both arguments are the same name here, the Java field name and the stored column name,
      // which match for every property of this class.
      idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
      titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
      codenameColumnIndex = addColumnDetails("codename", "codename", objectSchemaInfo);
      viewLayoutColumnIndex = addColumnDetails("viewLayout", "viewLayout", objectSchemaInfo);
      typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
      schemeColorColumnIndex = addColumnDetails("schemeColor", "schemeColor", objectSchemaInfo);
      sponsoredLayoutColumnIndex = addColumnDetails("sponsoredLayout", "sponsoredLayout", objectSchemaInfo);
      sponsoredColorColumnIndex = addColumnDetails("sponsoredColor", "sponsoredColor", objectSchemaInfo);
      fontHueColumnIndex = addColumnDetails("fontHue", "fontHue", objectSchemaInfo);
      queryColumnIndex = addColumnDetails("query", "query", objectSchemaInfo);
      sneakPeekEntitiesColumnIndex = addColumnDetails("sneakPeekEntities", "sneakPeekEntities", objectSchemaInfo);
      childrenColumnIndex = addColumnDetails("children", "children", objectSchemaInfo);
      areaColumnIndex = addColumnDetails("area", "area", objectSchemaInfo);
      keywordColumnIndex = addColumnDetails("keyword", "keyword", objectSchemaInfo);
      liveblogColumnIndex = addColumnDetails("liveblog", "liveblog", objectSchemaInfo);
      listIdColumnIndex = addColumnDetails("listId", "listId", objectSchemaInfo);
      isHiddenColumnIndex = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
      isNativeAdsDisabledColumnIndex = addColumnDetails("isNativeAdsDisabled", "isNativeAdsDisabled", objectSchemaInfo);
      categorytextcolorColumnIndex = addColumnDetails("Categorytextcolor", "Categorytextcolor", objectSchemaInfo);
      categorybackgroundcolorColumnIndex = addColumnDetails("Categorybackgroundcolor", "Categorybackgroundcolor", objectSchemaInfo);
      categorylogourlColumnIndex = addColumnDetails("Categorylogourl", "Categorylogourl", objectSchemaInfo);
      categoryLogoRatioColumnIndex = addColumnDetails("categoryLogoRatio", "categoryLogoRatio", objectSchemaInfo);
      // Read after all columns are registered, from the same object schema.
      maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }
    
    /**
     * Copies every index, maxColumnIndexValue included, from one column info to another; both
     * casts fail for any ColumnInfo that is not of this class.
     */
    @Override
    public final void copy(ColumnInfo rawSource, ColumnInfo rawDestination)
    {
      CategoryEntityColumnInfo source = (CategoryEntityColumnInfo)rawSource;
      CategoryEntityColumnInfo destination = (CategoryEntityColumnInfo)rawDestination;
      destination.idColumnIndex = source.idColumnIndex;
      destination.titleColumnIndex = source.titleColumnIndex;
      destination.codenameColumnIndex = source.codenameColumnIndex;
      destination.viewLayoutColumnIndex = source.viewLayoutColumnIndex;
      destination.typeColumnIndex = source.typeColumnIndex;
      destination.schemeColorColumnIndex = source.schemeColorColumnIndex;
      destination.sponsoredLayoutColumnIndex = source.sponsoredLayoutColumnIndex;
      destination.sponsoredColorColumnIndex = source.sponsoredColorColumnIndex;
      destination.fontHueColumnIndex = source.fontHueColumnIndex;
      destination.queryColumnIndex = source.queryColumnIndex;
      destination.sneakPeekEntitiesColumnIndex = source.sneakPeekEntitiesColumnIndex;
      destination.childrenColumnIndex = source.childrenColumnIndex;
      destination.areaColumnIndex = source.areaColumnIndex;
      destination.keywordColumnIndex = source.keywordColumnIndex;
      destination.liveblogColumnIndex = source.liveblogColumnIndex;
      destination.listIdColumnIndex = source.listIdColumnIndex;
      destination.isHiddenColumnIndex = source.isHiddenColumnIndex;
      destination.isNativeAdsDisabledColumnIndex = source.isNativeAdsDisabledColumnIndex;
      destination.categorytextcolorColumnIndex = source.categorytextcolorColumnIndex;
      destination.categorybackgroundcolorColumnIndex = source.categorybackgroundcolorColumnIndex;
      destination.categorylogourlColumnIndex = source.categorylogourlColumnIndex;
      destination.categoryLogoRatioColumnIndex = source.categoryLogoRatioColumnIndex;
      destination.maxColumnIndexValue = source.maxColumnIndexValue;
    }
  }
}
