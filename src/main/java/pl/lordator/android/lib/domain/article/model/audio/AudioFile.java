/*
 * Holds the metadata of one audio file as five strings, made either through the constructor or
 * through AudioFileBuilder, whose setters each store one value and return the builder so calls can
 * be chained before build. No field is checked, so any builder field left unset reaches the
 * AudioFile as null. Because the fields are public and not final, they can still be reassigned
 * after construction. toString reads through the getters and lists every field in constructor
 * order.
 */
package pl.lordator.android.lib.domain.article.model.audio;

import app.text.util.StringConcat;

import pl.lordator.android.lib.baseui.model.Model;

public class AudioFile extends Model {

    public String createdDate;
    public String name;
    public String fileId;
    public String contentHash;
    public String url;

    /**
     * Arguments are stored as given, in the order createdDate, name, fileId, contentHash, url. All
     * five share one type, so callers passing them by position must keep that order.
     */
    public AudioFile(String createdDate, String name, String fileId, String contentHash, String url) {
        this.createdDate = createdDate;
        this.name = name;
        this.fileId = fileId;
        this.contentHash = contentHash;
        this.url = url;
    }

    public static AudioFileBuilder builder() {
        return new AudioFileBuilder();
    }

    public String getContentHash() {
        return contentHash;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFileId() {
        return fileId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return StringConcat.newBuilderFrom("AudioFile(createdDate=").append(getCreatedDate()).append(", name=")
                .append(getName()).append(", fileId=").append(getFileId()).append(", contentHash=")
                .append(getContentHash()).append(", url=").append(getUrl()).append(")").toString();
    }

    public static class AudioFileBuilder {
        public String contentHash;
        public String createdDate;
        public String fileId;
        public String name;
        public String url;

        /**
         * Reorders the builder's fields into the constructor's argument order. A builder with no
         * setters called yields an AudioFile whose five fields are all null.
         */
        public AudioFile build() {
            return new AudioFile(createdDate, name, fileId, contentHash, url);
        }

        public AudioFileBuilder contentHash(String contentHash) {
            this.contentHash = contentHash;
            return this;
        }

        public AudioFileBuilder createdDate(String createdDate) {
            this.createdDate = createdDate;
            return this;
        }

        public AudioFileBuilder fileId(String fileId) {
            this.fileId = fileId;
            return this;
        }

        public AudioFileBuilder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public String toString() {
            return StringConcat.appendTwoStrings(StringConcat.newBuilderFrom("AudioFile.AudioFileBuilder(createdDate=")
                    .append(createdDate).append(", name=").append(name).append(", fileId=").append(fileId)
                    .append(", contentHash=").append(contentHash).append(", url="), url, ")");
        }

        public AudioFileBuilder url(String url) {
            this.url = url;
            return this;
        }
    }
}
