/*
 * An abstract Block with one required id and two optional URLs.
 */
package pl.lordator.android.lib.domain.article.model.block.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A video block (MVP or YouTube) keyed by its video id, with an optional image and audio stream.
 */
public abstract class VideoBlock extends Block {

    /**
     * Always present; a video block without an id can't be represented.
     */
    @NonNull
    public abstract String getVideoId();

    /**
     * May be null when no image is known.
     */
    @Nullable
    public abstract String getImageUrl();

    /**
     * May be null when there is no audio stream.
     */
    @Nullable
    public abstract String getAudioStreamUrl();
}
