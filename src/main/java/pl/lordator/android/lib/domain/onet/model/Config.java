/*
 * Groups the app's configuration: category lists, promoted and settings links with a title for the
 * promoted ones, and a geo code. Lombok generates its accessors, builder, toString and full
 * constructor.
 */
package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

@Getter
@Setter
@Builder
@ToString
@AllArgsConstructor
public class Config extends Model {
    public List<Category> categories;
    public List<PromotedLink> promotedLinks;

    public List<PromotedLink> settingsLinks;

    public String promotedLinksTitle;

    public List<Category> specialNewsLists;

    public String geoCode;
}
