/*
 * Holds a quiz's questions and possible answers, and picks a result answer from a point total. The
 * custom builder links each choice to its answer by bucket right after building. A choice added or
 * changed later must be relinked through updateChoice.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import androidx.annotation.Nullable;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.Iterator;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

@AllArgsConstructor
@Builder(toBuilder = false)
@ToString
@Getter
public class Quiz extends Model {

    public List<Question> questions;
    public List<Answer> answers;
    /**
     * Builder.Default keeps UNKNOWN when the builder leaves this unset.
     */
    @QuizResultType
    @Builder.Default
    public int resultType = QuizResultType.UNKNOWN;

    /**
     * Returns the first answer, ordered by the upper bound of its range, whose range contains the given points.
     */
    @Nullable
    public Answer getAnswerByPoint(int point) {
        Stream<Answer> stream = Stream.ofNullable(answers);
        // Answers without a range are dropped first, because both the sort key and contains
        // dereference it.
        Predicate<Answer> hasRange = answer -> answer.getRange() != null;
        Stream<Answer> withRange = stream.filter(hasRange);
        ComparatorCompat<Answer> byMax = ComparatorCompat.comparing((Answer answer) -> answer.getRange().getMax());
        // With overlapping ranges, the one with the lowest max wins. For ranges 0–10 and 5–20, 7
        // points gives the 0–10 answer.
        Stream<Answer> sorted = withRange.sorted(byMax);
        Predicate<Answer> containsPoint = answer -> answer.getRange().contains(point);
        Optional<Answer> found = sorted.filter(containsPoint).findFirst();
        return found.orElse(null);
    }

    public @interface QuizResultType {
        int UNKNOWN = 0;
        int BUCKETS = 1;
        int POINTS = 2;
    }

    public static QuizBuilder builder() {
        // Overriding build means a quiz from this builder already has its choices linked to
        // answers when it is returned.
        return new QuizBuilder() {
            @Override
            public Quiz build() {
                Quiz quiz = super.build();
                quiz.updateChoiceAnswers();
                return quiz;
            }
        };
    }

    private void updateChoiceAnswers() {
        Stream<Question> stream = Stream.ofNullable(getQuestions());
        Function<Question, Stream<Choice>> toChoices = question -> Stream.ofNullable(question.getChoices());
        // Null question or choice lists add nothing, so a quiz without questions still builds.
        Iterator<? extends Choice> iterator = stream.flatMap(toChoices).iterator();
        while (iterator.hasNext()) {
            updateChoice(iterator.next());
        }
    }

    public void updateChoice(Choice choice) {
        choice.updateAnswer(this);
    }
}
