/*
 * Holds the column keys of "QuestionsEntity" and the copy routines that QuizEntityRealmProxy calls
 * for every question when it stores or detaches a quiz. copyOrUpdate looks in the caller's cache
 * first and otherwise passes the object to Realm.copyToRealm. It never reads update, so each
 * question not found in the cache becomes a new stored object, even on the quiz's update path,
 * which passes true. createDetachedCopy hands the work to Realm.copyFromRealm with the depth that
 * remains and records the copy with its depth. Both cache maps belong to the caller and last for
 * one whole copy.
 */
package app.realm.proxy;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;

/**
 * What the other proxies use of the proxy of QuestionsEntity: its column info, and copying a QuestionsEntity into a
 * Realm and out of it.
 */
public final class QuestionsEntityRealmProxy {

    /**
     * Column indexes of QuestionsEntity, looked up once by property name.
     */
    public static final class QuestionsEntityColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long textColumnIndex;
        public long explanationColumnIndex;
        public long choicesColumnIndex;
        public long mediaColumnIndex;
        public long maxColumnIndex;

        public QuestionsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Five, matching the addColumnDetails calls that follow.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionsEntity");
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.textColumnIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.explanationColumnIndex = addColumnDetails("explanation", "explanation", objectSchemaInfo);
            this.choicesColumnIndex = addColumnDetails("choices", "choices", objectSchemaInfo);
            this.mediaColumnIndex = addColumnDetails("media", "media", objectSchemaInfo);
            // Taken from the object schema rather than derived from the five keys.
            this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // A ClassCastException follows if either argument is not QuestionsEntityColumnInfo.
            final QuestionsEntityColumnInfo src = (QuestionsEntityColumnInfo) rawSrc;
            final QuestionsEntityColumnInfo dst = (QuestionsEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.textColumnIndex = src.textColumnIndex;
            dst.explanationColumnIndex = src.explanationColumnIndex;
            dst.choicesColumnIndex = src.choicesColumnIndex;
            dst.mediaColumnIndex = src.mediaColumnIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    private QuestionsEntityRealmProxy() {
    }

    /**
     * Stores the object in the Realm and returns the stored object; QuestionsEntity has no primary key, so
     * every copy is a new object. An object already handled in this copy is returned from the cache.
     */
    public static QuestionsEntity copyOrUpdate(Realm realm, QuestionsEntityColumnInfo columnInfo, QuestionsEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an entry already in the caller's map is returned; this method never adds the stored
        // object to it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionsEntity) cachedRealmObject;
        }
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return realm.copyToRealm(object, importFlags);
    }

    /**
     * Builds an unmanaged copy that follows links up to maxDepth, or null past maxDepth or for a null
     * input. An object reached again is taken from the cache.
     */
    public static QuestionsEntity createDetachedCopy(QuestionsEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, a question reached at depth 1 is still copied, with no depth
        // left for its links; at depth 2 it becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // An entry from an equal or shallower depth already covers everything this call could
        // reach.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (QuestionsEntity) cachedObject.object;
        }
        // The object's own realm does the copy; example: maxDepth 3 and currentDepth 1 leave 2
        // levels.
        QuestionsEntity unmanagedObject = RealmObject.getRealm(realmObject).copyFromRealm(realmObject, maxDepth - currentDepth);
        // Stored under the managed question as key, together with the depth it was copied at.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }
}
