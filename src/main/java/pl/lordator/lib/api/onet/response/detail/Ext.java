/*
 * Extension block of a detail response, holding a list of quiz Spine entries.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Ext {
    public List<Spine> quiz;
}
