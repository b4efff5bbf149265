/*
 * Realm row holding a list of cell entities, keyed by a random UUID assigned at construction.
 * removeChildren passes the cell list to the shared helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import app.realm.proxy.CellListEntityProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class RowEntity extends RealmObject implements CellListEntityProxyInterface, EntityChildrenRemover {
    @PrimaryKey
    public String id;
    public RealmList<CellEntity> cells;

    /**
     * Every new instance gets a fresh random key, so saved rows do not collide unless the id is
     * overwritten through a setter.
     */
    public RowEntity() {
        id = UUID.randomUUID()
                .toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemoverHelper.removeChildren(cells);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public RealmList<CellEntity> realmGet$cells() {
        return cells;
    }

    /**
     * The proxy accessors read and write the public fields directly, so they and the Lombok
     * accessors see the same values.
     */
    @Override
    public void realmSet$cells(RealmList<CellEntity> value) {
        this.cells = value;
    }
}
