/*
 * Collects material for reading an article aloud: an ordered list of paragraph strings plus title,
 * audio URL, image URL and article id, with a view flag that starts true. Paragraphs go in through
 * addParagraph and come out through getParagraphs or by iterating the model itself, both backed by
 * the same list.
 */
package pl.lordator.android.lib.article.presentation.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextToSpeechModel implements Model, Iterable<String> {

    @NonNull
    public final List<String> paragraphs = new ArrayList<>();
    public String title;
    public String audioUrl;
    public String imageUrl;
    public String articleId;
    public boolean showTextToSpeechView = true;

    public void addParagraph(String paragraph) {
        // TextUtils.isEmpty treats null and "" alike, so both are skipped and never reach the
        // list.
        if (!TextUtils.isEmpty(paragraph)) {
            paragraphs.add(paragraph);
        }
    }

    public String getArticleId() {
        return articleId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public List<String> getParagraphs() {
        // Returns the live list rather than a copy, so changes made through it also show up when
        // iterating the model.
        return paragraphs;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTextToSpeechView() {
        return showTextToSpeechView;
    }

    @NonNull
    @Override
    public Iterator<String> iterator() {
        return paragraphs.iterator();
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShowTextToSpeechView(boolean showTextToSpeechView) {
        this.showTextToSpeechView = showTextToSpeechView;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
