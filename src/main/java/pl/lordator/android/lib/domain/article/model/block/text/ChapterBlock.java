/*
 * Chapter text block that holds its text under type code 1.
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
public class ChapterBlock extends TextBlock {
    @NonNull
    public final String text;

    @Override
    public int getType() {
        // Lowest of the text block codes, one below the heading's 2.
        return 1;
    }
}
