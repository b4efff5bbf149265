/*
 * Content source entry: uuid, name and its AccountingData, with Lombok accessors.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class ContentSourceData {
  public String uuid;
  public String name;
  public AccountingData accountingData;
}
