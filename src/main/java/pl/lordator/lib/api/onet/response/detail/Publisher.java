package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Publisher of an article. The app reads none of its keys, so none are decoded.
 */
@Getter
@Setter
@ToString
public class Publisher {
}
