/*
 * A single idref string with Lombok getter, setter and toString; it is null until set.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One entry of a detail spine: idref names the manifest entry that holds the part.
 */
@Getter
@Setter
@ToString
public class Spine {
    public String idref;
}
