/*
 * data is declared Object and may be null, so callers test type or use instanceof before casting
 * it to Quiz or AudioFile.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Extension part of a manifest entry. ExtDataAdapter decodes data by type: a Quiz for "quiz", an
 * AudioFile for "audio"; for other types data stays null.
 */
@Getter
@Setter
@ToString
public class ExtData {
    public String type;
    public Object data;
}
