/*
 * Holds optional styling for a tab: text and background colours, a logo URL and the logo's ratio,
 * all kept as unparsed strings.
 */
package pl.lordator.android.lib.domain.onet.model;

import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
public class TabSettings {

  @Nullable
  public String textColor;
  @Nullable
  public String backgroundColor;
  @Nullable
  public String logoUrl;
  @Nullable
  public String logoRatio;

  /**
   * Any argument may be null, so code that reads these fields must handle absent values.
   */
  public TabSettings(
      @Nullable String textColor,
      @Nullable String backgroundColor,
      @Nullable String logoUrl,
      @Nullable String logoRatio) {
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.logoUrl = logoUrl;
    this.logoRatio = logoRatio;
  }
}
