/*
 * Lombok adds accessors and toString for the public idref and code strings, both null until set.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Kind of a typed article, e.g. code "gallery" or "video".
 */
@Getter
@Setter
@ToString
public class Kind {
    public String idref;
    public String code;
}
