/*
 * Holds the decoded configuration response: three Item lists, each marked with
 * NestedChildrenAdapter's annotation, whereas promoted links and the geo code carry none and bind
 * by field name.
 */
package pl.lordator.lib.api.onet.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

import pl.lordator.lib.api.onet.moshi.NestedChildrenAdapter;
import pl.lordator.lib.api.onet.response.config.Item;
import pl.lordator.lib.api.onet.response.config.PromotedLinks;

@Getter
@Setter
@ToString
public class ConfigResult {
    @NestedChildrenAdapter.NestedChildren
    public List<Item> settings;
    @NestedChildrenAdapter.NestedChildren
    public List<Item> newsLists;
    public PromotedLinks promotedLinks;
    @NestedChildrenAdapter.NestedChildren
    public List<Item> specialNewsLists;
    public String geoCode;
}
