/*
 * Carries five identifier strings for one publication, none of them checked or parsed here. Lombok
 * supplies accessors, toString and a builder.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
public class PublicationId {

  public String ocdn;
  public String ocdnExt;
  public String type;
  public String mvp;
  public String youtube;

  /**
   * The builder passes values here by position, so keep the parameter order matching the field
   * order.
   */
  public PublicationId(
      String ocdn,
      String ocdnExt,
      String type,
      String mvp,
      String youtube) {
    this.ocdn = ocdn;
    this.ocdnExt = ocdnExt;
    this.type = type;
    this.mvp = mvp;
    this.youtube = youtube;
  }
}
