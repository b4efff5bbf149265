/*
 * Holds one persisted page of sneak-peek items, keyed by a string id, together with three query
 * references (next, current, previous) and optional geo code and type strings. Every public getter
 * and setter goes through a matching realmGet$ or realmSet$ method. A proxy subclass that
 * overrides those accessors is therefore read and written in place of the plain fields, while a
 * plain instance touches the fields directly. removeChildren passes the item list and the three
 * query references to the shared children-remover helper, and toString reads every value through
 * the getters.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.QueryEntityRealmInterface;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class SneakPeekListEntity extends RealmObject implements EntityChildrenRemover, QueryEntityRealmInterface {

    /**
     * Primary key, but neither constructor assigns it, so it stays null until setId or updateId is
     * called.
     */
    @PrimaryKey
    public String id;
    @Nullable
    public RealmList<SneakPeekEntity> sneakPeekEntities;
    @Nullable
    public NextQueryEntity nextQueryEntity;
    @Nullable
    public NextQueryEntity currentQueryEntity;
    @Nullable
    public NextQueryEntity prevQueryEntity;
    @Nullable
    public String geoCode;
    @Nullable
    public String type;

    /**
     * Leaves every field null, the id included.
     */
    public SneakPeekListEntity() {
        // Managed Realm proxies need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context setup comes first here as well, because the realmSet$ call right after it would run
     * through a proxy's accessor. Only the list is stored, and it may be null; the id and the
     * query references stay unset.
     */
    public SneakPeekListEntity(@Nullable RealmList<SneakPeekEntity> sneakPeekEntities) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$sneakPeekEntities(sneakPeekEntities);
    }

    @Nullable
    public NextQueryEntity getCurrentQueryEntity() {
        return realmGet$currentQueryEntity();
    }

    @Nullable
    public String getGeoCode() {
        return realmGet$geoCode();
    }

    public String getId() {
        return realmGet$id();
    }

    @Nullable
    public NextQueryEntity getNextQueryEntity() {
        return realmGet$nextQueryEntity();
    }

    @Nullable
    public NextQueryEntity getPrevQueryEntity() {
        return realmGet$prevQueryEntity();
    }

    @Nullable
    public RealmList<SneakPeekEntity> getSneakPeekEntities() {
        return realmGet$sneakPeekEntities();
    }

    @Nullable
    public String getType() {
        return realmGet$type();
    }

    /**
     * Hands the item list and then the next, current and previous query references to the helper
     * one at a time, each read through its realmGet$ accessor. Any of the four may be null, since
     * their fields are nullable.
     */
    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$sneakPeekEntities());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$nextQueryEntity());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$currentQueryEntity());
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$prevQueryEntity());
    }

    /**
     * The parameter is named nextQueryEntity but is stored as the current query reference;
     * setPrevQueryEntity uses the same parameter name for the previous reference.
     */
    public void setCurrentQueryEntity(@Nullable NextQueryEntity nextQueryEntity) {
        realmSet$currentQueryEntity(nextQueryEntity);
    }

    public void setGeoCode(@Nullable String geoCode) {
        realmSet$geoCode(geoCode);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setNextQueryEntity(@Nullable NextQueryEntity nextQueryEntity) {
        realmSet$nextQueryEntity(nextQueryEntity);
    }

    public void setPrevQueryEntity(@Nullable NextQueryEntity nextQueryEntity) {
        realmSet$prevQueryEntity(nextQueryEntity);
    }

    public void setSneakPeekEntities(@Nullable RealmList<SneakPeekEntity> sneakPeekEntities) {
        realmSet$sneakPeekEntities(sneakPeekEntities);
    }

    public void setType(@Nullable String type) {
        realmSet$type(type);
    }

    /**
     * Built from the getters, so a proxy's values are shown rather than the raw fields. For
     * example, an instance with only id "a" set prints SneakPeekListEntity(id=a,
     * sneakPeekEntities=null, nextQueryEntity=null, ...).
     */
    @Override
    public String toString() {
        return "SneakPeekListEntity(id=" + this.getId() + ", sneakPeekEntities=" + this.getSneakPeekEntities() +
                ", nextQueryEntity=" + this.getNextQueryEntity() + ", currentQueryEntity=" + this.getCurrentQueryEntity() +
                ", prevQueryEntity=" + this.getPrevQueryEntity() + ", geoCode=" + this.getGeoCode() + ", type=" +
                this.getType() + ")";
    }

    /**
     * Has the same effect as setId but returns this, so the id can be set inline in an expression.
     */
    public SneakPeekListEntity updateId(String id) {
        realmSet$id(id);
        return this;
    }

    /**
     * These plain-field accessors are what a Realm proxy overrides to reach stored data, which is
     * why the public getters and setters call them instead of touching the fields.
     */
    @Override
    public NextQueryEntity realmGet$currentQueryEntity() {
        return currentQueryEntity;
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
    public NextQueryEntity realmGet$nextQueryEntity() {
        return nextQueryEntity;
    }

    @Override
    public NextQueryEntity realmGet$prevQueryEntity() {
        return prevQueryEntity;
    }

    /**
     * Returns a raw RealmList; callers going through getSneakPeekEntities receive it typed as
     * RealmList<SneakPeekEntity>.
     */
    @Override
    public RealmList realmGet$sneakPeekEntities() {
        return sneakPeekEntities;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$currentQueryEntity(NextQueryEntity nextQueryEntity) {
        currentQueryEntity = nextQueryEntity;
    }

    @Override
    public void realmSet$geoCode(String str) {
        geoCode = str;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public void realmSet$nextQueryEntity(NextQueryEntity nextQueryEntity) {
        this.nextQueryEntity = nextQueryEntity;
    }

    @Override
    public void realmSet$prevQueryEntity(NextQueryEntity nextQueryEntity) {
        prevQueryEntity = nextQueryEntity;
    }

    @Override
    public void realmSet$sneakPeekEntities(RealmList<SneakPeekEntity> realmList) {
        sneakPeekEntities = realmList;
    }

    @Override
    public void realmSet$type(String str) {
        type = str;
    }
}
