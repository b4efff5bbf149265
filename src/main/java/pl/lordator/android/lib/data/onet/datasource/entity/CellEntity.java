/*
 * Realm-stored table cell with text, a header flag and column and row span counts; the constructor
 * gives each instance a random UUID id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CellEntity extends RealmObject {

    public String id;

    public String text;

    public boolean isHeader;

    public int colSpan;

    public int rowSpan;

    public CellEntity() {
        id = UUID.randomUUID().toString();
    }
}
