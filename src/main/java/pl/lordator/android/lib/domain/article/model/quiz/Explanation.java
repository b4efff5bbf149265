/*
 * Holds the caption, text and media shown as a question's explanation, with Lombok generating its
 * constructor, builder, getters and toString.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

@AllArgsConstructor
@Builder
@ToString
@Getter
public class Explanation extends Model {

    public String caption;
    public String text;
    public Block media;
}
