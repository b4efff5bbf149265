/*
 * Plain mutable holder for kill switch state; Lombok names the boolean getters isOn() and
 * isHardOptionOn().
 */
package pl.lordator.android.lib.apptemplate.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class KillSwitchModel {
   public boolean isOn;
   public boolean isHardOptionOn;
   public String message;
   public long version;
}
