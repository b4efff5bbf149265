/*
 * Paragraph text block that holds its text under type code 3.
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
public class ParagraphBlock extends TextBlock {
    @NonNull
    public final String text;

    @Override
    public int getType() {
        // Sits between the heading's 2 and the question's 4.
        return 3;
    }


}
