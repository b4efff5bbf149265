/*
 * Holds the items of an unordered list as a list of strings, one entry per item.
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
public class UnorderedListBlock extends ListBlock {
    @NonNull
    public final List<String> list;

    @Override
    public int getType() {
        // Type code 10, one below the ordered list's 11.
        return 10;
    }
}
