/*
 * One content block: type and uuid strings plus its Render and Data objects, with Lombok adding
 * accessors and toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Blocks {
  public String type;
  public String uuid;
  public Render render;
  public Data data;
}
