/*
 * Answer text block that exposes its text under type code 5.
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
public class AnswerBlock extends TextBlock {
    @NonNull
    public final String text;

    @Override
    public int getType() {
        // Code 5, one above the question block's 4.
        return 5;
    }

}
