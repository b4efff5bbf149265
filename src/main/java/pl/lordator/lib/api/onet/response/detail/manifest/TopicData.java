package pl.lordator.lib.api.onet.response.detail.manifest;

import g.k.a.o_2;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class TopicData {
  // JSON key is "class", a reserved word in Java
  @o_2(name = "class")
  public ManifestClass clazz;

  /**
   * Matched by field name; only clazz needs an explicit key.
   */
  public Hierarchy hierarchy;
}
