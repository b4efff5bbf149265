/*
 * Reports text-to-speech clicks, carrying the model and a stop flag, and changes to whether the
 * text-to-speech control is visible.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;

public interface TextToSpeechCallback {

    void onTextToSpeechClicked(@NonNull TextToSpeechModel textToSpeechModel, boolean stop);

    void onTextToSpeechVisibilityChanged(boolean visible);
}
