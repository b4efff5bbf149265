/*
 * Combines a source's uuid and display name with its logo, an Image from the base package; all
 * three stay null until set.
 */
package pl.lordator.lib.api.onet.response.list;

import pl.lordator.lib.api.onet.response.base.Image;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A content source of a document, with its name and logo image.
 */
@Getter
@Setter
@ToString
public class ContentSourcesDetails {
    public String uuid;
    public String name;
    public Image image;
}
