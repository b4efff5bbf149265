package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Website an article is published on. The app reads none of its keys, so none are decoded.
 */
@Getter
@Setter
@ToString
public class Website {
}
