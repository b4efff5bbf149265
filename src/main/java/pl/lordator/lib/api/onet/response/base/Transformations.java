package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One image transformation offered by the image service. The app reads none of its keys, so none
 * are decoded.
 */
@Getter
@Setter
@ToString
public class Transformations {
}
