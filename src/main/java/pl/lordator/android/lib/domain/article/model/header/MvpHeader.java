/*
 * Holds header data for the MVP type: a required video id and nullable image and audio stream
 * URLs, which stay mutable after construction. A chained builder collects the three values, and
 * build() forwards them to the constructor, which rejects a missing video id.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MvpHeader extends Header {

    @NonNull
    public final String videoId;

    @Nullable
    public String imageUrl;

    @Nullable
    public String audioStreamUrl;

    /**
     * Throws NullPointerException for a null videoId before assigning any field.
     */
    public MvpHeader(@NonNull String videoId, @Nullable String imageUrl, @Nullable String audioStreamUrl) {
        if (videoId == null) {
            throw new NullPointerException("videoId is marked non-null but is null");
        } else {
            this.videoId = videoId;
            this.imageUrl = imageUrl;
            this.audioStreamUrl = audioStreamUrl;
        }
    }

    public static MvpHeaderBuilder builder() {
        return new MvpHeaderBuilder();
    }

    @Nullable
    public String getAudioStreamUrl() {
        return this.audioStreamUrl;
    }

    @Nullable
    public String getImageUrl() {
        return this.imageUrl;
    }

    @NonNull
    public String getVideoId() {
        return this.videoId;
    }

    /**
     * This value also fills Header's type field. With no toString override here, printing an
     * MvpHeader uses Header's and gives Header(type=2).
     */
    @Override
    public int getType() {
        return Type.MVP;
    }

    public static class MvpHeaderBuilder {
        public String videoId;
        public String imageUrl;
        public String audioStreamUrl;

        public MvpHeaderBuilder audioStreamUrl(@Nullable String audioStreamUrl) {
            this.audioStreamUrl = audioStreamUrl;
            return this;
        }

        /**
         * Throws NullPointerException if videoId() was skipped, since the builder field then stays
         * null.
         */
        public MvpHeader build() {
            return new MvpHeader(this.videoId, this.imageUrl, this.audioStreamUrl);
        }

        public MvpHeaderBuilder imageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public String toString() {
            return "MvpHeader.MvpHeaderBuilder(videoId=" + this.videoId + ", imageUrl=" + this.imageUrl + ", audioStreamUrl=" + this.audioStreamUrl + ")";
        }

        public MvpHeaderBuilder videoId(@NonNull String videoId) {
            this.videoId = videoId;
            return this;
        }
    }
}
