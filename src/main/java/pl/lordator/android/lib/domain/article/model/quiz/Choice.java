/*
 * Holds one option of a question with its points and bucket. updateAnswer turns the bucket into
 * the matching Answer, and Quiz's builder calls it for each choice after building.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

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
    public String bucket;
    @Nullable public Block image;
    public String heading;

    public Answer answer;

    /**
     * Links this choice to the quiz answer whose uuid equals the bucket, or null if none matches.
     */
    public void updateAnswer(@NonNull Quiz quiz) {
        // A null answer list gives an empty stream, so answer ends up null.
        Stream<Answer> stream = Stream.ofNullable(quiz.getAnswers());
        // TextUtils.equals treats two nulls as equal, so a null bucket links to the first answer
        // that has a null uuid.
        Predicate<Answer> matchesBucket = answer -> TextUtils.equals(answer.getUuid(), bucket);
        Optional<Answer> found = stream.filter(matchesBucket).findFirst();
        // Any earlier link is overwritten, including with null when nothing matches.
        answer = found.orElse(null);
    }
}
