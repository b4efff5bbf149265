/*
 * Value carrying the id of a clicked header action, built through Lombok's builder.
 */
package pl.lordator.lib.dradavex.core.view;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
public class HeaderActionInfo {

  public int id;
}
