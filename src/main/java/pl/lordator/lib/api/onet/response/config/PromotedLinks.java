/*
 * Decoded block of promoted links: a title and a list of Item trees, each of which may be nested.
 */
package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PromotedLinks {
    public List<Item> children;
    public String title;
}
