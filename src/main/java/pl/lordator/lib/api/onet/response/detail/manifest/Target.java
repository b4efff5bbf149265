/*
 * One public url string with Lombok accessors; it is null until set.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Target a block links to.
 */
@Getter
@Setter
@ToString
public class Target {
    public String url;
}
