/*
 * Holds one video block's data: a required video id plus an optional preview image URL and audio
 * stream URL, read through getters that override VideoBlock's. Instances are made directly or
 * through the nested builder. The builder's setters fill public fields, and build() passes them
 * unchanged to the constructor, so the constructor's null check on videoId is the only validation.
 */
package pl.lordator.android.lib.domain.article.model.block.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MvpVideoBlock extends VideoBlock {

    @NonNull
    public final String videoId;

    @Nullable
    public String imageUrl;

    @Nullable
    public String audioStreamUrl;

    /**
     * Rejects a null videoId with NullPointerException before assigning anything. The two URLs may
     * be null, and only videoId is final, so they can be reassigned later.
     */
    public MvpVideoBlock(@NonNull String videoId, @Nullable String imageUrl, @Nullable String audioStreamUrl) {
        if (videoId == null) {
            throw new NullPointerException("videoId is marked non-null but is null");
        } else {
            this.videoId = videoId;
            this.imageUrl = imageUrl;
            this.audioStreamUrl = audioStreamUrl;
        }
    }

    public static MvpVideoBlockBuilder builder() {
        return new MvpVideoBlockBuilder();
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
        return "MvpVideoBlock(videoId=" + this.getVideoId() + ", imageUrl=" + this.getImageUrl() + ", audioStreamUrl=" + this.getAudioStreamUrl() + ")";
    }

    @Override
    public int getType() {
        // Returns the fixed type code 7 for every instance; YouTubeVideoBlock returns 8 instead.
        return 7;
    }

    public static class MvpVideoBlockBuilder {
        public String videoId;
        public String imageUrl;
        public String audioStreamUrl;

        public MvpVideoBlockBuilder audioStreamUrl(@Nullable String audioStreamUrl) {
            this.audioStreamUrl = audioStreamUrl;
            return this;
        }

        /**
         * If videoId() was never called, the field is still null, so this throws
         * NullPointerException from the constructor.
         */
        public MvpVideoBlock build() {
            return new MvpVideoBlock(this.videoId, this.imageUrl, this.audioStreamUrl);
        }

        public MvpVideoBlock.MvpVideoBlockBuilder imageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public String toString() {
            return "MvpVideoBlock.MvpVideoBlockBuilder(videoId=" + this.videoId + ", imageUrl=" + this.imageUrl + ", audioStreamUrl=" + this.audioStreamUrl + ")";
        }

        public MvpVideoBlock.MvpVideoBlockBuilder videoId(@NonNull String videoId) {
            this.videoId = videoId;
            return this;
        }
    }
}
