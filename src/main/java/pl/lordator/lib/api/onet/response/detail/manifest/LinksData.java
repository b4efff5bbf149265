/*
 * Pairs a link's url with its display title; Lombok adds accessors and toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One link of a promotion frame block.
 */
@Getter
@Setter
@ToString
public class LinksData {
    public String url;
    public String title;
}
