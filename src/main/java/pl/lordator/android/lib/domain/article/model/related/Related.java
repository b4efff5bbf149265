/*
 * Plain data holder for one related item: all nine fields are public strings with no parsing or
 * checks, and Lombok adds getters, toString, a builder and a constructor taking every field in
 * declaration order.
 */
package pl.lordator.android.lib.domain.article.model.related;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

@Getter
@ToString
@Builder
@AllArgsConstructor
public class Related extends Model {

    public String id;
    public String title;
    public String image;
    public String lead;
    public String url;
    public String type;
    public String dateModified;
    public String dateCreated;
    public String datePublished;

}
