/*
 * Top of the quiz mapping chain. It turns a nullable quiz entity into a domain Quiz by converting
 * the result type string to an int code and passing the answer and question lists to the inherited
 * list maps of the answer and question mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;

public class QuizDomainMapper implements InOutMapper<QuizEntity, Quiz> {

    @NonNull
    public final QuestionDomainMapper questionDomainMapper;
    @NonNull
    public final AnswerDomainMapper answerDomainMapper;

    @SuppressWarnings("WeakerAccess")
    @Inject
    public QuizDomainMapper(
            @NonNull QuestionDomainMapper questionDomainMapper,
            @NonNull AnswerDomainMapper answerDomainMapper
    ) {
        this.questionDomainMapper = questionDomainMapper;
        this.answerDomainMapper = answerDomainMapper;
    }

    @Override
    public Quiz map(@Nullable QuizEntity entity) {
        // A missing quiz maps to null instead of to an empty quiz.
        if (entity == null)
            return null;

        return Quiz.builder()
                .resultType(mapResultType(entity.getResultType()))
                .answers(answerDomainMapper.map(entity.getAnswers()))
                .questions(questionDomainMapper.map(entity.getQuestions()))
                .build();
    }

    // A null result type is treated as "null" and falls through to 0.
    @Quiz.QuizResultType
    private int mapResultType(String resultType) {
        // Matching is exact and case-sensitive: "buckets" gives 1, "points" gives 2, and any other
        // text, such as "Points", gives 0.
        switch (String.valueOf(resultType)) {
            case "buckets":
                return 1;
            case "points":
                return 2;
            default:
                return 0;
        }
    }
}
