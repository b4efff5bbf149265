/*
 * Author record from a detail response, holding an identifier, a display name and the original
 * image, with Lombok accessors.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Image;

@Getter
@Setter
@ToString
public class Author {
    public String uuid;
    public String name;
    public Image originalImage;
}
