/*
 * Backs a QuizEntity with one row of the "QuizEntity" table. Each accessor reads or writes a
 * column through a key held in QuizEntityColumnInfo, and the list getters wrap link lists to
 * QuestionsEntity and AnswerEntity rows. A proxy takes its realm and row from the thread-local
 * object context, which copyOrUpdate fills just before constructing one and clears afterwards.
 * copyOrUpdate writes a source object in and delegates each child to QuestionsEntityRealmProxy or
 * AnswerEntityRealmProxy; createDetachedCopy reads a managed object back out to a given depth.
 * Both pass one cache map through every nested call.
 */
package app.realm.proxy;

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
import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;

/**
 * RealmProxy implementation of {@link QuizEntity}.
 */
@SuppressWarnings("all")
public class QuizEntityRealmProxy extends QuizEntity
    implements RealmObjectProxy, QuizEntityProxyInterface {

    /**
     * Column keys for QuizEntity, resolved by name from the schema: idColumnIndex is "id", resultTypeColumnIndex is "resultType",
     * questionsColumnIndex is "questions", answersColumnIndex is "answers". maxColumnIndex holds the schema's max column index, which is passed to
     * OsObjectBuilder.
     */
    public static final class QuizEntityColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long resultTypeColumnIndex;
        public long questionsColumnIndex;
        public long answersColumnIndex;
        public long maxColumnIndex;

        /**
         * Each key is looked up by property name in the object schema, so the keys follow that
         * schema rather than a hard-coded position.
         */
        public QuizEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Four columns are registered below, matching the four persisted properties in the
            // static block.
            super(4, true);
            // The same name the static block gives the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuizEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.resultTypeColumnIndex = addColumnDetails("resultType", "resultType", objectSchemaInfo);
            this.questionsColumnIndex = addColumnDetails("questions", "questions", objectSchemaInfo);
            this.answersColumnIndex = addColumnDetails("answers", "answers", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every column key. A field added to this class must also be copied here, or the
         * destination keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException unless both arguments are
            // QuizEntityColumnInfo.
            final QuizEntityColumnInfo src = (QuizEntityColumnInfo) rawSrc;
            final QuizEntityColumnInfo dst = (QuizEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.resultTypeColumnIndex = src.resultTypeColumnIndex;
            dst.questionsColumnIndex = src.questionsColumnIndex;
            dst.answersColumnIndex = src.answersColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    /**
     * Filled only by realm$injectObjectContext; every accessor takes its column keys from it.
     */
    public QuizEntityRealmProxy.QuizEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, the row, the
     * default-value flag and the excluded field names that the setters consult.
     */
    public ProxyState<QuizEntity> proxyState;
    /**
     * Cache for realmGet$questions; null until the first call on a managed proxy.
     */
    public RealmList<QuestionsEntity> questionsRealmList;
    /**
     * The same kind of cache for realmGet$answers.
     */
    public RealmList<AnswerEntity> answersRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run when
     * this body executes. setConstructionFinished closes the window in which the setters take
     * their isUnderConstruction branch.
     */
    public QuizEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and flags from the thread-local context that copyOrUpdate
     * fills just before calling new QuizEntityRealmProxy(). A second call returns early so the proxy state is never
     * replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Reads this thread's context, which copyOrUpdate fills with the realm, row and column
        // info of the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A context filled with any other ColumnInfo type makes this cast throw.
        this.columnInfo = (QuizEntityRealmProxy.QuizEntityColumnInfo) context.getColumnInfo();
        ProxyState<QuizEntity> state = new ProxyState<QuizEntity>(this);
        this.proxyState = state;
        state.setRealm$realm(context.getRealm());
        state.setRow$realm(context.getRow());
        state.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are what realmSet$questions and realmSet$answers check while under
        // construction.
        state.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Reads go to the row every time; no scalar value is cached on the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * The primary key cannot be reassigned. Outside the proxyState.isUnderConstruction() case this always throws, after first
     * throwing if the realm is no longer valid.
     */
    @Override
    public void realmSet$id(String value) {
        // copyOrUpdate writes the id through OsObjectBuilder before the proxy exists, so a value
        // offered during construction is dropped instead of competing with it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$resultType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultTypeColumnIndex);
    }

    /**
     * When proxyState.isUnderConstruction() is set, the write applies only if proxyState.getAcceptDefaultValue$realm() is set, and it goes straight to the table
     * with the default flag set to true. Otherwise a null value clears the column.
     */
    @Override
    public void realmSet$resultType(String value) {
        if (proxyState.isUnderConstruction()) {
            // Values set while under construction, such as field defaults, are written only when
            // the context allowed them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultTypeColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resultTypeColumnIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column instead of being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultTypeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultTypeColumnIndex, value);
    }

    /**
     * The list wrapper is created once per proxy and then reused, so repeated calls return the
     * same instance backed by the same OsList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<QuestionsEntity> realmGet$questions() {
        // The realm is checked before the cache is consulted, so even a cached list is never
        // handed out without that check.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            // The OsList is the link list held in the row's questions column. The wrapper built on
            // it is stored so that later calls skip this lookup.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsColumnIndex);
            questionsRealmList = new RealmList<QuestionsEntity>(QuestionsEntity.class, osList, proxyState.getRealm$realm());
            return questionsRealmList;
        }
    }

    /**
     * When proxyState.isUnderConstruction() is set, the call is skipped if proxyState.getAcceptDefaultValue$realm() is unset or "questions" is in the excluded
     * fields. An unmanaged list is rebuilt so that each unmanaged item is copied into the realm,
     * while nulls and managed items are kept as they are.
     */
    @Override
    public void realmSet$questions(RealmList<QuestionsEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("questions")) {
                return;
            }
            // A managed list already refers to rows and is used as given; only an unmanaged one
            // needs its items brought into the realm first.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<QuestionsEntity> original = value;
                // value now points at a new unmanaged list; the caller's list is left untouched.
                value = new RealmList<QuestionsEntity>();
                for (QuestionsEntity item : original) {
                    // A null item is kept and still reaches checkValidObject below.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged item becomes a new managed copy, since only a managed
                        // object has a row index that can be linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on every item must pass checkValidObject; its row index is what gets linked.
        proxyState.getRealm$realm().checkIfValid();
        // The target list is read fresh from the row, not from questionsRealmList, so this works
        // even if the getter was never called.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.questionsColumnIndex);
        // Same size: overwrite the rows in place; otherwise empty the list and append every item.
        if (value != null && value.size() == osList.size()) {
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                QuestionsEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value leaves the link list empty. Example: 2 items onto a 3-row list takes
            // this branch and ends with 2 rows; 3 onto 3 overwrites rows 0 to 2 in place.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                QuestionsEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                // Items are appended in source order, so the stored list keeps the order of value.
                osList.addRow(rowIndex);
            }
        }
    }

    /**
     * Same caching as realmGet$questions: one wrapper per proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<AnswerEntity> realmGet$answers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (answersRealmList != null) {
            return answersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.answersColumnIndex);
            answersRealmList = new RealmList<AnswerEntity>(AnswerEntity.class, osList, proxyState.getRealm$realm());
            return answersRealmList;
        }
    }

    /**
     * Same rules as realmSet$questions, with "answers" as the excluded-field name.
     */
    @Override
    public void realmSet$answers(RealmList<AnswerEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("answers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AnswerEntity> original = value;
                value = new RealmList<AnswerEntity>();
                for (AnswerEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Example: an empty value onto an empty stored list takes the same-size branch and does
        // nothing; an empty value onto 4 stored rows takes the other branch and leaves 0.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.answersColumnIndex);
        // Same size: overwrite the rows in place; otherwise empty the list and append every item.
        if (value != null && value.size() == osList.size()) {
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                AnswerEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                AnswerEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.addRow(rowIndex);
            }
        }
    }

    /**
     * Builds fresh column keys from schemaInfo, of the columnInfo type that copyOrUpdate expects.
     */
    public static QuizEntityRealmProxy.QuizEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuizEntityRealmProxy.QuizEntityColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy down to maxDepth. The cache maps each managed object to its copy
     * and the shallowest depth it was seen at, so shared and cyclic references yield one copy.
     */
    @SuppressWarnings("cast")
    public static QuizEntity createDetachedCopy(QuizEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 gets its lists filled, and the items at
        // depth 1 get null lists. Deeper calls return null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // If the map uses equals and hashCode, two proxy instances for the same row share one
        // entry, because those methods go by realm path, table and row.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuizEntity unmanagedObject;
        if (cachedObject == null) {
            // A plain QuizEntity rather than a proxy, created only on the first visit.
            unmanagedObject = new QuizEntity();
            // Cached before any list is filled, so a child that links back to this object at a
            // deeper depth gets this same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuizEntity) cachedObject.object;
            }
            // The same instance is refilled rather than replaced, so lists that already hold it
            // see the fuller copy.
            unmanagedObject = (QuizEntity) cachedObject.object;
            // The object is refilled from this shallower depth so that it can reach further down
            // before hitting maxDepth.
            cachedObject.minDepth = currentDepth;
        }
        // Scalar fields are copied at every depth, maxDepth included.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$resultType(realmObject.realmGet$resultType());
        // At maxDepth the links are not followed, so the list is set to null rather than left
        // empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$questions(null);
        } else {
            RealmList<QuestionsEntity> managed$questions = realmObject.realmGet$questions();
            RealmList<QuestionsEntity> unmanaged$questions = new RealmList<QuestionsEntity>();
            unmanagedObject.realmSet$questions(unmanaged$questions);
            int nextDepth = currentDepth + 1;
            // nextDepth never exceeds maxDepth here, so a child comes back null only when the
            // stored link itself is null.
            int size = managed$questions.size();
            for (int i = 0; i < size; i++) {
                // Children share the cache, so a question linked twice within this detach is
                // copied once, unless it is later reached at a shallower depth.
                QuestionsEntity item = QuestionsEntityRealmProxy.createDetachedCopy((QuestionsEntity) managed$questions.get(i), nextDepth, maxDepth, cache);
                unmanaged$questions.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$answers(null);
        } else {
            RealmList<AnswerEntity> managed$answers = realmObject.realmGet$answers();
            RealmList<AnswerEntity> unmanaged$answers = new RealmList<AnswerEntity>();
            unmanagedObject.realmSet$answers(unmanaged$answers);
            int nextDepth = currentDepth + 1;
            int size = managed$answers.size();
            for (int i = 0; i < size; i++) {
                AnswerEntity item = AnswerEntityRealmProxy.createDetachedCopy((AnswerEntity) managed$answers.get(i), nextDepth, maxDepth, cache);
                unmanaged$answers.add(item);
            }
        }
        // Example: maxDepth 0 returns a copy with id and resultType set and both lists null.
        return unmanagedObject;
    }

    /**
     * Describes the table this proxy expects; the static block below builds it once.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The order and names here must match the columns looked up in QuizEntityRealmProxy.QuizEntityColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuizEntity", 4, 0);
        // "id" is the primary key and indexed
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // Plain string: not indexed and not a primary key.
        builder.addPersistedProperty("resultType", RealmFieldType.STRING, false, false, false);
        // Link targets are named by class name; "QuestionsEntity" is the same schema name that
        // QuestionsEntityColumnInfo looks up.
        builder.addPersistedLinkProperty("questions", RealmFieldType.LIST, "QuestionsEntity");
        builder.addPersistedLinkProperty("answers", RealmFieldType.LIST, "AnswerEntity");
        // Built once when the class loads and shared by every caller.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Copies an object into realm, or updates the row with the same id when update is set. The
     * cache maps source objects to their managed copies across the whole recursive call, so an
     * object reached twice is written once.
     */
    public static QuizEntity copyOrUpdate(Realm realm, QuizEntityRealmProxy.QuizEntityColumnInfo columnInfo, QuizEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose realm is null falls through and is copied like a plain object.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects from another thread's realm are rejected. An object already managed by a
                // realm with the same path is returned unchanged.
                if (otherRealm.threadId != realm.threadId) {
                    // The thread is compared before the path, so an object from another thread
                    // throws even if its realm has the same path.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Returned as it is, so update and flags have no effect on an object already
                    // stored in a realm with this path.
                    return object;
                }
            }
        }
        // Fetched once and reused by the update path below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this call returns that same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache holds managed results keyed by source objects, so a hit is already a managed
        // QuizEntity.
        if (cachedRealmObject != null) {
            return (QuizEntity) cachedRealmObject;
        }
        QuizEntityRealmProxy realmObject = null;
        // Starts as update and is cleared when no row has this id, which turns an update of a
        // missing object into an insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getSchema().getTable(QuizEntity.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id is a valid key and is looked up as a null value.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1: no row with this primary key
            if (rowIndex == -1L) {
                // realmObject stays null, and the insert path below runs instead.
                canUpdate = false;
            } else {
                // The context must be filled before new QuizEntityRealmProxy(), because the constructor's injection
                // reads it. The finally block clears it even if construction fails.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // Fills the thread-local context that the new proxy reads; the empty list
                    // means no field is excluded.
                    objectContext.set(realm, row, columnInfo, false, excludeFields);
                    // This proxy already points at the stored row; the builder below overwrites
                    // that row's columns.
                    realmObject = new QuizEntityRealmProxy();
                    // This is cached before the children are copied, so a child linking back to
                    // this object reuses it instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        QuizEntity result;
        if (canUpdate) {
            // Update path: every column is rewritten, and children are always copied with
            // update=true.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(QuizEntity.class), columnInfo.maxColumnIndex, flags);

            // The id is written again with the value it was found by, so the row keeps its key.
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
            builder.addString(columnInfo.resultTypeColumnIndex, object.realmGet$resultType());

            // The source may be an unmanaged QuizEntity or a proxy from a realm with another path.
            RealmList<QuestionsEntity> questionsList = object.realmGet$questions();
            if (questionsList != null) {
                // A new unmanaged list gathers the managed children and is handed to the builder
                // whole.
                RealmList<QuestionsEntity> questionsRealmList = new RealmList<QuestionsEntity>();
                for (int i = 0; i < questionsList.size(); i++) {
                    QuestionsEntity questionsItem = (QuestionsEntity) questionsList.get(i);
                    // A child already copied earlier in this call is linked as it is; only new
                    // children are copied.
                    QuestionsEntity cacheQuestions = (QuestionsEntity) cache.get(questionsItem);
                    if (cacheQuestions != null) {
                        questionsRealmList.add(cacheQuestions);
                    } else {
                        final RealmSchema schema = realm.getSchema();
                        // The children's column info comes from the schema, not from the caller.
                        questionsRealmList.add(QuestionsEntityRealmProxy.copyOrUpdate(realm, (QuestionsEntityRealmProxy.QuestionsEntityColumnInfo) schema.getColumnInfo(QuestionsEntity.class), questionsItem, true, cache, flags));
                    }
                }
                // The whole stored link list is replaced by the gathered children.
                builder.addObjectList(columnInfo.questionsColumnIndex, questionsRealmList);
            } else {
                // A null source list is written as an empty list, so the update clears all stored
                // question links.
                builder.addObjectList(columnInfo.questionsColumnIndex, new RealmList<QuestionsEntity>());
            }

            RealmList<AnswerEntity> answersList = object.realmGet$answers();
            if (answersList != null) {
                RealmList<AnswerEntity> answersRealmList = new RealmList<AnswerEntity>();
                for (int i = 0; i < answersList.size(); i++) {
                    AnswerEntity answersItem = (AnswerEntity) answersList.get(i);
                    AnswerEntity cacheAnswers = (AnswerEntity) cache.get(answersItem);
                    if (cacheAnswers != null) {
                        answersRealmList.add(cacheAnswers);
                    } else {
                        final RealmSchema schema = realm.getSchema();
                        answersRealmList.add(AnswerEntityRealmProxy.copyOrUpdate(realm, (AnswerEntityRealmProxy.AnswerEntityColumnInfo) schema.getColumnInfo(AnswerEntity.class), answersItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.answersColumnIndex, answersRealmList);
            } else {
                // The same holds for answers: a null list clears them.
                builder.addObjectList(columnInfo.answersColumnIndex, new RealmList<AnswerEntity>());
            }

            // result is the proxy created for the existing row above.
            builder.updateExistingObject();
            result = realmObject;
        } else {
            // Insert path: no row with this id exists, or update was false.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (QuizEntity) cachedCopy;
            } else {
                // A fresh builder for the same table, with the same flags as the update path.
                OsObjectBuilder builder = new OsObjectBuilder(realm.getSchema().getTable(QuizEntity.class), columnInfo.maxColumnIndex, flags);
                builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
                builder.addString(columnInfo.resultTypeColumnIndex, object.realmGet$resultType());
                // Only the scalar columns go into the builder. The lists are filled through the
                // new proxy afterwards, once it is in the cache.
                UncheckedRow row = builder.createNewObject();

                // On the same thread this returns the same context object fetched at the start of
                // the method.
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                final RealmSchema realmSchema = realm.getSchema();
                // The column info is read back from the schema rather than taken from the
                // columnInfo argument.
                ColumnInfo newColumnInfo = realmSchema.getColumnInfo(QuizEntity.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.set(realm, row, newColumnInfo, false, excludeFields);
                QuizEntityRealmProxy realmObjectCopy = new QuizEntityRealmProxy();
                result = realmObjectCopy;
                // Cleared as soon as the proxy exists, before any child copy fills the context for
                // its own object.
                newObjectContext.clear();
                // This is cached before the lists are filled so that back-references among the
                // children resolve to this new object.
                cache.put(object, realmObjectCopy);

                // A null source list leaves the new row's list empty. Children are copied with the
                // caller's update flag.
                RealmList<QuestionsEntity> questionsList = object.realmGet$questions();
                if (questionsList != null) {
                    RealmList<QuestionsEntity> questionsRealmList = realmObjectCopy.realmGet$questions();
                    // Cleared so that only the source items end up in the list.
                    questionsRealmList.clear();
                    for (int i = 0; i < questionsList.size(); i++) {
                        QuestionsEntity questionsItem = (QuestionsEntity) questionsList.get(i);
                        QuestionsEntity cacheQuestions = (QuestionsEntity) cache.get(questionsItem);
                        if (cacheQuestions != null) {
                            questionsRealmList.add(cacheQuestions);
                        } else {
                            final RealmSchema schema = realm.getSchema();
                            questionsRealmList.add(QuestionsEntityRealmProxy.copyOrUpdate(realm, (QuestionsEntityRealmProxy.QuestionsEntityColumnInfo) schema.getColumnInfo(QuestionsEntity.class), questionsItem, update, cache, flags));
                        }
                    }
                }

                RealmList<AnswerEntity> answersList = object.realmGet$answers();
                if (answersList != null) {
                    RealmList<AnswerEntity> answersRealmList = realmObjectCopy.realmGet$answers();
                    answersRealmList.clear();
                    for (int i = 0; i < answersList.size(); i++) {
                        AnswerEntity answersItem = (AnswerEntity) answersList.get(i);
                        AnswerEntity cacheAnswers = (AnswerEntity) cache.get(answersItem);
                        if (cacheAnswers != null) {
                            answersRealmList.add(cacheAnswers);
                        } else {
                            final RealmSchema schema = realm.getSchema();
                            answersRealmList.add(AnswerEntityRealmProxy.copyOrUpdate(realm, (AnswerEntityRealmProxy.AnswerEntityColumnInfo) schema.getColumnInfo(AnswerEntity.class), answersItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        // On both branches this is a managed proxy for a row of this realm.
        return result;
    }

    /**
     * An invalid object is never read. Lists appear only by size, as in
     * "RealmList<QuestionsEntity>[3]".
     */
    @Override
    public String toString() {
        // isValid is checked first because every getter below reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output for id "q1", a null resultType, 3 questions and no answers: QuizEntity =
        // proxy[{id:q1},{resultType:null},{questions:RealmList<QuestionsEntity>[3]},{answers:RealmList<AnswerEntity>[0]}].
        StringBuilder stringBuilder = new StringBuilder("QuizEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultType:");
        stringBuilder.append(realmGet$resultType() != null ? realmGet$resultType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        // The size goes through realmGet$questions, so this creates the cached wrapper if none
        // exists yet.
        stringBuilder.append("RealmList<QuestionsEntity>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answers:");
        stringBuilder.append("RealmList<AnswerEntity>[").append(realmGet$answers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set by realm$injectObjectContext, or null before that method ran.
        return proxyState;
    }

    /**
     * Identity is realm path, table name and row index, matching equals. Example: rowIndex 5 folds
     * to (int)(5 ^ 0) = 5.
     */
    @Override
    public int hashCode() {
        // A null path or a null table name adds 0 to the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and folds in each part with a factor of 31; the parts are the same ones
        // that equals compares.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: rowIndex 4294967297, which is 2^32 + 1, folds to 0, because its low and high
        // halves are both 1 and cancel out.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in a realm with the
     * same path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain QuizEntity or a subclass of this proxy
        // never equals this one.
        if (o == null || QuizEntityRealmProxy.class != o.getClass()) return false;

        QuizEntityRealmProxy aQuiz = (QuizEntityRealmProxy) o;

        // Paths are compared first, then table names, then row indexes; the first mismatch returns
        // false.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuiz.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuiz.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table equal, the row index alone decides.
        if (proxyState.getRow$realm().getIndex() != aQuiz.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
