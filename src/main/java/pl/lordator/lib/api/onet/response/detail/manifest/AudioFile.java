/*
 * Wraps one File in a public field, with Lombok accessors and toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Audio version of an article (the "audio" ExtData).
 */
@Getter
@Setter
@ToString
public class AudioFile {
    public File file;
}
