/*
 * Holds one quiz result: caption, text and media for the reader, plus a points range and a uuid
 * that choice buckets match against.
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
public class Answer extends Model {

    public String caption;
    public String text;
    public Block media;
    public Range range;
    public String uuid;

}
