/*
 * Holds only the code string, which stays null when no code is set.
 */
package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Kind of the material of a document, e.g. code "gallery".
 */
@Getter
@Setter
@ToString
public class MaterialKind {
    public String code;
}
