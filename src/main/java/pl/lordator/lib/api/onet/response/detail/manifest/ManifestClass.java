package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Class of a topic manifest entry. The app reads none of its keys, so none are decoded.
 */
@Getter
@Setter
@ToString
public class ManifestClass {
}
