/*
 * Stores three integer counters (popularity, Facebook shares, forum comments) under a string
 * primary key. The constructor gives each new instance a random UUID id. All getters and setters
 * go through the realmGet$/realmSet$ accessors, so a proxy subclass that overrides them takes the
 * place of the plain fields.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.StatsEntityRealmProxyInterface;

import java.util.UUID;

public class StatsEntity extends RealmObject implements StatsEntityRealmProxyInterface {

    @PrimaryKey
    public String id;
    /**
     * Each counter is 0 until set, and no range is checked, so negative values are stored as
     * given.
     */
    public int popularity;
    public int facebookShare;
    public int forumComments;

    public StatsEntity() {
        // Managed Realm proxies need their object context set up first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each construction draws a fresh random UUID, a 36-character string of hyphen-separated
        // hex groups (8-4-4-4-12), and a later setId replaces it. The call runs after context
        // setup so that a proxy's accessor is ready.
        realmSet$id(UUID.randomUUID().toString());
    }

    public int getFacebookShare() {
        return realmGet$facebookShare();
    }

    public int getForumComments() {
        return realmGet$forumComments();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getPopularity() {
        return realmGet$popularity();
    }

    public void setFacebookShare(int n) {
        realmSet$facebookShare(n);
    }

    public void setForumComments(int n) {
        realmSet$forumComments(n);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setPopularity(int n) {
        realmSet$popularity(n);
    }

    /**
     * For example, an instance with only popularity 5 set prints StatsEntity(id=<its uuid>,
     * popularity=5, facebookShare=0, forumComments=0).
     */
    @Override
    public String toString() {
        return "StatsEntity(id=" + this.getId() + ", popularity=" + this.getPopularity() + ", facebookShare=" +
                this.getFacebookShare() + ", forumComments=" + this.getForumComments() + ")";
    }

    @Override
    public int realmGet$facebookShare() {
        return facebookShare;
    }

    @Override
    public int realmGet$forumComments() {
        return forumComments;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$popularity() {
        return popularity;
    }

    @Override
    public void realmSet$facebookShare(int n) {
        facebookShare = n;
    }

    @Override
    public void realmSet$forumComments(int n) {
        forumComments = n;
    }

    @Override
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public void realmSet$popularity(int n) {
        popularity = n;
    }
}
