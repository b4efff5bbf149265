/*
 * Holds a video block with audio stream details, an image, a description, an ad area and lists of
 * keywords, categories and taxonomies, and marks itself as an AdvertisementBlock. Construction
 * goes through builder(): chained setters on the self-typed builder fill its public fields, and
 * build() passes the builder to the constructor. The constructor calls super(b), requires videoId
 * and copies every other field. After construction only videoId and type stay fixed, and the other
 * fields can be replaced through setters. Lists are kept by reference.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
public class VideoBlockModel extends BlockModel implements AdvertisementBlock{


    @NonNull
    public final String videoId;
    public final int type;
    @Nullable
    public String audioStreamUrl;
    @Nullable
    public String audioStreamTitle;
    public boolean audioStreamLive;
    @Nullable
    public String imageUrl;
    @Nullable
    public String description;
    @Nullable
    @Setter
    public String dfpArea;
    @Nullable
    public List<String> keywords;
    @Nullable
    public String contentUrl;
    @Nullable
    public List<String> categories;
    @Nullable
    public List<String> taxonomies;

    public VideoBlockModel(VideoBlockModelBuilder<?, ?> b) {
        super(b);
        this.videoId = b.videoId;
        // Only videoId is checked. A missing videoId makes build() throw NullPointerException,
        // while every nullable field may stay null.
        if (this.videoId == null) {
            throw new NullPointerException("videoId is marked non-null but is null");
        }
        this.type = b.type;
        this.audioStreamUrl = b.audioStreamUrl;
        this.audioStreamTitle = b.audioStreamTitle;
        this.audioStreamLive = b.audioStreamLive;
        this.imageUrl = b.imageUrl;
        this.description = b.description;
        this.dfpArea = b.dfpArea;
        this.keywords = b.keywords;
        this.contentUrl = b.contentUrl;
        this.categories = b.categories;
        this.taxonomies = b.taxonomies;
    }

    public static VideoBlockModelBuilder<?, ?> builder() {
        return new VideoBlockModelBuilderImpl();
    }

    public String getAudioStreamTitle() {
        return this.audioStreamTitle;
    }

    public void setAudioStreamLive(boolean audioStreamLive) {
        this.audioStreamLive = audioStreamLive;
    }

    public void setAudioStreamUrl(@Nullable String audioStreamUrl) {
        this.audioStreamUrl = audioStreamUrl;
    }

    public void setAudioStreamTitle(@Nullable String audioStreamTitle) {
        this.audioStreamTitle = audioStreamTitle;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this block's keywords.
     * The same holds for setCategories and setTaxonomies.
     */
    public void setKeywords(@Nullable List<String> keywords) {
        this.keywords = keywords;
    }

    public void setContentUrl(@Nullable String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCategories(@Nullable List<String> categories) {
        this.categories = categories;
    }

    public void setTaxonomies(@Nullable List<String> taxonomies) {
        this.taxonomies = taxonomies;
    }

    /**
     * The B parameter lets each setter return the concrete builder through self(), so base-class
     * and video setters can be chained in any order before build().
     */
    public static abstract class VideoBlockModelBuilder<C extends VideoBlockModel, B extends VideoBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        public String videoId;
        public int type;
        public String audioStreamUrl;
        public String audioStreamTitle;
        /**
         * Stays false when its setter is not called, just as type stays 0.
         */
        public boolean audioStreamLive;
        public String imageUrl;
        public String description;
        public String dfpArea;
        public List<String> keywords;
        public String contentUrl;
        public List<String> categories;
        public List<String> taxonomies;

        /**
         * The annotation does not reject null here; the null check happens later, in the
         * constructor.
         */
        public B videoId(@NonNull String videoId) {
            this.videoId = videoId;
            return self();
        }

        public B type(int type) {
            this.type = type;
            return self();
        }

        public B audioStreamUrl(@Nullable String audioStreamUrl) {
            this.audioStreamUrl = audioStreamUrl;
            return self();
        }

        public B audioStreamTitle(@Nullable String audioStreamTitle) {
            this.audioStreamTitle = audioStreamTitle;
            return self();
        }

        public B audioStreamLive(boolean audioStreamLive) {
            this.audioStreamLive = audioStreamLive;
            return self();
        }

        public B imageUrl(@Nullable String imageUrl) {
            this.imageUrl = imageUrl;
            return self();
        }

        public B description(@Nullable String description) {
            this.description = description;
            return self();
        }

        public B dfpArea(@Nullable String dfpArea) {
            this.dfpArea = dfpArea;
            return self();
        }

        public B keywords(@Nullable List<String> keywords) {
            this.keywords = keywords;
            return self();
        }

        public B contentUrl(@Nullable String contentUrl) {
            this.contentUrl = contentUrl;
            return self();
        }

        public B categories(@Nullable List<String> categories) {
            this.categories = categories;
            return self();
        }

        public B taxonomies(@Nullable List<String> taxonomies) {
            this.taxonomies = taxonomies;
            return self();
        }

        @Override
        public String toString() {
            return "VideoBlockModel.VideoBlockModelBuilder(super=" + super.toString() + ", videoId=" + this.videoId + ", type=" + this.type + ", audioStreamUrl=" + this.audioStreamUrl + ", audioStreamTitle=" + this.audioStreamTitle + ", audioStreamLive=" + this.audioStreamLive + ", imageUrl=" + this.imageUrl + ", description=" + this.description + ", dfpArea=" + this.dfpArea + ", keywords=" + this.keywords + ", contentUrl=" + this.contentUrl + ", categories=" + this.categories + ", taxonomies=" + this.taxonomies + ")";
        }
    }

    public static final class VideoBlockModelBuilderImpl extends VideoBlockModelBuilder<VideoBlockModel, VideoBlockModelBuilderImpl> {
        /**
         * The private constructor means builders come only from VideoBlockModel.builder().
         */
        private VideoBlockModelBuilderImpl() {
        }

        @Override
        public VideoBlockModel build() {
            return new VideoBlockModel(this);
        }

        @Override
        public VideoBlockModelBuilderImpl self() {
            return this;
        }
    }
}
