/*
 * Heading text block that stores its text and a level, under type code 2.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class HeadingBlock extends TextBlock {
    @NonNull
    public final String text;
    /**
     * Level is stored as given with no range check, so any int is accepted.
     */
    public final int level;

    @Override
    public int getType() {
        return 2;
    }
}
