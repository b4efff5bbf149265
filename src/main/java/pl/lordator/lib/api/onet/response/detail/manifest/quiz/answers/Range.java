/*
 * Both bounds are ints that default to 0, so an unset range covers only the value 0.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Points range of a quiz answer; both bounds inclusive.
 */
@Getter
@Setter
@ToString
public class Range {
    public int min;
    public int max;
}
