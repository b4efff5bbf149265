package pl.lordator.android.lib.domain.article.model.quiz;

import androidx.annotation.Nullable;

import g.b.a.ComparatorCompat;
import g.b.a.Optional;
import g.b.a.Stream;
import g.b.a.m.Function;
import g.b.a.m.Predicate;
import g.b.a.n.Params;
import g.b.a.p.ObjFilter;
import g.b.a.p.ObjFlatMap;
import g.b.a.p.ObjSorted;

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
    @QuizResultType
    @Builder.Default
    public int resultType = QuizResultType.UNKNOWN;

    /**
     * Returns the first answer, ordered by the upper bound of its range, whose range contains the given points.
     */
    @Nullable
    public Answer getAnswerByPoint(int point) {
        Stream stream = Stream.ofNullable(answers);
        Predicate hasRange = (Predicate<Answer>) answer -> answer.getRange() != null;
        Params params = stream.params;
        ObjFilter withRange = new ObjFilter<>(stream.iterator, hasRange);
        // Sorting by upper bound makes overlapping ranges resolve to the lowest max: ranges 0–10
        // and 5–20 with 7 points give 0–10.
        ComparatorCompat<Answer> byMax = ComparatorCompat.comparing((Answer answer) -> answer.getRange().getMax());
        ObjSorted sorted = new ObjSorted<>(withRange, byMax);
        Predicate containsPoint = (Predicate<Answer>) answer -> answer.getRange().contains(point);
        Iterator iterator = new ObjFilter<>(sorted, containsPoint);
        Optional found;
        if (iterator.hasNext()) {
            Object next = iterator.next();
            found = new Optional<>(next);
        } else {
            found = Optional.EMPTY;
        }
        return (Answer) found.orElse(null);
    }

    public @interface QuizResultType {
        int UNKNOWN = 0;
        int BUCKETS = 1;
        int POINTS = 2;
    }

    public static QuizBuilder builder() {
        // Only builder() links choices to answers; the all-args constructor leaves Choice.answer
        // as given.
        return new QuizBuilder() {
            @Override
            public Quiz build() {
                Quiz quiz = super.build();
                // Runs after super.build() so that questions and answers are already assigned.
                quiz.updateChoiceAnswers();
                return quiz;
            }
        };
    }

    private void updateChoiceAnswers() {
        Stream stream = Stream.ofNullable(getQuestions());
        Function toChoices = (Function<Question, Stream>) question -> Stream.ofNullable(question.getChoices());
        Params params = stream.params;
        Iterator iterator = new ObjFlatMap<>(stream.iterator, toChoices);
        while (iterator.hasNext()) {
            updateChoice((Choice) iterator.next());
        }
    }

    /**
     * Public so a choice changed or added after building can be linked to this quiz's answers
     * again.
     */
    public void updateChoice(Choice choice) {
        choice.updateAnswer(this);
    }
}
