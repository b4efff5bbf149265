/*
 * Content type descriptor made of an idref, a code string and a Kind.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class Type {
    public String idref;
    public String code;
    public Kind kind;
}
