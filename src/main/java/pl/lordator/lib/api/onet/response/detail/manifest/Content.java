/*
 * Body content: an ordered list of Blocks plus gallery Spine entries; either list stays null when
 * the payload omits it.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.detail.Spine;

@Getter
@Setter
@ToString
public class Content {
  public List<Blocks> blocks;
  public List<Spine> gallerySpine;
}
