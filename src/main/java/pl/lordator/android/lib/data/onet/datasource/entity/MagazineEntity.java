/*
 * Realm record keyed by an id supplied from outside. removeChildren hands its optional category
 * list to the shared remover helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Setter
@Getter
@ToString
@NoArgsConstructor
public class MagazineEntity extends RealmObject implements EntityChildrenRemover {

    /**
     * There is no generated default, so id stays null until it is set, for example through
     * updateId.
     */
    @PrimaryKey
    private String id;

    @Nullable
    private RealmList<CategoryEntity> categories;

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getCategories());
    }

    /**
     * Sets id and returns this, so a call such as new MagazineEntity().updateId("x") can be
     * chained.
     */
    public MagazineEntity updateId(String id) {
        setId(id);
        return this;
    }
}
