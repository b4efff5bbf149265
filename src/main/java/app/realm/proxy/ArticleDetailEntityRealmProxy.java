/*
 * Maps ArticleDetailEntity onto a row of a Realm table, so reads and writes of its fields go to
 * the database instead of to Java fields. The static block describes the expected table layout.
 * ArticleDetailEntityColumnInfo resolves each field's column index from the schema that was
 * opened. realm$injectObjectContext binds a proxy to its realm, row and column info, which the
 * accessors then use for every read and write. copyOrUpdate turns a plain ArticleDetailEntity
 * graph into managed rows, either overwriting the row with the same id or creating a new one, and
 * createDetachedCopy goes the other way up to a depth limit. An identity cache passed through both
 * maps each source object to one result, so repeated or cyclic references resolve to the same
 * copy.
 */
package app.realm.proxy;

import io.realm.StatsEntityRealmProxy;
import io.realm.FlagsEntityRealmProxy;
import io.realm.RealmObject;
import io.realm.RealmModel;
import io.realm.RealmList;
import io.realm.Realm;
import io.realm.ProxyState;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.ImportFlag;
import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;

/**
 * Managed view of one ArticleDetailEntity row. The inherited fields are bypassed, and each
 * accessor below reads or writes the row held in proxyState, addressing columns through
 * columnInfo. Two proxies are equal when they point at the same row of the same table in the same
 * realm file.
 */
public class ArticleDetailEntityRealmProxy extends ArticleDetailEntity implements RealmObjectProxy, ArticleProxyInterface {


    /**
     * Column indexes for this entity's table. They are set once in realm$injectObjectContext from
     * the context's column info, and every getter and setter uses them to address the row.
     */
    public ArticleDetailEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the under-construction flag, the accept-default flag and the
     * excluded field names. It is null until realm$injectObjectContext runs, and the early return
     * there keeps it from being replaced later.
     */
    public ProxyState<ArticleDetailEntity> proxyState;
    /**
     * Wrapper around the stored list of author strings. It is built on the first realmGet$authors
     * call and returned as is afterwards, so callers share one RealmList per proxy.
     */
    public RealmList<String> authorsList;
    /**
     * Cached in the same lazy way as authorsList, for the contentSources column.
     * realmSet$contentSources leaves this field alone and writes through a fresh handle to the
     * same column.
     */
    public RealmList<String> contentSourcesList;
    /**
     * Cached RealmList of links in the contents column. Its entries are ContentEntity rows in
     * their own table, not copies held by this object.
     */
    public RealmList<ContentEntity> contentsList;
    /**
     * Lazily built wrapper for the tags string list, shared by all later realmGet$tags calls on
     * this proxy.
     */
    public RealmList<String> tagsList;
    /**
     * Lazily built wrapper for the taxonomies string list, filled on the first realmGet$taxonomies
     * call.
     */
    public RealmList<String> taxonomiesList;
    /**
     * Lazily built wrapper for the categories string list. It is separate from the single
     * categoryId and categoryName columns.
     */
    public RealmList<String> categoriesList;
    /**
     * Cached RealmList of links to TopicEntity rows, built on the first realmGet$topics call.
     */
    public RealmList<TopicEntity> topicsList;
    /**
     * Table layout this class expects, built once by the static block: 30 persisted properties
     * named after the entity's fields, with id as the primary key.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Marks construction as finished; after this, the setters write straight to the row instead of
     * treating values as defaults. proxyState must already be non-null here, filled by
     * realm$injectObjectContext from the context that copyOrUpdate sets just before each new.
     */
    public ArticleDetailEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds the proxy only once. A second call keeps the existing realm and row rather than
        // rebinding to whatever the shared context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info and flags are read from BaseRealm.objectContext.
        // copyOrUpdate fills it just before constructing a proxy and clears it right after, so a
        // proxy built outside that window picks up whatever the holder contains.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast assumes the context holds ArticleDetailEntityColumnInfo. copyOrUpdate passes
        // either its own columnInfo argument or the schema's column info for ArticleDetailEntity.
        this.columnInfo = (ArticleDetailEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the excluded names only matter while the proxy is under
        // construction. copyOrUpdate passes false and an empty list, so on that path any field
        // writes made during construction are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Throws if the realm is closed or used from the wrong thread, before the row is touched.
        // Every field getter in this class begins with this check.
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because the schema marks id as a primary key that is not required.
        return proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // While under construction, any assignment to id is dropped. The row's key was fixed when
        // the row was found or inserted.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // On a managed object the primary key cannot change. Every call outside construction ends
        // in this exception, even when value equals the stored id.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryIdColumnIndex);
    }

    @Override
    public void realmSet$categoryId(String value) {
        // After construction this is the path ordinary calls take: check the realm, then write
        // straight to the row, storing null as a null cell.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryIdColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.categoryIdColumnIndex, value);
            return;
        }
        // During construction the value is stored only when the context accepts defaults. It is
        // then written through the table with the trailing true, which marks the write as a
        // default value rather than a change.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdColumnIndex, row.getIndex(), true);
                return;
            }
            // Uses the row's index in its table, because the table-level setter addresses cells by
            // column and row.
            row.getTable().setString(columnInfo.categoryIdColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryName() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable categoryName string straight from the row; nothing is cached between
        // calls.
        return proxyState.getRow$realm().getString(columnInfo.categoryNameColumnIndex);
    }

    @Override
    public void realmSet$categoryName(String value) {
        // Same two paths as realmSet$categoryId, against the categoryName column. Null is allowed
        // in both.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryNameColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.categoryNameColumnIndex, value);
            return;
        }
        // Writes made during construction count only with defaults accepted, and are then flagged
        // as defaults.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryNameColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryNameColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ContentEntity> realmGet$contents() {
        // The validity check runs even when the cached list is returned, so a closed realm still
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contentsList != null) {
            return contentsList;
        } else {
            // The first call wraps the stored link list for contents. The RealmList works on the
            // database directly, so later changes to the row show through this cached wrapper.
            contentsList = new RealmList<ContentEntity>(ContentEntity.class, proxyState.getRow$realm().getModelList(columnInfo.contentsColumnIndex), proxyState.getRealm$realm());
            return contentsList;
        }
    }

    @Override
    public void realmSet$contents(RealmList<ContentEntity> value) {
        // During construction the write is skipped when defaults are not accepted or when the
        // caller excluded 'contents'.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contents")) {
                return;
            }
            // An unmanaged list can hold plain objects that have no row yet. Each one is copied
            // into the realm first, so the loop below can link to its row; null items and already
            // managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContentEntity> original = value;
                // The caller's list is not modified; the copies go into a new list that replaces
                // value for the rest of the method.
                value = new RealmList<ContentEntity>();
                for (ContentEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on both paths write the stored list. Outside construction, the incoming items
        // must already be managed objects of this realm, which checkValidObject checks for each
        // item.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.contentsColumnIndex);
        // same size: overwrite the rows in place, otherwise rebuild the list
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int objIndex = 0; objIndex < objects; objIndex++) {
                ContentEntity linkedObject = value.get(objIndex);
                proxyState.checkValidObject(linkedObject);
                // Stores the target row's index, so the list refers to the ContentEntity row and
                // does not copy it.
                modelList.setRow(objIndex, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int objIndex = 0; objIndex < objects; objIndex++) {
                ContentEntity linkedObject = value.get(objIndex);
                proxyState.checkValidObject(linkedObject);
                // Appends in source order, so after the rebuild the stored order matches value.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public QuizEntity realmGet$quiz() {
        proxyState.getRealm$realm().checkIfValid();

        // A missing link reads as null. Otherwise the realm builds a new QuizEntity proxy for the
        // linked row on each call; unlike the list getters, nothing is cached.
        if (proxyState.getRow$realm().isNullLink(columnInfo.quizColumnIndex)) {
            return null;
        }

        // The false and the empty list are the accept-default flag and the excluded field names
        // for the new proxy, so it is bound to the existing row without default writes.
        return (QuizEntity)proxyState.getRealm$realm().get(QuizEntity.class, proxyState.getRow$realm().getLink(columnInfo.quizColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$quiz(QuizEntity value) {
        // During construction: apply the default and exclude checks, copy an unmanaged value into
        // the realm, then set or clear the link as a default write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("quiz")) {
                return;
            }
            // copyToRealm gives the plain object a row of its own. The returned managed copy, not
            // the argument, is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.quizColumnIndex);
                return;
            }

            proxyState.checkValidObject(value);

            // Links by the target's row index. The trailing true marks the write as a default
            // value, matching the other construction-time writes.
            row.getTable().setLink(columnInfo.quizColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction the value must already be a managed object of this realm. Null clears
        // the link without deleting the QuizEntity row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.quizColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.quizColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public AudioFileEntity realmGet$audio() {
        proxyState.getRealm$realm().checkIfValid();

        // Same link read as realmGet$quiz, for the audio column: null when unset, otherwise a
        // fresh proxy each call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.audioColumnIndex)) {
            return null;
        }

        return (AudioFileEntity)proxyState.getRealm$realm().get(AudioFileEntity.class, proxyState.getRow$realm().getLink(columnInfo.audioColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$audio(AudioFileEntity value) {
        // Same construction rules as realmSet$quiz: skipped without accepted defaults or when
        // 'audio' is excluded, and a plain value is copied in first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("audio")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            // A null value during construction clears the link; it is not treated as "leave
            // unchanged".
            if (value == null) {
                row.nullifyLink(columnInfo.audioColumnIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.audioColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Managed path: the AudioFileEntity must already live in this realm, or checkValidObject
        // rejects it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.audioColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.audioColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // type is an ordinary nullable string column; no value set is enforced when reading.
        return proxyState.getRow$realm().getString(columnInfo.typeColumnIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Follows the pattern of realmSet$categoryId: managed writes store null as a null cell,
        // and construction-time writes land only with defaults accepted.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.typeColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$kind() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the kind string as stored; null when the cell is empty.
        return proxyState.getRow$realm().getString(columnInfo.kindColumnIndex);
    }

    @Override
    public void realmSet$kind(String value) {
        // Outside construction any string, null included, replaces the stored kind.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.kindColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.kindColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kindColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.kindColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        // identifier is a separate nullable column from the primary key id; reading it involves no
        // key lookup.
        return proxyState.getRow$realm().getString(columnInfo.identifierColumnIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // Unlike id, identifier may be changed freely after the object is created.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.identifierColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.identifierColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identifierColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.identifierColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored title or null; nothing is cached between calls.
        return proxyState.getRow$realm().getString(columnInfo.titleColumnIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Writes the title straight to the row once construction is over; null empties the cell.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.titleColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateCreated() {
        proxyState.getRealm$realm().checkIfValid();
        // Dates are held as plain strings; no parsing or format check happens on read.
        return proxyState.getRow$realm().getString(columnInfo.dateCreatedColumnIndex);
    }

    @Override
    public void realmSet$dateCreated(String value) {
        // Any string is accepted, so the format of stored dates is up to the caller.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateCreatedColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dateCreatedColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateCreatedColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateCreatedColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$datePublished() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain string read; publish dates are not converted to any date type here.
        return proxyState.getRow$realm().getString(columnInfo.datePublishedColumnIndex);
    }

    @Override
    public void realmSet$datePublished(String value) {
        // Stored as given, null included, once the proxy is managed.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.datePublishedColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.datePublishedColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.datePublishedColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.datePublishedColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateLastModified() {
        proxyState.getRealm$realm().checkIfValid();
        // Last-modified date as stored text; empty cells read as null.
        return proxyState.getRow$realm().getString(columnInfo.dateLastModifiedColumnIndex);
    }

    @Override
    public void realmSet$dateLastModified(String value) {
        // Same write paths as the other date strings; no ordering check against dateCreated or
        // datePublished.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateLastModifiedColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dateLastModifiedColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateLastModifiedColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateLastModifiedColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$canonicalUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // URL strings are returned exactly as written; no normalization happens in this class.
        return proxyState.getRow$realm().getString(columnInfo.canonicalUrlColumnIndex);
    }

    @Override
    public void realmSet$canonicalUrl(String value) {
        // Accepts any string; nothing here checks that it is a well-formed URL.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.canonicalUrlColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.canonicalUrlColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canonicalUrlColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.canonicalUrlColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$liveblogUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read of liveblogUrl.
        return proxyState.getRow$realm().getString(columnInfo.liveblogUrlColumnIndex);
    }

    @Override
    public void realmSet$liveblogUrl(String value) {
        // Written like the other nullable strings; during construction, only when defaults are
        // accepted.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.liveblogUrlColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.liveblogUrlColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.liveblogUrlColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.liveblogUrlColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ImageEntity realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();

        // An empty link gives null; otherwise the ImageEntity proxy is rebuilt from the linked row
        // index on every call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.imageColumnIndex)) {
            return null;
        }

        return (ImageEntity)proxyState.getRealm$realm().get(ImageEntity.class, proxyState.getRow$realm().getLink(columnInfo.imageColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$image(ImageEntity value) {
        // Construction path: skipped without accepted defaults or when 'image' is excluded; a
        // plain ImageEntity is copied into the realm before linking.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("image")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.imageColumnIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.imageColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Managed path: null clears the link, and a non-null value must belong to this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.imageColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.imageColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public CopyrightEntity realmGet$copyright() {
        proxyState.getRealm$realm().checkIfValid();

        if (proxyState.getRow$realm().isNullLink(columnInfo.copyrightColumnIndex)) {
            return null;
        }

        return (CopyrightEntity)proxyState.getRealm$realm().get(CopyrightEntity.class, proxyState.getRow$realm().getLink(columnInfo.copyrightColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$copyright(CopyrightEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("copyright")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.copyrightColumnIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.copyrightColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.copyrightColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.copyrightColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public AuthorEntity realmGet$author() {
        proxyState.getRealm$realm().checkIfValid();

        // Single author link, separate from the authors string list; null when unset.
        if (proxyState.getRow$realm().isNullLink(columnInfo.authorColumnIndex)) {
            return null;
        }

        return (AuthorEntity)proxyState.getRealm$realm().get(AuthorEntity.class, proxyState.getRow$realm().getLink(columnInfo.authorColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$author(AuthorEntity value) {
        // Construction path for the author link; an unmanaged AuthorEntity gets its own row first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("author")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.authorColumnIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.authorColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Managed path: linking shares the AuthorEntity row, so several articles can point at the
        // same author row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.authorColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.authorColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$authors() {
        // Checks the realm even on a cache hit, so using the list after close fails here.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (authorsList != null) {
            return authorsList;
        } else {
            // Value lists are fetched with RealmFieldType.STRING_LIST, which has to match the type
            // of this column in the schema.
            authorsList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.authorsColumnIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
            return authorsList;
        }
    }

    @Override
    public void realmSet$authors(RealmList<String> value) {
        // Unlike the link lists, no copy step is needed during construction, because strings are
        // stored by value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("authors")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.authorsColumnIndex, RealmFieldType.STRING_LIST);
        // Once past those checks, the stored list is emptied first. A null value therefore leaves
        // an empty list, and a list such as ["a", null, "b"] is stored as three entries with a
        // null in the middle.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                // Null entries are kept as nulls because the schema marks list elements as not
                // required.
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$contentSources() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contentSourcesList != null) {
            return contentSourcesList;
        } else {
            // First access wraps the stored contentSources strings; later calls return this same
            // wrapper.
            contentSourcesList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.contentSourcesColumnIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
            return contentSourcesList;
        }
    }

    @Override
    public void realmSet$contentSources(RealmList<String> value) {
        // Construction writes obey the default and exclude checks; 'contentSources' is the name
        // checked.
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
        // Replaces the whole list; there is no in-place update by position as with the link lists.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsList != null) {
            return tagsList;
        } else {
            // Tags are read through a cached wrapper, like the other string lists.
            tagsList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.tagsColumnIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
            return tagsList;
        }
    }

    @Override
    public void realmSet$tags(RealmList<String> value) {
        // Construction writes are skipped when defaults are refused or 'tags' is excluded.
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
        // The whole list is cleared and refilled in source order; duplicates in value are stored
        // as duplicates.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$taxonomies() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (taxonomiesList != null) {
            return taxonomiesList;
        } else {
            // Lazily wraps the taxonomies string list on first use.
            taxonomiesList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.taxonomiesColumnIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
            return taxonomiesList;
        }
    }

    @Override
    public void realmSet$taxonomies(RealmList<String> value) {
        // Same guards as the other string-list setters, under the name 'taxonomies'.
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
        // Full replace: clear, then append each string or null in order.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$categories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (categoriesList != null) {
            return categoriesList;
        } else {
            // Lazily wraps the categories string list, distinct from the categoryId and
            // categoryName columns.
            categoriesList = new RealmList<String>(String.class, proxyState.getRow$realm().getValueList(columnInfo.categoriesColumnIndex, RealmFieldType.STRING_LIST), proxyState.getRealm$realm());
            return categoriesList;
        }
    }

    @Override
    public void realmSet$categories(RealmList<String> value) {
        // Construction writes are skipped without accepted defaults or when 'categories' is
        // excluded.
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
        // Clears the stored categories, then appends each entry; an empty value leaves the list
        // empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public FlagsEntity realmGet$flags() {
        proxyState.getRealm$realm().checkIfValid();

        // Null when no FlagsEntity is linked; otherwise a fresh proxy for the linked row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.flagsColumnIndex)) {
            return null;
        }

        return (FlagsEntity)proxyState.getRealm$realm().get(FlagsEntity.class, proxyState.getRow$realm().getLink(columnInfo.flagsColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$flags(FlagsEntity value) {
        // Construction path for flags: plain objects are copied in, then linked as a default
        // write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("flags")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.flagsColumnIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.flagsColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Managed path: the FlagsEntity must belong to this realm; null unlinks it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.flagsColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.flagsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public StatsEntity realmGet$stats() {
        proxyState.getRealm$realm().checkIfValid();

        // Reads the stats link; an empty link yields null rather than an empty object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.statsColumnIndex)) {
            return null;
        }

        return (StatsEntity)proxyState.getRealm$realm().get(StatsEntity.class, proxyState.getRow$realm().getLink(columnInfo.statsColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stats(StatsEntity value) {
        // Same construction handling as the other single links, keyed by 'stats'.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("stats")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.statsColumnIndex);
                return;
            }

            proxyState.checkValidObject(value);

            row.getTable().setLink(columnInfo.statsColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction, links or unlinks the StatsEntity row directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.statsColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.statsColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<TopicEntity> realmGet$topics() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (topicsList != null) {
            return topicsList;
        } else {
            // Wraps the topics link list on first access and caches it for later calls.
            topicsList = new RealmList<TopicEntity>(TopicEntity.class, proxyState.getRow$realm().getModelList(columnInfo.topicsColumnIndex), proxyState.getRealm$realm());
            return topicsList;
        }
    }

    @Override
    public void realmSet$topics(RealmList<TopicEntity> value) {
        // During construction, skip when defaults are refused or 'topics' is excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("topics")) {
                return;
            }
            // Plain TopicEntity items get rows through copyToRealm; null and managed items are
            // kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TopicEntity> original = value;
                value = new RealmList<TopicEntity>();
                for (TopicEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.topicsColumnIndex);
        // same size: overwrite the rows in place, otherwise rebuild the list
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int objIndex = 0; objIndex < objects; objIndex++) {
                TopicEntity linkedObject = value.get(objIndex);
                proxyState.checkValidObject(linkedObject);
                // Points the list entry at the topic's row index; the TopicEntity row itself is
                // not copied.
                modelList.setRow(objIndex, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int objIndex = 0; objIndex < objects; objIndex++) {
                TopicEntity linkedObject = value.get(objIndex);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$storeTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a required integer, so every row holds a number here and there is no null
        // case.
        return (long) proxyState.getRow$realm().getLong(columnInfo.storeTimeColumnIndex);
    }

    @Override
    public void realmSet$storeTime(long value) {
        // Primitive long, so there is no null branch; a managed write goes straight to the row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.storeTimeColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            // During construction it is written only with defaults accepted, then flagged as a
            // default.
            row.getTable().setLong(columnInfo.storeTimeColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$partnerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read of partnerUrl.
        return proxyState.getRow$realm().getString(columnInfo.partnerUrlColumnIndex);
    }

    @Override
    public void realmSet$partnerUrl(String value) {
        // Once managed, any string including null replaces the stored partnerUrl.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.partnerUrlColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.partnerUrlColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerUrlColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.partnerUrlColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dfpArea() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored dfpArea string, or null.
        return proxyState.getRow$realm().getString(columnInfo.dfpAreaColumnIndex);
    }

    @Override
    public void realmSet$dfpArea(String value) {
        // Stored as any string, null included, with the usual construction-time guard.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dfpAreaColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dfpAreaColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dfpAreaColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dfpAreaColumnIndex, row.getIndex(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$geoCode() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored geoCode string, or null.
        return proxyState.getRow$realm().getString(columnInfo.geoCodeColumnIndex);
    }

    @Override
    public void realmSet$geoCode(String value) {
        // Same write paths as the other nullable strings, for geoCode.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.geoCodeColumnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.geoCodeColumnIndex, value);
            return;
        }
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geoCodeColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.geoCodeColumnIndex, row.getIndex(), value, true);
        }
    }

    static {
        // 30 persisted properties and 0 computed ones; the count has to match the add calls below
        // and the 30 passed to ArticleDetailEntityColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArticleDetailEntity", 30, 0);
        // After the type, the flags are primary key, indexed and required. id is the indexed
        // primary key but may be null, which is why copyOrUpdate searches with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoryName", RealmFieldType.STRING, false, false, false);
        // Link properties name their target table: LIST is a to-many link, OBJECT a single one.
        builder.addPersistedLinkProperty("contents", RealmFieldType.LIST, "ContentEntity");
        builder.addPersistedLinkProperty("quiz", RealmFieldType.OBJECT, "QuizEntity");
        builder.addPersistedLinkProperty("audio", RealmFieldType.OBJECT, "AudioFileEntity");
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("kind", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateCreated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("datePublished", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateLastModified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("canonicalUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("liveblogUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("image", RealmFieldType.OBJECT, "ImageEntity");
        builder.addPersistedLinkProperty("copyright", RealmFieldType.OBJECT, "CopyrightEntity");
        builder.addPersistedLinkProperty("author", RealmFieldType.OBJECT, "AuthorEntity");
        // The false marks the string elements as not required, so null entries are allowed, which
        // the string-list setters use through addNull.
        builder.addPersistedValueListProperty("authors", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("contentSources", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("tags", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("taxonomies", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("categories", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("flags", RealmFieldType.OBJECT, "FlagsEntity");
        builder.addPersistedLinkProperty("stats", RealmFieldType.OBJECT, "StatsEntity");
        builder.addPersistedLinkProperty("topics", RealmFieldType.LIST, "TopicEntity");
        // storeTime is the only required property, matching its primitive long accessors.
        builder.addPersistedProperty("storeTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("partnerUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dfpArea", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("geoCode", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Builds the column index table from the schema the realm actually opened, so the indexes
     * follow the stored layout.
     */
    public static ArticleDetailEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleDetailEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ArticleDetailEntity for object. When update is true and a row with the
     * same id exists, that row is overwritten with every field and its related objects; otherwise
     * a new row is inserted and its links are filled in afterwards. cache carries copies already
     * made in this run, and flags go to OsObjectBuilder.
     */
    public static ArticleDetailEntity copyOrUpdate(Realm realm, ArticleDetailEntityColumnInfo columnInfo, ArticleDetailEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that already belongs to a realm is rejected or returned as is: another thread's
        // realm throws, and the same file needs no copy. A proxy from a different file on the same
        // thread falls through and is copied like a plain object.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Shared holder that new proxies read their realm, row and column info from; it is filled
        // only around the constructor calls below.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy within one copy run. A hit means this
        // object was already handled, for example reached again through a cycle, and that copy is
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArticleDetailEntity) cachedRealmObject;
        }

        boolean canUpdate;
        ArticleDetailEntityRealmProxy realmObject;
        if (update) {
            // Looks up an existing row by primary key. A null id is matched against a null cell
            // through findFirstNull, and -1 means no such row.
            Table table = realm.getSchema().getTable(ArticleDetailEntity.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(rowIndex);
                    // Binds a new proxy to the found row. The false makes any field writes during
                    // construction be ignored, so the row keeps its stored values until the
                    // builder overwrites them.
                    objectContext.set(realm, uncheckedRow, columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ArticleDetailEntityRealmProxy();
                    // Cached before any nested copy, so a child that points back to this article
                    // reuses this proxy instead of starting another copy.
                    cache.put(object, realmObject);
                } finally {
                    // finally empties the holder even when construction throws, so a later proxy
                    // cannot pick up this row.
                    objectContext.clear();
                }
                canUpdate = update;
            } else {
                // Update was requested but no row has this id, so the code falls through to create
                // one. Nested objects are then still copied with update set to true.
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        if (canUpdate) {
            // overwrite the existing row with all fields, related objects included
            Table table = realm.getSchema().getTable(ArticleDetailEntity.class);
            // maxColumnIndexValue sizes the builder; the caller's flags go to OsObjectBuilder
            // unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
            builder.addString(columnInfo.categoryIdColumnIndex, object.realmGet$categoryId());
            builder.addString(columnInfo.categoryNameColumnIndex, object.realmGet$categoryName());

            // Each entry is resolved to a managed ContentEntity, reusing a cached copy or else
            // copying with update true. A null list is written as an empty one, so it clears the
            // stored contents.
            RealmList<ContentEntity> contentsUnmanagedList = object.realmGet$contents();
            if (contentsUnmanagedList != null) {
                RealmList<ContentEntity> contentsManagedCopy = new RealmList<ContentEntity>();
                for (int i = 0; i < contentsUnmanagedList.size(); i++) {
                    ContentEntity contentsItem = contentsUnmanagedList.get(i);
                    ContentEntity cacheContents = (ContentEntity) cache.get(contentsItem);
                    if (cacheContents != null) {
                        contentsManagedCopy.add(cacheContents);
                    } else {
                        contentsManagedCopy.add(ContentEntityRealmProxy.copyOrUpdate(realm, (ContentEntityRealmProxy.ContentEntityColumnInfo) realm.getSchema().getColumnInfo(ContentEntity.class), contentsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.contentsColumnIndex, contentsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.contentsColumnIndex, new RealmList<ContentEntity>());
            }

            QuizEntity quizObj = object.realmGet$quiz();
            // Single links follow one rule: null clears the link, a cached copy is reused, and
            // anything else is copied or updated first.
            if (quizObj == null) {
                builder.addNull(columnInfo.quizColumnIndex);
            } else {
                QuizEntity cacheQuiz = (QuizEntity) cache.get(quizObj);
                if (cacheQuiz != null) {
                    builder.addObject(columnInfo.quizColumnIndex, cacheQuiz);
                } else {
                    builder.addObject(columnInfo.quizColumnIndex, QuizEntityRealmProxy.copyOrUpdate(realm, (QuizEntityRealmProxy.QuizEntityColumnInfo) realm.getSchema().getColumnInfo(QuizEntity.class), quizObj, true, cache, flags));
                }
            }

            // audio is resolved the same way as quiz, nested updates included.
            AudioFileEntity audioObj = object.realmGet$audio();
            if (audioObj == null) {
                builder.addNull(columnInfo.audioColumnIndex);
            } else {
                AudioFileEntity cacheAudio = (AudioFileEntity) cache.get(audioObj);
                if (cacheAudio != null) {
                    builder.addObject(columnInfo.audioColumnIndex, cacheAudio);
                } else {
                    builder.addObject(columnInfo.audioColumnIndex, AudioFileEntityRealmProxy.copyOrUpdate(realm, (AudioFileEntityRealmProxy.AudioFileEntityColumnInfo) realm.getSchema().getColumnInfo(AudioFileEntity.class), audioObj, true, cache, flags));
                }
            }

            // Every plain string column is written, so a null field in object erases the stored
            // value.
            builder.addString(columnInfo.typeColumnIndex, object.realmGet$type());
            builder.addString(columnInfo.kindColumnIndex, object.realmGet$kind());
            builder.addString(columnInfo.identifierColumnIndex, object.realmGet$identifier());
            builder.addString(columnInfo.titleColumnIndex, object.realmGet$title());
            builder.addString(columnInfo.dateCreatedColumnIndex, object.realmGet$dateCreated());
            builder.addString(columnInfo.datePublishedColumnIndex, object.realmGet$datePublished());
            builder.addString(columnInfo.dateLastModifiedColumnIndex, object.realmGet$dateLastModified());
            builder.addString(columnInfo.canonicalUrlColumnIndex, object.realmGet$canonicalUrl());
            builder.addString(columnInfo.liveblogUrlColumnIndex, object.realmGet$liveblogUrl());

            // Same resolution for the image link: null, cached copy, or a nested copyOrUpdate with
            // update true.
            ImageEntity imageObj = object.realmGet$image();
            if (imageObj == null) {
                builder.addNull(columnInfo.imageColumnIndex);
            } else {
                ImageEntity cacheImage = (ImageEntity) cache.get(imageObj);
                if (cacheImage != null) {
                    builder.addObject(columnInfo.imageColumnIndex, cacheImage);
                } else {
                    builder.addObject(columnInfo.imageColumnIndex, ImageEntityRealmProxy.copyOrUpdate(realm, (ImageEntityRealmProxy.ImageEntityColumnInfo) realm.getSchema().getColumnInfo(ImageEntity.class), imageObj, true, cache, flags));
                }
            }

            CopyrightEntity copyrightObj = object.realmGet$copyright();
            if (copyrightObj == null) {
                builder.addNull(columnInfo.copyrightColumnIndex);
            } else {
                CopyrightEntity cacheCopyright = (CopyrightEntity) cache.get(copyrightObj);
                if (cacheCopyright != null) {
                    builder.addObject(columnInfo.copyrightColumnIndex, cacheCopyright);
                } else {
                    builder.addObject(columnInfo.copyrightColumnIndex, CopyrightEntityRealmProxy.copyOrUpdate(realm, (CopyrightEntityRealmProxy.CopyrightEntityColumnInfo) realm.getSchema().getColumnInfo(CopyrightEntity.class), copyrightObj, true, cache, flags));
                }
            }

            // Same resolution for the author link, through AuthorEntityProxy.
            AuthorEntity authorObj = object.realmGet$author();
            if (authorObj == null) {
                builder.addNull(columnInfo.authorColumnIndex);
            } else {
                AuthorEntity cacheAuthor = (AuthorEntity) cache.get(authorObj);
                if (cacheAuthor != null) {
                    builder.addObject(columnInfo.authorColumnIndex, cacheAuthor);
                } else {
                    builder.addObject(columnInfo.authorColumnIndex, AuthorEntityProxy.copyOrUpdate(realm, (AuthorEntityProxy.AuthorEntityColumnInfo) realm.getSchema().getColumnInfo(AuthorEntity.class), authorObj, true, cache, flags));
                }
            }

            // String lists are passed to the builder as they are; it stores their values, not the
            // list objects.
            builder.addStringList(columnInfo.authorsColumnIndex, object.realmGet$authors());
            builder.addStringList(columnInfo.contentSourcesColumnIndex, object.realmGet$contentSources());
            builder.addStringList(columnInfo.tagsColumnIndex, object.realmGet$tags());
            builder.addStringList(columnInfo.taxonomiesColumnIndex, object.realmGet$taxonomies());
            builder.addStringList(columnInfo.categoriesColumnIndex, object.realmGet$categories());

            // Same resolution for the flags link.
            FlagsEntity flagsObj = object.realmGet$flags();
            if (flagsObj == null) {
                builder.addNull(columnInfo.flagsColumnIndex);
            } else {
                FlagsEntity cacheFlags = (FlagsEntity) cache.get(flagsObj);
                if (cacheFlags != null) {
                    builder.addObject(columnInfo.flagsColumnIndex, cacheFlags);
                } else {
                    builder.addObject(columnInfo.flagsColumnIndex, FlagsEntityRealmProxy.copyOrUpdate(realm, (FlagsEntityRealmProxy.FlagsEntityColumnInfo) realm.getSchema().getColumnInfo(FlagsEntity.class), flagsObj, true, cache, flags));
                }
            }

            // Same resolution for the stats link.
            StatsEntity statsObj = object.realmGet$stats();
            if (statsObj == null) {
                builder.addNull(columnInfo.statsColumnIndex);
            } else {
                StatsEntity cacheStats = (StatsEntity) cache.get(statsObj);
                if (cacheStats != null) {
                    builder.addObject(columnInfo.statsColumnIndex, cacheStats);
                } else {
                    builder.addObject(columnInfo.statsColumnIndex, StatsEntityRealmProxy.copyOrUpdate(realm, (StatsEntityRealmProxy.StatsEntityColumnInfo) realm.getSchema().getColumnInfo(StatsEntity.class), statsObj, true, cache, flags));
                }
            }

            // Topics are resolved like contents; a null source list is written as an empty list.
            RealmList<TopicEntity> topicsUnmanagedList = object.realmGet$topics();
            if (topicsUnmanagedList != null) {
                RealmList<TopicEntity> topicsManagedCopy = new RealmList<TopicEntity>();
                for (int i = 0; i < topicsUnmanagedList.size(); i++) {
                    TopicEntity topicsItem = topicsUnmanagedList.get(i);
                    TopicEntity cacheTopics = (TopicEntity) cache.get(topicsItem);
                    if (cacheTopics != null) {
                        topicsManagedCopy.add(cacheTopics);
                    } else {
                        topicsManagedCopy.add(TopicEntityProxy.copyOrUpdate(realm, (TopicEntityProxy.TopicEntityColumnInfo) realm.getSchema().getColumnInfo(TopicEntity.class), topicsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.topicsColumnIndex, topicsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.topicsColumnIndex, new RealmList<TopicEntity>());
            }

            // storeTime is boxed because the builder takes objects; the primitive getter cannot
            // give null, which matches the required column.
            builder.addInteger(columnInfo.storeTimeColumnIndex, Long.valueOf(object.realmGet$storeTime()));
            builder.addString(columnInfo.partnerUrlColumnIndex, object.realmGet$partnerUrl());
            builder.addString(columnInfo.dfpAreaColumnIndex, object.realmGet$dfpArea());
            builder.addString(columnInfo.geoCodeColumnIndex, object.realmGet$geoCode());
            // Writes every collected value into the existing row in one step. The proxy created
            // earlier already points at that row and is returned.
            builder.updateExistingObject();
            return realmObject;
        }

        // Checked again before a row is created; a hit returns the copy made earlier in this run.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArticleDetailEntity) cachedRealmObject;
        }

        // create a new row with the plain fields, then link the related objects through the proxy
        Table table = realm.getSchema().getTable(ArticleDetailEntity.class);
        // Only scalar and string-list columns go into the builder here. Links need the new row to
        // exist first, so they are set afterwards through the proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idColumnIndex, object.realmGet$id());
        builder.addString(columnInfo.categoryIdColumnIndex, object.realmGet$categoryId());
        builder.addString(columnInfo.categoryNameColumnIndex, object.realmGet$categoryName());
        builder.addString(columnInfo.typeColumnIndex, object.realmGet$type());
        builder.addString(columnInfo.kindColumnIndex, object.realmGet$kind());
        builder.addString(columnInfo.identifierColumnIndex, object.realmGet$identifier());
        builder.addString(columnInfo.titleColumnIndex, object.realmGet$title());
        builder.addString(columnInfo.dateCreatedColumnIndex, object.realmGet$dateCreated());
        builder.addString(columnInfo.datePublishedColumnIndex, object.realmGet$datePublished());
        builder.addString(columnInfo.dateLastModifiedColumnIndex, object.realmGet$dateLastModified());
        builder.addString(columnInfo.canonicalUrlColumnIndex, object.realmGet$canonicalUrl());
        builder.addString(columnInfo.liveblogUrlColumnIndex, object.realmGet$liveblogUrl());
        builder.addStringList(columnInfo.authorsColumnIndex, object.realmGet$authors());
        builder.addStringList(columnInfo.contentSourcesColumnIndex, object.realmGet$contentSources());
        builder.addStringList(columnInfo.tagsColumnIndex, object.realmGet$tags());
        builder.addStringList(columnInfo.taxonomiesColumnIndex, object.realmGet$taxonomies());
        builder.addStringList(columnInfo.categoriesColumnIndex, object.realmGet$categories());
        builder.addInteger(columnInfo.storeTimeColumnIndex, Long.valueOf(object.realmGet$storeTime()));
        builder.addString(columnInfo.partnerUrlColumnIndex, object.realmGet$partnerUrl());
        builder.addString(columnInfo.dfpAreaColumnIndex, object.realmGet$dfpArea());
        builder.addString(columnInfo.geoCodeColumnIndex, object.realmGet$geoCode());
        // Inserts the row and returns a handle to it, which the new proxy is bound to.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Column info is taken from the schema here rather than from the columnInfo argument;
        // false again drops writes made during construction.
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ArticleDetailEntity.class), false, Collections.<String>emptyList());
        ArticleDetailEntityRealmProxy realmObjectCopy = new ArticleDetailEntityRealmProxy();
        newObjectContext.clear();
        // Registered before the children are copied, so a cycle back to this article links to this
        // new row.
        cache.put(object, realmObjectCopy);

        // The new proxy is out of construction, so these list adds and link setters take the
        // managed path and need managed values, which the nested copyOrUpdate calls provide.
        RealmList<ContentEntity> contentsList = object.realmGet$contents();
        if (contentsList != null) {
            RealmList<ContentEntity> contentsRealmList = realmObjectCopy.realmGet$contents();
            // Cleared before appending, so the result holds exactly the source items in their
            // order.
            contentsRealmList.clear();
            for (int i = 0; i < contentsList.size(); i++) {
                ContentEntity contentsItem = contentsList.get(i);
                ContentEntity cacheContents = (ContentEntity) cache.get(contentsItem);
                if (cacheContents != null) {
                    contentsRealmList.add(cacheContents);
                } else {
                    // Nested copies use the caller's update flag. With update false each child
                    // gets a new row; with update true, reached when no row had this id, children
                    // may overwrite their own existing rows.
                    contentsRealmList.add(ContentEntityRealmProxy.copyOrUpdate(realm, (ContentEntityRealmProxy.ContentEntityColumnInfo) realm.getSchema().getColumnInfo(ContentEntity.class), contentsItem, update, cache, flags));
                }
            }
        }

        QuizEntity quizObj = object.realmGet$quiz();
        if (quizObj == null) {
            // A null source link is passed through the setter, leaving the new row's quiz link
            // empty.
            realmObjectCopy.realmSet$quiz(null);
        } else {
            QuizEntity cacheQuiz = (QuizEntity) cache.get(quizObj);
            if (cacheQuiz != null) {
                realmObjectCopy.realmSet$quiz(cacheQuiz);
            } else {
                // The nested copy comes back managed, so realmSet$quiz passes its checkValidObject
                // call and links the row.
                realmObjectCopy.realmSet$quiz(QuizEntityRealmProxy.copyOrUpdate(realm, (QuizEntityRealmProxy.QuizEntityColumnInfo) realm.getSchema().getColumnInfo(QuizEntity.class), quizObj, update, cache, flags));
            }
        }

        AudioFileEntity audioObj = object.realmGet$audio();
        if (audioObj == null) {
            realmObjectCopy.realmSet$audio(null);
        } else {
            AudioFileEntity cacheAudio = (AudioFileEntity) cache.get(audioObj);
            if (cacheAudio != null) {
                realmObjectCopy.realmSet$audio(cacheAudio);
            } else {
                // The audio link is handled like quiz, with the caller's update flag.
                realmObjectCopy.realmSet$audio(AudioFileEntityRealmProxy.copyOrUpdate(realm, (AudioFileEntityRealmProxy.AudioFileEntityColumnInfo) realm.getSchema().getColumnInfo(AudioFileEntity.class), audioObj, update, cache, flags));
            }
        }

        ImageEntity imageObj = object.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            ImageEntity cacheImage = (ImageEntity) cache.get(imageObj);
            if (cacheImage != null) {
                realmObjectCopy.realmSet$image(cacheImage);
            } else {
                // The image link is handled like quiz, with the caller's update flag.
                realmObjectCopy.realmSet$image(ImageEntityRealmProxy.copyOrUpdate(realm, (ImageEntityRealmProxy.ImageEntityColumnInfo) realm.getSchema().getColumnInfo(ImageEntity.class), imageObj, update, cache, flags));
            }
        }

        CopyrightEntity copyrightObj = object.realmGet$copyright();
        if (copyrightObj == null) {
            realmObjectCopy.realmSet$copyright(null);
        } else {
            CopyrightEntity cacheCopyright = (CopyrightEntity) cache.get(copyrightObj);
            if (cacheCopyright != null) {
                realmObjectCopy.realmSet$copyright(cacheCopyright);
            } else {
                realmObjectCopy.realmSet$copyright(CopyrightEntityRealmProxy.copyOrUpdate(realm, (CopyrightEntityRealmProxy.CopyrightEntityColumnInfo) realm.getSchema().getColumnInfo(CopyrightEntity.class), copyrightObj, update, cache, flags));
            }
        }

        AuthorEntity authorObj = object.realmGet$author();
        if (authorObj == null) {
            realmObjectCopy.realmSet$author(null);
        } else {
            AuthorEntity cacheAuthor = (AuthorEntity) cache.get(authorObj);
            if (cacheAuthor != null) {
                realmObjectCopy.realmSet$author(cacheAuthor);
            } else {
                // The author link is handled like quiz, through AuthorEntityProxy.
                realmObjectCopy.realmSet$author(AuthorEntityProxy.copyOrUpdate(realm, (AuthorEntityProxy.AuthorEntityColumnInfo) realm.getSchema().getColumnInfo(AuthorEntity.class), authorObj, update, cache, flags));
            }
        }

        FlagsEntity flagsObj = object.realmGet$flags();
        if (flagsObj == null) {
            realmObjectCopy.realmSet$flags(null);
        } else {
            FlagsEntity cacheFlags = (FlagsEntity) cache.get(flagsObj);
            if (cacheFlags != null) {
                realmObjectCopy.realmSet$flags(cacheFlags);
            } else {
                // The flags link is handled like quiz.
                realmObjectCopy.realmSet$flags(FlagsEntityRealmProxy.copyOrUpdate(realm, (FlagsEntityRealmProxy.FlagsEntityColumnInfo) realm.getSchema().getColumnInfo(FlagsEntity.class), flagsObj, update, cache, flags));
            }
        }

        StatsEntity statsObj = object.realmGet$stats();
        if (statsObj == null) {
            realmObjectCopy.realmSet$stats(null);
        } else {
            StatsEntity cacheStats = (StatsEntity) cache.get(statsObj);
            if (cacheStats != null) {
                realmObjectCopy.realmSet$stats(cacheStats);
            } else {
                // The stats link is handled like quiz.
                realmObjectCopy.realmSet$stats(StatsEntityRealmProxy.copyOrUpdate(realm, (StatsEntityRealmProxy.StatsEntityColumnInfo) realm.getSchema().getColumnInfo(StatsEntity.class), statsObj, update, cache, flags));
            }
        }

        RealmList<TopicEntity> topicsList = object.realmGet$topics();
        if (topicsList != null) {
            RealmList<TopicEntity> topicsRealmList = realmObjectCopy.realmGet$topics();
            // Starts from an empty stored topics list, then appends the cached or newly copied
            // topic for each source item.
            topicsRealmList.clear();
            for (int i = 0; i < topicsList.size(); i++) {
                TopicEntity topicsItem = topicsList.get(i);
                TopicEntity cacheTopics = (TopicEntity) cache.get(topicsItem);
                if (cacheTopics != null) {
                    topicsRealmList.add(cacheTopics);
                } else {
                    topicsRealmList.add(TopicEntityProxy.copyOrUpdate(realm, (TopicEntityProxy.TopicEntityColumnInfo) realm.getSchema().getColumnInfo(TopicEntity.class), topicsItem, update, cache, flags));
                }
            }
        }
        // Returns the new proxy, bound to the inserted row with all links already set.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged ArticleDetailEntity from a managed one, following links down to
     * maxDepth. cache maps each managed source to its copy and the shallowest depth at which that
     * copy was filled, so shared and cyclic references come back as the same instance.
     */
    public static ArticleDetailEntity createDetachedCopy(ArticleDetailEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit no copy is made and the result is null.
        if (currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ArticleDetailEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ArticleDetailEntity();
            // Cached before any field is filled, so a cycle back to this object returns the same
            // unfinished instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled at this depth or a shallower one, which reached at least as far
                // into the graph.
                return (ArticleDetailEntity) cachedObject.object;
            }
            unmanagedObject = (ArticleDetailEntity) cachedObject.object;
            // Found again closer to the root: the same instance is refilled further down, so
            // references to it stay valid. For example, first met at depth 3 with maxDepth 3 its
            // lists were null; met again at depth 1, it is refilled with copied lists.
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$categoryId(realmObject.realmGet$categoryId());
        unmanagedObject.realmSet$categoryName(realmObject.realmGet$categoryName());

        // At the limit the to-many links become null rather than empty lists. With maxDepth 0 a
        // top-level copy has null contents and topics but still keeps its strings and string
        // lists.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$contents(null);
        } else {
            RealmList<ContentEntity> managedContentsList = realmObject.realmGet$contents();
            RealmList<ContentEntity> unmanagedContentsList = new RealmList<ContentEntity>();
            unmanagedObject.realmSet$contents(unmanagedContentsList);
            // Children sit one level deeper: with currentDepth 1 and maxDepth 2, each
            // ContentEntity is copied at depth 2 and its own to-many links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedContentsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedContentsList.add(ContentEntityRealmProxy.createDetachedCopy(managedContentsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        // Single links are passed to the nested copies at nextDepth even at the limit; each nested
        // createDetachedCopy decides whether its result is null.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$quiz(QuizEntityRealmProxy.createDetachedCopy(realmObject.realmGet$quiz(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$audio(AudioFileEntityRealmProxy.createDetachedCopy(realmObject.realmGet$audio(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$kind(realmObject.realmGet$kind());
        unmanagedObject.realmSet$identifier(realmObject.realmGet$identifier());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$dateCreated(realmObject.realmGet$dateCreated());
        unmanagedObject.realmSet$datePublished(realmObject.realmGet$datePublished());
        unmanagedObject.realmSet$dateLastModified(realmObject.realmGet$dateLastModified());
        unmanagedObject.realmSet$canonicalUrl(realmObject.realmGet$canonicalUrl());
        unmanagedObject.realmSet$liveblogUrl(realmObject.realmGet$liveblogUrl());
        unmanagedObject.realmSet$image(ImageEntityRealmProxy.createDetachedCopy(realmObject.realmGet$image(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$copyright(CopyrightEntityRealmProxy.createDetachedCopy(realmObject.realmGet$copyright(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$author(AuthorEntityProxy.createDetachedCopy(realmObject.realmGet$author(), nextDepth, maxDepth, cache));

        // String lists are copied in full at any depth, because they hold values, not links. The
        // new RealmList is unmanaged, so addAll just keeps the strings.
        unmanagedObject.realmSet$authors(new RealmList<String>());
        unmanagedObject.realmGet$authors().addAll(realmObject.realmGet$authors());

        unmanagedObject.realmSet$contentSources(new RealmList<String>());
        unmanagedObject.realmGet$contentSources().addAll(realmObject.realmGet$contentSources());

        unmanagedObject.realmSet$tags(new RealmList<String>());
        unmanagedObject.realmGet$tags().addAll(realmObject.realmGet$tags());

        unmanagedObject.realmSet$taxonomies(new RealmList<String>());
        unmanagedObject.realmGet$taxonomies().addAll(realmObject.realmGet$taxonomies());

        unmanagedObject.realmSet$categories(new RealmList<String>());
        unmanagedObject.realmGet$categories().addAll(realmObject.realmGet$categories());

        // flags and stats are copied at nextDepth like the other single links.
        unmanagedObject.realmSet$flags(FlagsEntityRealmProxy.createDetachedCopy(realmObject.realmGet$flags(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$stats(StatsEntityRealmProxy.createDetachedCopy(realmObject.realmGet$stats(), nextDepth, maxDepth, cache));

        // topics follow the same depth rule as contents: null at the limit, otherwise a list of
        // detached copies.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$topics(null);
        } else {
            RealmList<TopicEntity> managedTopicsList = realmObject.realmGet$topics();
            RealmList<TopicEntity> unmanagedTopicsList = new RealmList<TopicEntity>();
            unmanagedObject.realmSet$topics(unmanagedTopicsList);
            int size = managedTopicsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedTopicsList.add(TopicEntityProxy.createDetachedCopy(managedTopicsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // The scalar fields after the lists are plain value copies and do not depend on depth.
        unmanagedObject.realmSet$storeTime(realmObject.realmGet$storeTime());
        unmanagedObject.realmSet$partnerUrl(realmObject.realmGet$partnerUrl());
        unmanagedObject.realmSet$dfpArea(realmObject.realmGet$dfpArea());
        unmanagedObject.realmSet$geoCode(realmObject.realmGet$geoCode());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints only "Invalid object" and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ArticleDetailEntity =
        // proxy[{id:a1},{categoryId:null},...,{geoCode:null}]. Links print only their class name
        // or null, and lists only their size, such as {topics:RealmList<TopicEntity>[2]}.
        StringBuilder stringBuilder = new StringBuilder("ArticleDetailEntity = proxy[");
        stringBuilder.append("{id:");
        // Each string getter is called twice, once for the null test and once for the value, and
        // each call reads the row again.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryName:");
        stringBuilder.append(realmGet$categoryName() != null ? realmGet$categoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contents:");
        // Only the size is printed, so building the string does not walk the linked ContentEntity
        // rows.
        stringBuilder.append("RealmList<ContentEntity>[").append(realmGet$contents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quiz:");
        stringBuilder.append(realmGet$quiz() != null ? "QuizEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audio:");
        stringBuilder.append(realmGet$audio() != null ? "AudioFileEntity" : "null");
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
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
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
        stringBuilder.append("{canonicalUrl:");
        stringBuilder.append(realmGet$canonicalUrl() != null ? realmGet$canonicalUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveblogUrl:");
        stringBuilder.append(realmGet$liveblogUrl() != null ? realmGet$liveblogUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "ImageEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{copyright:");
        stringBuilder.append(realmGet$copyright() != null ? "CopyrightEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author() != null ? "AuthorEntity" : "null");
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
        stringBuilder.append("{taxonomies:");
        stringBuilder.append("RealmList<String>[").append(realmGet$taxonomies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<String>[").append(realmGet$categories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flags:");
        stringBuilder.append(realmGet$flags() != null ? "FlagsEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stats:");
        stringBuilder.append(realmGet$stats() != null ? "StatsEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topics:");
        stringBuilder.append("RealmList<TopicEntity>[").append(realmGet$topics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeTime:");
        // storeTime is a primitive long and is appended directly, without a null test.
        stringBuilder.append(realmGet$storeTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerUrl:");
        stringBuilder.append(realmGet$partnerUrl() != null ? realmGet$partnerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dfpArea:");
        stringBuilder.append(realmGet$dfpArea() != null ? realmGet$dfpArea() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoCode:");
        stringBuilder.append(realmGet$geoCode() != null ? realmGet$geoCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets copy code and other proxies reach this object's realm and row; the setters above
        // read a linked object's row index through this method.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain ArticleDetailEntity with
        // the same id is not.
        if (o == null || getClass() != o.getClass()) return false;

        ArticleDetailEntityRealmProxy aArticleDetail = (ArticleDetailEntityRealmProxy)o;

        // Same realm file, same table and same row index mean the same stored object; field values
        // are not compared.
        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aArticleDetail.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aArticleDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once file and table are known to match.
        return proxyState.getRow$realm().getIndex() == aArticleDetail.proxyState.getRow$realm().getIndex();

    }

    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();

        // Combines the same three parts as equals with the common 17 and 31 scheme, so equal
        // proxies have equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int: index 5 stays 5, while 4294967297, whose high and
        // low words are both 1, folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Column positions for each ArticleDetailEntity field, looked up by name in the opened schema,
     * so the accessors can address cells without searching by name.
     */
    public static final class ArticleDetailEntityColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long categoryIdColumnIndex;
        public long categoryNameColumnIndex;
        public long contentsColumnIndex;
        public long quizColumnIndex;
        public long audioColumnIndex;
        public long typeColumnIndex;
        public long kindColumnIndex;
        public long identifierColumnIndex;
        public long titleColumnIndex;
        public long dateCreatedColumnIndex;
        public long datePublishedColumnIndex;
        public long dateLastModifiedColumnIndex;
        public long canonicalUrlColumnIndex;
        public long liveblogUrlColumnIndex;
        public long imageColumnIndex;
        public long copyrightColumnIndex;
        public long authorColumnIndex;
        public long authorsColumnIndex;
        public long contentSourcesColumnIndex;
        public long tagsColumnIndex;
        public long taxonomiesColumnIndex;
        public long categoriesColumnIndex;
        public long flagsColumnIndex;
        public long statsColumnIndex;
        public long topicsColumnIndex;
        public long storeTimeColumnIndex;
        public long partnerUrlColumnIndex;
        public long dfpAreaColumnIndex;
        public long geoCodeColumnIndex;
        /**
         * Highest column index in the table; copyOrUpdate uses it to size OsObjectBuilder.
         */
        public long maxColumnIndexValue;

        public ArticleDetailEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 30 matches the number of columns registered below and the property count in the
            // static block.
            super(30, true);
            // The lookup name has to match the table name given to the schema builder in the
            // static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArticleDetailEntity");
            // addColumnDetails takes the Java field name and the stored column name, which are the
            // same here, and returns that column's index.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.categoryIdColumnIndex = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.categoryNameColumnIndex = addColumnDetails("categoryName", "categoryName", objectSchemaInfo);
            this.contentsColumnIndex = addColumnDetails("contents", "contents", objectSchemaInfo);
            this.quizColumnIndex = addColumnDetails("quiz", "quiz", objectSchemaInfo);
            this.audioColumnIndex = addColumnDetails("audio", "audio", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.kindColumnIndex = addColumnDetails("kind", "kind", objectSchemaInfo);
            this.identifierColumnIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.titleColumnIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.dateCreatedColumnIndex = addColumnDetails("dateCreated", "dateCreated", objectSchemaInfo);
            this.datePublishedColumnIndex = addColumnDetails("datePublished", "datePublished", objectSchemaInfo);
            this.dateLastModifiedColumnIndex = addColumnDetails("dateLastModified", "dateLastModified", objectSchemaInfo);
            this.canonicalUrlColumnIndex = addColumnDetails("canonicalUrl", "canonicalUrl", objectSchemaInfo);
            this.liveblogUrlColumnIndex = addColumnDetails("liveblogUrl", "liveblogUrl", objectSchemaInfo);
            this.imageColumnIndex = addColumnDetails("image", "image", objectSchemaInfo);
            this.copyrightColumnIndex = addColumnDetails("copyright", "copyright", objectSchemaInfo);
            this.authorColumnIndex = addColumnDetails("author", "author", objectSchemaInfo);
            this.authorsColumnIndex = addColumnDetails("authors", "authors", objectSchemaInfo);
            this.contentSourcesColumnIndex = addColumnDetails("contentSources", "contentSources", objectSchemaInfo);
            this.tagsColumnIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.taxonomiesColumnIndex = addColumnDetails("taxonomies", "taxonomies", objectSchemaInfo);
            this.categoriesColumnIndex = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.flagsColumnIndex = addColumnDetails("flags", "flags", objectSchemaInfo);
            this.statsColumnIndex = addColumnDetails("stats", "stats", objectSchemaInfo);
            this.topicsColumnIndex = addColumnDetails("topics", "topics", objectSchemaInfo);
            this.storeTimeColumnIndex = addColumnDetails("storeTime", "storeTime", objectSchemaInfo);
            this.partnerUrlColumnIndex = addColumnDetails("partnerUrl", "partnerUrl", objectSchemaInfo);
            this.dfpAreaColumnIndex = addColumnDetails("dfpArea", "dfpArea", objectSchemaInfo);
            this.geoCodeColumnIndex = addColumnDetails("geoCode", "geoCode", objectSchemaInfo);
            // Read from the same schema entry, so it covers every column registered above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Overwrites every index and the max value in dst with those of src, so an existing
            // instance takes the new positions in place. Both arguments must be this class, or the
            // casts throw ClassCastException.
            final ArticleDetailEntityColumnInfo src = (ArticleDetailEntityColumnInfo) rawSrc;
            final ArticleDetailEntityColumnInfo dst = (ArticleDetailEntityColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.categoryIdColumnIndex = src.categoryIdColumnIndex;
            dst.categoryNameColumnIndex = src.categoryNameColumnIndex;
            dst.contentsColumnIndex = src.contentsColumnIndex;
            dst.quizColumnIndex = src.quizColumnIndex;
            dst.audioColumnIndex = src.audioColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
            dst.kindColumnIndex = src.kindColumnIndex;
            dst.identifierColumnIndex = src.identifierColumnIndex;
            dst.titleColumnIndex = src.titleColumnIndex;
            dst.dateCreatedColumnIndex = src.dateCreatedColumnIndex;
            dst.datePublishedColumnIndex = src.datePublishedColumnIndex;
            dst.dateLastModifiedColumnIndex = src.dateLastModifiedColumnIndex;
            dst.canonicalUrlColumnIndex = src.canonicalUrlColumnIndex;
            dst.liveblogUrlColumnIndex = src.liveblogUrlColumnIndex;
            dst.imageColumnIndex = src.imageColumnIndex;
            dst.copyrightColumnIndex = src.copyrightColumnIndex;
            dst.authorColumnIndex = src.authorColumnIndex;
            dst.authorsColumnIndex = src.authorsColumnIndex;
            dst.contentSourcesColumnIndex = src.contentSourcesColumnIndex;
            dst.tagsColumnIndex = src.tagsColumnIndex;
            dst.taxonomiesColumnIndex = src.taxonomiesColumnIndex;
            dst.categoriesColumnIndex = src.categoriesColumnIndex;
            dst.flagsColumnIndex = src.flagsColumnIndex;
            dst.statsColumnIndex = src.statsColumnIndex;
            dst.topicsColumnIndex = src.topicsColumnIndex;
            dst.storeTimeColumnIndex = src.storeTimeColumnIndex;
            dst.partnerUrlColumnIndex = src.partnerUrlColumnIndex;
            dst.dfpAreaColumnIndex = src.dfpAreaColumnIndex;
            dst.geoCodeColumnIndex = src.geoCodeColumnIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
