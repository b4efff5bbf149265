/*
 * One table cell: its text, a header flag and its column and row spans.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Cell {
  public String text;
  /**
   * Lombok strips the "is" prefix from a boolean field, so the accessors are isHeader() and
   * setHeader().
   */
  public boolean isHeader;
  public int colspan;
  public int rowspan;
}
