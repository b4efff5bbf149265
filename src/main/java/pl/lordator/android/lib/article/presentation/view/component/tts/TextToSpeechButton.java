/*
 * Shared contract for the text-to-speech control: queries for enabled, playing and visible state,
 * and show calls that switch its display.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

public interface TextToSpeechButton {

    boolean isEnabled();

    boolean isPlaying();

    boolean isVisible();

    void setVoiceCommandAllowed(boolean allowed);

    void showDisabled();

    void showEnabled();

    void showPaused();

    void showPlaying();

    void showStopped();
}
