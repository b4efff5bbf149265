/*
 * Describes one quiz question: its text, optional media, its questions.Answer choices and an
 * Explanation. QuizData only stores references. Its toString walks into each nested object, so
 * printing one QuizData also prints every answer with its Result and the explanation.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import app.text.util.StringConcat;

import java.util.List;

import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

public class QuizData {
    /**
     * Elements are questions.Answer, each possibly carrying a Result. They are not the
     * answers-package type that Quiz holds.
     */
    public List<Answer> answers;
    public Explanation explanation;
    public Blocks media;
    public String text;

    public List<Answer> getAnswers() {
        return this.answers;
    }

    public Explanation getExplanation() {
        return this.explanation;
    }

    public Blocks getMedia() {
        return this.media;
    }

    public String getText() {
        return this.text;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setExplanation(Explanation explanation) {
        this.explanation = explanation;
    }

    public void setMedia(Blocks media) {
        this.media = media;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override // java.lang.Object
    public String toString() {
        // Order is text, explanation, answers, media. The list prints as bracketed,
        // comma-separated Answer strings.
        StringBuilder builder = StringConcat.newBuilderFrom("QuizData(text=");
        builder.append(getText());
        builder.append(", explanation=");
        builder.append(getExplanation());
        builder.append(", answers=");
        builder.append(getAnswers());
        builder.append(", media=");
        builder.append(getMedia());
        builder.append(")");
        return builder.toString();
    }
}
