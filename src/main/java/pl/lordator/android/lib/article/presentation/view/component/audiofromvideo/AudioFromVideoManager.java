/*
 * Tracks audio state for an article's listen buttons, keyed by video tag.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import androidx.annotation.NonNull;

/**
 * The listen buttons of an article's videos; the tag names the video whose audio changed state.
 */
public interface AudioFromVideoManager {

    void startAudio(@NonNull String videoTag);

    void pauseAudio(@NonNull String videoTag);

    /**
     * Stops the audio of every video; no tag is needed.
     */
    void stopAllAudio();
}
