/*
 * Holds one news-of-the-day item in Realm: an id used as the primary key, a title, an audio
 * address, and creation and publication times kept as plain strings. It is a flat record with
 * getters, setters and a toString that lists every field, and it does not convert the date
 * strings.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.daynews;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class NewsOfTheDayEntity extends RealmObject {

    /**
     * Realm allows only one row per id value, so a second object with the same id cannot be
     * inserted as a new row.
     */
    @PrimaryKey
    public String id;
    public String title;
    public String audioUrl;
    public String dateCreatedAt;
    public String datePublishedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getDateCreatedAt() {
        return dateCreatedAt;
    }

    public void setDateCreatedAt(String dateCreatedAt) {
        this.dateCreatedAt = dateCreatedAt;
    }

    public String getDatePublishedAt() {
        return datePublishedAt;
    }

    public void setDatePublishedAt(String datePublishedAt) {
        this.datePublishedAt = datePublishedAt;
    }

    @Override public String toString() {
        return "NewsOfTheDayEntity(id=" + this.getId() + ", title=" + this.getTitle() + ", audioUrl=" +
               this.getAudioUrl() + ", dateCreatedAt=" + this.getDateCreatedAt() + ", datePublishedAt=" +
               this.getDatePublishedAt() + ")";
    }
}
