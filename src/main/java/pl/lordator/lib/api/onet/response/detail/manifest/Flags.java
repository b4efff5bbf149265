/*
 * Image flags; infographic is a primitive and reads false when the payload omits it.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Flags {
  public boolean infographic;
}
