/*
 * Holds a question's explanation as a caption, a text and a media block. These are public fields,
 * also reachable through getters and setters.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import app.text.util.StringConcat;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

public class Explanation {
    public String caption;
    /**
     * Blocks is shared with AnswerData and QuizData, so a change to its shape affects all three
     * classes.
     */
    public Blocks media;
    public String text;

    public String getCaption() {
        return this.caption;
    }

    public Blocks getMedia() {
        return this.media;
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

    public void setText(String text) {
        this.text = text;
    }

    @Override // java.lang.Object
    public String toString() {
        // Output order is caption, text, media. A null media prints as "null" rather than failing.
        StringBuilder builder = StringConcat.newBuilderFrom("Explanation(caption=");
        builder.append(getCaption());
        builder.append(", text=");
        builder.append(getText());
        builder.append(", media=");
        builder.append(getMedia());
        builder.append(")");
        return builder.toString();
    }
}
