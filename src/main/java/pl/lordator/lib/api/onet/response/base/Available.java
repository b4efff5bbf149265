package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Availability part of a content item. The app reads none of its keys, so none are decoded.
 */
@Getter
@Setter
@ToString
public class Available {
}
