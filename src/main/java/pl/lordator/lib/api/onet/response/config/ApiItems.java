/*
 * Decoded configuration block: a title plus two lists of Item trees, the main children and
 * additional links.
 */
package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ApiItems {
    public List<Item> children;
    public List<Item> additionalLinks;
    public String title;
}
