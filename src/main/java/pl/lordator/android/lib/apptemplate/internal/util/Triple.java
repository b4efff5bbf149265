/*
 * Immutable holder for three values; Lombok adds a constructor taking first, second and third in
 * field order, plus getters, and equals, hashCode and toString over all three fields.
 */
package pl.lordator.android.lib.apptemplate.internal.util;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@EqualsAndHashCode
@ToString
public class Triple<F, S, L> {

    public final F first;
    public final S second;
    public final L third;
}
