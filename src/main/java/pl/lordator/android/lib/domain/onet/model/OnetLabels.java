/*
 * Groups three labels that must all be present. The constructor rejects any null, so a builder
 * left without one of them fails when build() runs.
 */
package pl.lordator.android.lib.domain.onet.model;

import androidx.annotation.NonNull;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.labeltextview.Label;

@Getter
@Setter
@Builder
@ToString
public class OnetLabels {

  @NonNull public Label onlyInOnet;
  @NonNull public Label live;
  @NonNull public Label urgent;

  /**
   * The checks run in parameter order, so when several arguments are null the exception names only
   * the first one, starting with onlyInOnet.
   */
  public OnetLabels(@NonNull Label onlyInOnet, @NonNull Label live, @NonNull Label urgent) {
    if (onlyInOnet == null) {
      throw new NullPointerException("onlyInOnet is marked non-null but is null");
    }
    if (live == null) {
      throw new NullPointerException("live is marked non-null but is null");
    }
    if (urgent == null) {
      throw new NullPointerException("urgent is marked non-null but is null");
    }
    this.onlyInOnet = onlyInOnet;
    this.live = live;
    this.urgent = urgent;
  }
}
