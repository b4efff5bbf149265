/*
 * Holds one quiz question: its text, media, the choices offered and an explanation.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import java.util.List;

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
public class Question extends Model {

    public String text;
    /**
     * Quiz's builder skips a null list here when linking choices to answers.
     */
    public List<Choice> choices;
    public Explanation explanation;
    public Block media;
}
