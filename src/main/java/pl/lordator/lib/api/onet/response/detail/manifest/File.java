/*
 * File metadata record: creation date, name, file id, content hash and URL, all plain strings, so
 * the date stays unparsed.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class File {
  public String createdDate;
  public String name;
  public String fileId;
  public String contentHash;
  public String url;
}
