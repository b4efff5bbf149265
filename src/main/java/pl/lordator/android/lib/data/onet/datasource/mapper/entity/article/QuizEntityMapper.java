/*
 * Converts each Quiz into a QuizEntity by copying its result type and delegating its questions and
 * answers to the question and answer mappers. Question mapping in turn uses the explanation,
 * choice and block mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

public class QuizEntityMapper extends ListToRealmListMapper<Quiz, QuizEntity> {

    @NonNull
    public final QuestionEntityMapper questionEntityMapper;
    @NonNull
    public final AnswerEntityMapper answerEntityMapper;

    @Inject
    public QuizEntityMapper(@NonNull final QuestionEntityMapper questionEntityMapper,
            @NonNull final AnswerEntityMapper answerEntityMapper) {
        this.questionEntityMapper = questionEntityMapper;
        this.answerEntityMapper = answerEntityMapper;
    }

    @Override
    @NonNull
    public QuizEntity mapItem(@NonNull final Quiz quiz) {
        // A new entity is built per quiz. The result type is copied as given, and the question and
        // answer lists are converted through the injected mappers' list-level map method.
        final QuizEntity quizEntity = new QuizEntity();
        quizEntity.setResultType(quiz.getResultType());
        // Uses QuestionEntityMapper's map, which converts each Questions item through its mapItem.
        quizEntity.setQuestions(questionEntityMapper.map(quiz.getQuestions()));
        quizEntity.setAnswers(answerEntityMapper.map(quiz.getAnswers()));
        return quizEntity;
    }
}
