/*
 * Groups three integer counters for an article; any counter left unset in the builder defaults to
 * zero.
 */
package pl.lordator.android.lib.domain.article.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@ToString
@Builder
@AllArgsConstructor
public class Stats extends Model {

    public int popularity;
    public int facebookShare;
    public int forumComments;
}
