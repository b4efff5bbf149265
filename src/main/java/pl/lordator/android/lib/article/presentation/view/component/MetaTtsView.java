/*
 * Container that inflates the article metadata view and the text-to-speech view from one layout
 * and exposes both to callers.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;

public class MetaTtsView extends FrameLayout {

    public MetaView metaView;
    public TextToSpeechView textToSpeechView;

    public MetaTtsView(Context context) {
        this(context, null);
    }

    public MetaTtsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaTtsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before the lookups; if an id is absent from view_article_meta_tts,
        // its field stays null.
        FrameLayout.inflate(context, R.layout.view_article_meta_tts, this);
        metaView = findViewById(R.id.article_metadata_view);
        textToSpeechView = findViewById(R.id.article_tts_view);
    }

    public MetaView getMetaView() {
        return metaView;
    }

    public TextToSpeechView getTextToSpeechView() {
        return textToSpeechView;
    }
}
