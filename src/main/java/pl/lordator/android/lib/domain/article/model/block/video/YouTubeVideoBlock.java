/*
 * Carries a video block that has the same shape as MvpVideoBlock but a separate type code: a
 * mandatory video id and nullable image and audio stream URLs, read through overridden VideoBlock
 * getters. The nested builder only stores values in its public fields. build() hands them to the
 * constructor, which is where a missing video id is caught.
 */
package pl.lordator.android.lib.domain.article.model.block.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YouTubeVideoBlock extends VideoBlock {

    @NonNull
    public final String videoId;

    @Nullable
    public String imageUrl;

    @Nullable
    public String audioStreamUrl;

    /**
     * Throws NullPointerException on a null videoId and assigns nothing in that case. imageUrl and
     * audioStreamUrl accept null and, not being final, can be changed after construction.
     */
    public YouTubeVideoBlock(@NonNull String videoId, @Nullable String imageUrl, @Nullable String audioStreamUrl) {
        if (videoId == null) {
            throw new NullPointerException("videoId is marked non-null but is null");
        } else {
            this.videoId = videoId;
            this.imageUrl = imageUrl;
            this.audioStreamUrl = audioStreamUrl;
        }
    }

    public static YouTubeVideoBlockBuilder builder() {
        return new YouTubeVideoBlockBuilder();
    }

    @Nullable
    @Override
    public String getAudioStreamUrl() {
        return this.audioStreamUrl;
    }

    @Nullable
    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @NonNull
    @Override
    public String getVideoId() {
        return this.videoId;
    }

    @Override
    public String toString() {
        return "YouTubeVideoBlock(videoId=" + this.getVideoId() + ", imageUrl=" + this.getImageUrl() + ", audioStreamUrl=" + this.getAudioStreamUrl() + ")";
    }

    @Override
    public int getType() {
        // Returns the constant type code 8, one more than MvpVideoBlock's 7, whatever the field
        // values are.
        return 8;
    }

    public static class YouTubeVideoBlockBuilder {
        public String videoId;
        public String imageUrl;
        public String audioStreamUrl;

        public YouTubeVideoBlockBuilder audioStreamUrl(@Nullable String audioStreamUrl) {
            this.audioStreamUrl = audioStreamUrl;
            return this;
        }

        /**
         * Calling build() without first setting videoId leaves null in that field, and the
         * constructor then throws NullPointerException.
         */
        public YouTubeVideoBlock build() {
            return new YouTubeVideoBlock(this.videoId, this.imageUrl, this.audioStreamUrl);
        }

        public YouTubeVideoBlock.YouTubeVideoBlockBuilder imageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public String toString() {
            return "YouTubeVideoBlock.YouTubeVideoBlockBuilder(videoId=" + this.videoId + ", imageUrl=" + this.imageUrl + ", audioStreamUrl=" + this.audioStreamUrl + ")";
        }

        public YouTubeVideoBlock.YouTubeVideoBlockBuilder videoId(@NonNull String videoId) {
            this.videoId = videoId;
            return this;
        }
    }
}
