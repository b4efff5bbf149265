/*
 * Holds one quiz's answers, questions and result type in public fields with plain getters and
 * setters, and prints them for debugging. The answers list holds the Answer type from the answers
 * package, not the questions.Answer class in this document. Passing a list of the other Answer
 * type to setAnswers will not compile.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz;

import app.text.util.StringConcat;

import java.util.List;

import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Answer;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Questions;

public class Quiz {
    public List<Answer> answers;
    public List<Questions> questions;
    public String resultType;

    public List<Answer> getAnswers() {
        return this.answers;
    }

    public List<Questions> getQuestions() {
        return this.questions;
    }

    public String getResultType() {
        return this.resultType;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    @Override // java.lang.Object
    public String toString() {
        // The output order is resultType, questions, answers, which is not the field order. Unset
        // fields and lists print as "null" through StringBuilder.append.
        StringBuilder builder = StringConcat.newBuilderFrom("Quiz(resultType=");
        builder.append(getResultType());
        builder.append(", questions=");
        builder.append(getQuestions());
        builder.append(", answers=");
        builder.append(getAnswers());
        builder.append(")");
        return builder.toString();
    }
}
