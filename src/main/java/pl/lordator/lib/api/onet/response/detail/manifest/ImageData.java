/*
 * Image metadata: its Flags and a publication date held as an unparsed string.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class ImageData {
  public Flags flags;
  public String datePublished;
}
