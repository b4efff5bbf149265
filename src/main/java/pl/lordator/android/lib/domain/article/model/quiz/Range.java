/*
 * Inclusive points interval with public bounds.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Builder
@ToString
@Getter
public class Range {

    public int min;
    public int max;

    /**
     * Both bounds count. With min 5 and max 10, 5 and 10 are inside, and if min exceeds max
     * nothing is.
     */
    public boolean contains(int value) {
        return value >= min && value <= max;
    }

}
