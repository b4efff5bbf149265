/*
 * Mutable gallery record of six strings: names, a note, an identifier, an idref and a link,
 * exposed through public fields, Lombok accessors and a builder.
 */
package pl.lordator.android.lib.domain.onet.model.gallery;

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
public class Uuid{
    /**
     * All six fields are public, so callers can bypass the generated setters.
     */
    public String displayName;
    public String name;
    public String note;
    public String uuid;
    public String idref;
    public String link;
}
