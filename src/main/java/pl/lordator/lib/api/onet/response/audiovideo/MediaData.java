/*
 * Lombok generates a getter, setter and toString for the single public formats field.
 */
package pl.lordator.lib.api.onet.response.audiovideo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Media asset detail: the playable formats.
 */
@Getter
@Setter
@ToString
public class MediaData {
    public Formats formats;
}
