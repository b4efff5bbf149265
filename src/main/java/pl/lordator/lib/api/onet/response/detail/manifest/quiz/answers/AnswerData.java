/*
 * Carries one answer's caption, text, media block and range as plain mutable fields. Each can be
 * read directly or through its getter and setter.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import app.text.util.StringConcat;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

public class AnswerData {
    public String caption;
    /**
     * Blocks is the same media type that Explanation and QuizData use, so a change to Blocks
     * reaches all three classes.
     */
    public Blocks media;
    public Range range;
    public String text;

    public String getCaption() {
        return this.caption;
    }

    public Blocks getMedia() {
        return this.media;
    }

    public Range getRange() {
        return this.range;
    }

    public String getText() {
        return this.text;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setMedia(Blocks media) {
        this.media = media;
    }

    public void setRange(Range range) {
        this.range = range;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override // java.lang.Object
    public String toString() {
        // Fields print as caption, text, media, range. Nested objects print through their own
        // toString, and unset ones print as "null".
        StringBuilder builder = StringConcat.newBuilderFrom("AnswerData(caption=");
        builder.append(getCaption());
        builder.append(", text=");
        builder.append(getText());
        builder.append(", media=");
        builder.append(getMedia());
        builder.append(", range=");
        builder.append(getRange());
        builder.append(")");
        return builder.toString();
    }
}
