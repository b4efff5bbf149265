/*
 * Question text block that holds its text under type code 4.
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
public class QuestionBlock extends TextBlock {

    @NonNull
    public final String text;

    @Override
    public int getType() {
        // One below the answer block's 5.
        return 4;
    }

}
