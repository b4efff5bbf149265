package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Alternative versions of a document. The app reads none of its keys, so none are decoded.
 */
@Getter
@Setter
@ToString
public class Alternatives {
}
