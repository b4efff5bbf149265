/*
 * Declares the getter and setter pairs for a stored category record. Most fields are strings. The
 * children and sneakPeekEntities fields are RealmLists of entity records. The liveblog and query
 * fields are single entity references. An implementing class must keep each getter and setter pair
 * on the same type.
 */
package app.realm.proxy;

import io.realm.RealmList;
import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;

public interface CategoryProxyInterface {
    /**
     * The three capitalised names Categorybackgroundcolor, Categorylogourl and Categorytextcolor
     * keep that exact spelling in both getter and setter, so callers must use them as written.
     */
    String realmGet$Categorybackgroundcolor();

    String realmGet$Categorylogourl();

    String realmGet$Categorytextcolor();

    String realmGet$area();

    String realmGet$categoryLogoRatio();

    RealmList<CategoryEntity> realmGet$children();

    String realmGet$codename();

    /**
     * fontHue and the boolean flags are primitives, so they cannot report a missing value as null
     * the way the String fields can.
     */
    int realmGet$fontHue();

    String realmGet$id();

    boolean realmGet$isHidden();

    boolean realmGet$isNativeAdsDisabled();

    String realmGet$keyword();

    String realmGet$listId();

    LiveblogEntity realmGet$liveblog();

    NextQueryEntity realmGet$query();

    String realmGet$schemeColor();

    RealmList<SneakPeekEntity> realmGet$sneakPeekEntities();

    String realmGet$sponsoredColor();

    boolean realmGet$sponsoredLayout();

    String realmGet$title();

    String realmGet$type();

    String realmGet$viewLayout();

    void realmSet$Categorybackgroundcolor(String value);

    void realmSet$Categorylogourl(String value);

    void realmSet$Categorytextcolor(String value);

    void realmSet$area(String value);

    void realmSet$categoryLogoRatio(String value);

    void realmSet$children(RealmList<CategoryEntity> realmList);

    void realmSet$codename(String value);

    void realmSet$fontHue(int fontHue);

    void realmSet$id(String value);

    void realmSet$isHidden(boolean value);

    void realmSet$isNativeAdsDisabled(boolean value);

    void realmSet$keyword(String value);

    void realmSet$listId(String value);

    void realmSet$liveblog(LiveblogEntity liveblogEntity);

    void realmSet$query(NextQueryEntity nextQueryEntity);

    void realmSet$schemeColor(String value);

    void realmSet$sneakPeekEntities(RealmList<SneakPeekEntity> realmList);

    void realmSet$sponsoredColor(String value);

    void realmSet$sponsoredLayout(boolean value);

    void realmSet$title(String value);

    void realmSet$type(String value);

    void realmSet$viewLayout(String value);
}
