/*
 * A Lombok bean whose only field, path, stays null until set.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Topic of an article; only its path is used.
 */
@Getter
@Setter
@ToString
public class Topic {
    public String path;
}
