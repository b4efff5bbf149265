/*
 * Mutable holder for one area string; Lombok generates its getters, setters, toString, builder and
 * all-arguments constructor.
 */
package pl.lordator.android.lib.domain.onet.model.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
public class Analytics{
    public String area;
}
