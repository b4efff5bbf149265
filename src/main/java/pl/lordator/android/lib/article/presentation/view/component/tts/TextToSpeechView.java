/*
 * Horizontal row, aligned to the end and centred vertically, that inflates its own layout holding
 * a PlayButton and a label. Each TextToSpeechButton call goes to the play button when the layout
 * provides one, and release stops its animator. Only setVoiceCommandAllowed acts on the label
 * instead.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;

public class TextToSpeechView extends LinearLayout implements TextToSpeechButton {
    @Nullable
    public PlayButton playButton;
    @NonNull
    public final TextView textView;

    public TextToSpeechView(Context context) {
        this(context, null);
    }

    public TextToSpeechView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextToSpeechView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER | Gravity.END);

        // Inflates with this row as the parent, so the layout's children are attached here and the
        // findViewById calls below can find them.
        inflate(context, R.layout.view_article_tts, this);

        playButton = findViewById(R.id.article_tts_play_button);
        textView = findViewById(R.id.article_tts_play_button_text);
    }

    /**
     * False when the play button is missing from the layout.
     */
    @Override
    public boolean isEnabled() {
        return playButton != null && playButton.isEnabled();
    }

    @Override
    public boolean isPlaying() {
        return playButton != null && playButton.isPlaying();
    }

    @Override
    public boolean isVisible() {
        return playButton != null && playButton.isVisible();
    }

    public void release() {
        if (playButton != null) {
            playButton.release();
        }
    }

    /**
     * The not-allowed text is set first and is replaced only when allowed is true.
     */
    @Override
    public void setVoiceCommandAllowed(boolean allowed) {
        textView.setText(R.string.article_text_to_speech_voice_not_allowed);
        if (allowed) {
            textView.setText(R.string.article_text_to_speech_voice_allowed);
        }
    }

    @Override
    public void showDisabled() {
        if (playButton != null) {
            playButton.showDisabled();
        }
    }

    @Override
    public void showEnabled() {
        if (playButton != null) {
            playButton.showEnabled();
        }
    }

    @Override
    public void showPaused() {
        if (playButton != null) {
            playButton.showPaused();
        }
    }

    @Override
    public void showPlaying() {
        if (playButton != null) {
            playButton.showPlaying();
        }
    }

    @Override
    public void showStopped() {
        if (playButton != null) {
            playButton.showStopped();
        }
    }
}
