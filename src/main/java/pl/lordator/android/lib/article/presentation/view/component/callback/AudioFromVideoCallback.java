/*
 * Reports clicks on a listen button, with the button and its video, and changes in whether the
 * audio-only option is visible.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton;

public interface AudioFromVideoCallback {

    /**
     * The listen button of a video was clicked; the video's audio stream is to be played.
     */
    void onAudioFromVideoClicked(@NonNull ListenButton listenButton, @NonNull VideoBlockModel videoBlockModel);

    /**
     * isVisible is true when the option appears and false when it is hidden.
     */
    void onAudioFromVideoVisibilityChanged(boolean isVisible);
}
