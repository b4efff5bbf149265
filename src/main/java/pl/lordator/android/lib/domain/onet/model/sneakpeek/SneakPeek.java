/*
 * Holds one content item as a mutable data model: text, URLs and dates as strings, several string
 * lists, an image, a popularity number and two int codes whose allowed values are listed in IntDef
 * annotations for lint. Instances come from the 23-argument constructor or from the nested
 * builder, whose build passes its fields by position to that constructor. The only derived
 * behaviour is isVideoKind, read from kind. Lombok @Data adds accessors, equals, hashCode and
 * toString over the fields.
 */
package pl.lordator.android.lib.domain.onet.model.sneakpeek;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.util.List;

import lombok.Data;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.Image;

@Data
public class SneakPeek extends Model {

    /**
     * UNKNOWN is in neither IntDef set, so lint flags it where Prepend or Kind is expected;
     * nothing in this class assigns it.
     */
    public static final int UNKNOWN = -1;

    public static final int PREPEND_LIVE = 1;
    public static final int PREPEND_URGENT = 2;
    public static final int PREPEND_ONLY_IN_ONET = 3;

    /**
     * IntDef only guides Android lint at compile time; the constructor and builder accept any int
     * at run time, including 0, the Java default.
     */
    @IntDef({
            PREPEND_LIVE,
            PREPEND_ONLY_IN_ONET,
            PREPEND_URGENT
    })
    public @interface Prepend {
    }

    public static final int KIND_ARTICLE = 1;
    public static final int KIND_GALLERY = 2;
    public static final int KIND_VIDEO = 4;
    public static final int KIND_LIVE_VIDEO = 5;

    /**
     * The codes jump from 2 to 4, so 3 is not a Kind; isVideoKind treats exactly 4 and 5 as video.
     */
    @IntDef({
            KIND_ARTICLE,
            KIND_GALLERY,
            KIND_VIDEO,
            KIND_LIVE_VIDEO
    })
    public @interface Kind {
    }

    /**
     * Every object field is public and nullable, so callers may read and assign them directly as
     * well as through the Lombok accessors; dates stay as unparsed strings.
     */
    @Nullable public String id;
    @Nullable public String title;
    @Nullable public String imageUrl;
    @Nullable public String uuid;
    @Nullable public String serviceUuid;
    @Nullable public String subTitle;
    @Nullable public String shareUrl;
    @Nullable public String articleUrl;
    @Nullable public Image contentSource;
    @Nullable public String videoPlayerId;
    @Nullable public String audioStreamUrl;
    @Nullable public String dateLastModified;
    @Nullable public String dateCreated;
    @Nullable public String datePublished;
    @Nullable public List<String> authors;
    @Nullable public List<String> contentSources;
    @Nullable public List<String> tags;
    @Nullable public List<String> categories;
    @Nullable public List<String> taxonomies;
    /**
     * popularity, prepend and kind are primitives, so when never set they hold 0 rather than null.
     */
    public int popularity;
    @Nullable public List<String> flags;
    @Prepend
    public int prepend;
    @Kind
    public int kind;

    /**
     * Assigns each argument to the field of the same name with no copying or checks, so lists
     * passed in stay shared with the caller and later changes to them show in this object.
     */
    public SneakPeek(@Nullable String id, @Nullable String title, @Nullable String imageUrl, @Nullable String uuid,
                     @Nullable String serviceUuid, @Nullable String subTitle, @Nullable String shareUrl,
                     @Nullable String articleUrl, @Nullable Image contentSource, @Nullable String videoPlayerId,
                     @Nullable String audioStreamUrl, @Nullable String dateLastModified, @Nullable String dateCreated,
                     @Nullable String datePublished, @Nullable List<String> authors, @Nullable List<String> contentSources,
                     @Nullable List<String> tags, @Nullable List<String> categories, @Nullable List<String> taxonomies,
                     int popularity, @Nullable List<String> flags, @Prepend int prepend, @Kind int kind) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.uuid = uuid;
        this.serviceUuid = serviceUuid;
        this.subTitle = subTitle;
        this.shareUrl = shareUrl;
        this.articleUrl = articleUrl;
        this.contentSource = contentSource;
        this.videoPlayerId = videoPlayerId;
        this.audioStreamUrl = audioStreamUrl;
        this.dateLastModified = dateLastModified;
        this.dateCreated = dateCreated;
        this.datePublished = datePublished;
        this.authors = authors;
        this.contentSources = contentSources;
        this.tags = tags;
        this.categories = categories;
        this.taxonomies = taxonomies;
        this.popularity = popularity;
        this.flags = flags;
        this.prepend = prepend;
        this.kind = kind;
    }

    public static SneakPeekBuilder builder() {
        return new SneakPeekBuilder();
    }

    /**
     * Example: kind 4 or 5 gives true; kind 1, 2 or an unset 0 gives false.
     */
    public boolean isVideoKind() {
        return (kind == KIND_VIDEO || kind == KIND_LIVE_VIDEO);
    }

    /**
     * Fluent builder: every setter stores its argument and returns this, so calls chain, and build
     * can run repeatedly, each time making a new SneakPeek from the current field values.
     */
    public static class SneakPeekBuilder {
        public String id;
        public String title;
        public String imageUrl;
        public String uuid;
        public String serviceUuid;
        public String subTitle;
        public String shareUrl;
        public String articleUrl;
        public Image contentSource;
        public String videoPlayerId;
        public String audioStreamUrl;
        public String dateLastModified;
        public String dateCreated;
        public String datePublished;
        public List<String> authors;
        public List<String> contentSources;
        public List<String> tags;
        public List<String> categories;
        public List<String> taxonomies;
        public int popularity;
        public List<String> flags;
        /**
         * Unless prepend and kind are set, both stay 0, which matches no constant, so built
         * objects report isVideoKind false.
         */
        @Prepend
        public int prepend;
        @Kind
        public int kind;

        /**
         * Setters do no validation; passing null clears a value set earlier.
         */
        public SneakPeek.SneakPeekBuilder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        public SneakPeek.SneakPeekBuilder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        public SneakPeek.SneakPeekBuilder imageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SneakPeek.SneakPeekBuilder uuid(@Nullable String uuid) {
            this.uuid = uuid;
            return this;
        }

        public SneakPeek.SneakPeekBuilder serviceUuid(@Nullable String serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public SneakPeek.SneakPeekBuilder subTitle(@Nullable String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public SneakPeek.SneakPeekBuilder shareUrl(@Nullable String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public SneakPeek.SneakPeekBuilder articleUrl(@Nullable String articleUrl) {
            this.articleUrl = articleUrl;
            return this;
        }

        public SneakPeek.SneakPeekBuilder contentSource(@Nullable Image contentSource) {
            this.contentSource = contentSource;
            return this;
        }

        public SneakPeek.SneakPeekBuilder videoPlayerId(@Nullable String videoPlayerId) {
            this.videoPlayerId = videoPlayerId;
            return this;
        }

        public SneakPeek.SneakPeekBuilder audioStreamUrl(@Nullable String audioStreamUrl) {
            this.audioStreamUrl = audioStreamUrl;
            return this;
        }

        public SneakPeek.SneakPeekBuilder dateLastModified(@Nullable String dateLastModified) {
            this.dateLastModified = dateLastModified;
            return this;
        }

        public SneakPeek.SneakPeekBuilder dateCreated(@Nullable String dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }

        public SneakPeek.SneakPeekBuilder datePublished(@Nullable String datePublished) {
            this.datePublished = datePublished;
            return this;
        }

        public SneakPeek.SneakPeekBuilder authors(@Nullable List<String> authors) {
            this.authors = authors;
            return this;
        }

        public SneakPeek.SneakPeekBuilder contentSources(@Nullable List<String> contentSources) {
            this.contentSources = contentSources;
            return this;
        }

        public SneakPeek.SneakPeekBuilder tags(@Nullable List<String> tags) {
            this.tags = tags;
            return this;
        }

        public SneakPeek.SneakPeekBuilder categories(@Nullable List<String> categories) {
            this.categories = categories;
            return this;
        }

        public SneakPeek.SneakPeekBuilder taxonomies(@Nullable List<String> taxonomies) {
            this.taxonomies = taxonomies;
            return this;
        }

        public SneakPeek.SneakPeekBuilder popularity(int popularity) {
            this.popularity = popularity;
            return this;
        }

        public SneakPeek.SneakPeekBuilder flags(@Nullable List<String> flags) {
            this.flags = flags;
            return this;
        }

        public SneakPeek.SneakPeekBuilder prepend(@Prepend int prepend) {
            this.prepend = prepend;
            return this;
        }

        public SneakPeek.SneakPeekBuilder kind(@Kind int kind) {
            this.kind = kind;
            return this;
        }

        /**
         * Arguments go by position in the constructor's parameter order; most are Strings, so
         * swapping two would still compile but put values in the wrong fields, and a new field
         * must be added at the same place in both lists.
         */
        public SneakPeek build() {
            return new SneakPeek(id, title, imageUrl, uuid, serviceUuid, subTitle, shareUrl, articleUrl, contentSource, videoPlayerId, audioStreamUrl, dateLastModified, dateCreated, datePublished, authors, contentSources, tags, categories, taxonomies, popularity, flags, prepend, kind);
        }

        /**
         * Concatenates every builder field in declaration order; null values print as the text
         * "null" and lists print through their own toString.
         */
        public String toString() {
            return "SneakPeek.SneakPeekBuilder(id=" + this.id + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", uuid=" + this.uuid + ", serviceUuid=" + this.serviceUuid + ", subTitle=" + this.subTitle + ", shareUrl=" + this.shareUrl + ", articleUrl=" + this.articleUrl + ", contentSource=" + this.contentSource + ", videoPlayerId=" + this.videoPlayerId + ", audioStreamUrl=" + this.audioStreamUrl + ", dateLastModified=" + this.dateLastModified + ", dateCreated=" + this.dateCreated + ", datePublished=" + this.datePublished + ", authors=" + this.authors + ", contentSources=" + this.contentSources + ", tags=" + this.tags + ", categories=" + this.categories + ", taxonomies=" + this.taxonomies + ", popularity=" + this.popularity + ", flags=" + this.flags + ", prepend=" + this.prepend + ", kind=" + this.kind + ")";
        }
    }
}
