/*
 * Realm-stored app configuration: category lists, promoted and settings links with a title,
 * special news lists and a geo code, keyed by a string primary key and stamped with a store time.
 * A config is built with the six-argument constructor and then given its key through updateId.
 * removeChildren hands each of the four lists to the shared helper, and the realmGet$ and
 * realmSet$ methods meet ConfigEntityProxyInterface by reading and writing the public fields
 * directly.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import app.realm.proxy.ConfigEntityProxyInterface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class ConfigEntity extends RealmObject implements ConfigEntityProxyInterface, EntityChildrenRemover {

    /**
     * Primary key; unlike the other entities here, no constructor fills it, so it stays null until
     * updateId or setId assigns one.
     */
    @PrimaryKey
    public String id;

    /**
     * Neither constructor sets storeTime, so it starts at 0 until setStoreTime or
     * realmSet$storeTime writes it.
     */
    public long storeTime;

    @Nullable
    public RealmList<CategoryEntity> categories;

    @Nullable
    public RealmList<PromotedLinkEntity> promotedLinks;

    @Nullable
    public RealmList<PromotedLinkEntity> settingsLinks;

    @Nullable
    public String promotedLinksTitle;

    @Nullable
    public String geoCode;

    @Nullable
    public RealmList<CategoryEntity> specialNewsLists;

    /**
     * Only the four RealmList fields are passed on; id, storeTime and the two strings hold no
     * child objects.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(categories);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(promotedLinks);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(settingsLinks);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(specialNewsLists);
    }

    /**
     * Sets the key through the Lombok setter and returns this, so a new config can be keyed
     * inline, e.g. new ConfigEntity(...).updateId(key).
     */
    public ConfigEntity updateId(@NonNull String id){
        setId(id);
        return this;
    }

    /**
     * Argument order differs from field order: specialNewsLists comes fifth and geoCode last.
     * promotedLinks and settingsLinks share a type, so swapping those two would still compile.
     */
    public ConfigEntity(@Nullable RealmList<CategoryEntity> categories,
                        @Nullable RealmList<PromotedLinkEntity> promotedLinks,
                        @Nullable RealmList<PromotedLinkEntity> settingsLinks,
                        @Nullable String promotedLinksTitle,
                        @Nullable RealmList<CategoryEntity> specialNewsLists,
                        @Nullable String geoCode) {
        this.categories = categories;
        this.promotedLinks = promotedLinks;
        this.settingsLinks = settingsLinks;
        this.promotedLinksTitle = promotedLinksTitle;
        this.specialNewsLists = specialNewsLists;
        this.geoCode = geoCode;
    }

    /**
     * Each accessor below returns or assigns the matching field with no extra logic, so they and
     * the Lombok accessors see the same values.
     */
    @Override
    public RealmList<CategoryEntity> realmGet$categories() {
        return categories;
    }

    @Override
    public RealmList<PromotedLinkEntity> realmGet$promotedLinks() {
        return promotedLinks;
    }

    @Override
    public String realmGet$promotedLinksTitle() {
        return promotedLinksTitle;
    }

    @Override
    public String realmGet$geoCode() {
        return geoCode;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RealmList<PromotedLinkEntity> realmGet$settingsLinks() {
        return settingsLinks;
    }

    @Override
    public RealmList<CategoryEntity> realmGet$specialNewsLists() {
        return specialNewsLists;
    }

    @Override
    public long realmGet$storeTime() {
        return storeTime;
    }

    @Override
    public void realmSet$categories(RealmList<CategoryEntity> value) {
        this.categories = value;
    }

    @Override
    public void realmSet$promotedLinks(RealmList<PromotedLinkEntity> value) {
        this.promotedLinks = value;
    }

    @Override
    public void realmSet$promotedLinksTitle(String value) {
        this.promotedLinksTitle = value;
    }

    @Override
    public void realmSet$geoCode(String value) {
        this.geoCode = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$settingsLinks(RealmList<PromotedLinkEntity> value) {
        this.settingsLinks = value;
    }

    @Override
    public void realmSet$specialNewsLists(RealmList<CategoryEntity> value) {
        this.specialNewsLists = value;
    }

    @Override
    public void realmSet$storeTime(long value) {
        this.storeTime = value;
    }
}
