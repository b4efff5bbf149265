/*
 * Holds the items of an ordered list as a list of strings.
 */
package pl.lordator.android.lib.domain.article.model.block.list;

import androidx.annotation.NonNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class OrderedListBlock extends ListBlock {
    @NonNull
    public final List<String> list;

    @Override
    public int getType() {
        // Fixed type code 11, one above the unordered list's 10, so the two list kinds stay
        // distinct.
        return 11;
    }
}
