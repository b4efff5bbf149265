/*
 * Wraps a list of Related items in one Model; Lombok adds a getter, toString, a builder and a
 * one-argument constructor.
 */
package pl.lordator.android.lib.domain.article.model.related;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

@Getter
@ToString
@Builder
@AllArgsConstructor
public class RelatedList extends Model {

    public List<Related> relatedList;

}
