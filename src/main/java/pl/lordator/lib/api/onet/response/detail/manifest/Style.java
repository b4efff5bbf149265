/*
 * Two public strings, code and name, with Lombok accessors and toString, both null until set.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Style of a block, as code and name.
 */
@Getter
@Setter
@ToString
public class Style {
    public String code;
    public String name;
}
