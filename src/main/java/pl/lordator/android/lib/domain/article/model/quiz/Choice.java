package pl.lordator.android.lib.domain.article.model.quiz;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.b.a.Optional;
import g.b.a.Stream;
import g.b.a.m.Predicate;
import g.b.a.n.Params;
import g.b.a.p.ObjFilter;

import java.util.Iterator;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

@AllArgsConstructor
@Builder
@ToString
@Getter
public class Choice extends Model {

    public int points;
    /**
     * Uuid of the answer this choice counts towards.
     */
    public String bucket;
    @Nullable public Block image;
    public String heading;

    public Answer answer;

    /**
     * Links this choice to the quiz answer whose uuid equals the bucket, or null if none matches.
     */
    public void updateAnswer(@NonNull Quiz quiz) {
        Stream stream = Stream.ofNullable(quiz.getAnswers());
        // TextUtils.equals treats two nulls as equal, so a null bucket matches an answer whose
        // uuid is null.
        Predicate matchesBucket = (Predicate<Answer>) answer -> TextUtils.equals(answer.getUuid(), bucket);
        Params params = stream.params;
        Iterator iterator = new ObjFilter<>(stream.iterator, matchesBucket);
        Optional found;
        // Only the first matching answer is kept; later answers with the same uuid are ignored.
        if (iterator.hasNext()) {
            Object next = iterator.next();
            found = new Optional<>(next);
        } else {
            found = Optional.EMPTY;
        }
        // Replaces any earlier link and sets it to null when nothing matches.
        answer = (Answer) found.orElse(null);
    }
}
