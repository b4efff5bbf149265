/*
 * Root manifest record: id, type and group strings tying together the Content body and the image,
 * license, topic, content-source and ExtData sections, each a nested model left null when absent.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Uuid;

@Setter
@Getter
@ToString
public class Manifest {
  public String id;
  public String type;
  public String group;
  public Content content;
  public ImageData imageData;
  public Uuid licenseData;
  public TopicData topicData;
  public ContentSourceData contentSourceData;
  public ExtData extData;
}
