/*
 * Stores one Realm row for each news-of-the-day item marked as listened, keyed by a string built
 * from the item's title and creation date. generateHash derives that key from a NewsOfTheDay, and
 * the entity keeps it as its only field.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.daynews;

import app.realm.proxy.NewsListenedEntityProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

public class NewsListenedEntity extends RealmObject implements NewsListenedEntityProxyInterface {

    /**
     * Holds the same text as the field name readNewsHash, so the key column can be named without
     * repeating a bare literal.
     */
    public static final String FIELD_READ_NEWS_HASH = "readNewsHash";

    @PrimaryKey
    public String readNewsHash;

    /**
     * Joins the title and creation date with no separator; a null part becomes the text "null",
     * following Java string concatenation.
     */
    public static String generateHash(NewsOfTheDay item) {
        return item.getTitle() + item.getDateCreated();
    }

    /**
     * Realm needs a public no-argument constructor so it can create instances itself.
     */
    public NewsListenedEntity() {
        // empty
    }

    public NewsListenedEntity(String hash) {
        this.readNewsHash = hash;
    }

    public String getReadNewsHash() {
        return realmGet$readNewsHash();
    }

    public void setReadNewsHash(String readNewsHash) {
        this.readNewsHash = readNewsHash;
    }

    @Override public String toString() {
        return "NewsListenedEntity(readNewsHash=" + this.getReadNewsHash() + ")";
    }

    @Override
    public String realmGet$readNewsHash() {
        return readNewsHash;
    }

    @Override
    public void realmSet$readNewsHash(String value) {
        this.readNewsHash = value;
    }
}
