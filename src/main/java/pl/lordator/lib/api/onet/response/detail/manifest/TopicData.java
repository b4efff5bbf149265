package pl.lordator.lib.api.onet.response.detail.manifest;

import com.squareup.moshi.Json;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class TopicData {
  // JSON key is "class", a reserved word in Java
  @Json(name = "class")
  public ManifestClass clazz;

  /**
   * Matched by field name; only clazz needs an explicit key.
   */
  public Hierarchy hierarchy;
}
