/*
 * Category entry that extends Uuid with a flag marking it primary and a type string.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Getter
@Setter
@ToString
public class Category extends Uuid {
    public boolean isPrimary;
    public String type;
}
