/*
 * Stores one category's configuration as a Realm object. It holds display strings such as title,
 * colors and layout names, flags for sponsorship, hiding and native ads, and a font hue. It also
 * links to a query, a list of sneak-peek entries, a liveblog and a list of child categories of
 * this same type. Every public getter and setter goes through a matching realmGet$ or realmSet$
 * method, and in this class those methods only read or write the public field of the same name.
 * The constructor gives each new instance a random UUID as its primary key, removeChildren hands
 * the linked objects to a helper, and toString prints every stored value through the getters.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import androidx.annotation.Nullable;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.CategoryProxyInterface;

import java.util.UUID;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;
import pl.lordator.android.lib.domain.onet.model.Category;

public class CategoryEntity extends RealmObject
    implements EntityChildrenRemover,
        CategoryProxyInterface {

  /**
   * Realm primary key for the stored object; the constructor fills it with a random UUID, so each
   * new instance starts with its own key unless setId replaces it.
   */
  @PrimaryKey
  public String id;
  @Nullable public String title;

  @Nullable public String codename;

  @Nullable public String viewLayout;

  @Nullable public String type;

  @Nullable public String schemeColor;

  public boolean sponsoredLayout;

  @Nullable public String Categorytextcolor;

  @Nullable public String Categorybackgroundcolor;

  @Nullable public String Categorylogourl;

  @Nullable public String categoryLogoRatio;

  /**
   * Typed with the Category.Hue annotation, so the int is meant to hold only the values that
   * annotation allows; the setter itself stores any int it is given.
   */
  @Category.Hue public int fontHue;

  @Nullable public NextQueryEntity query;

  @Nullable public RealmList<SneakPeekEntity> sneakPeekEntities;

  /**
   * Holds entities of this same class, so categories can nest to any depth; both toString and
   * removeChildren reach into this list.
   */
  @Nullable public RealmList<CategoryEntity> children;

  @Nullable public String area;

  @Nullable public String keyword;

  @Nullable public LiveblogEntity liveblog;

  public String sponsoredColor;

  @Nullable public String listId;

  public boolean isHidden;

  public boolean isNativeAdsDisabled;

  public CategoryEntity() {
    // A Realm-generated proxy subclass takes this branch and has its object context injected
    // before the id is set; a plain instance skips it and keeps its values in its own fields.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Runs after the injection above, so for a proxy the id write happens once the context is in
    // place; for a plain instance the id becomes a 36-character hyphenated random string, which a
    // caller can overwrite later with setId.
    setId(UUID.randomUUID().toString());
  }

  /**
   * The getters and setters call realmGet$ and realmSet$ instead of the fields, so a proxy
   * subclass that overrides those methods is read and written through the same public API.
   */
  public String getId() {
    return realmGet$id();
  }

  public void setId(String id) {
    realmSet$id(id);
  }

  @Nullable public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(@Nullable String title) {
    realmSet$title(title);
  }

  @Nullable public String getCodename() {
    return realmGet$codename();
  }

  public void setCodename(@Nullable String codename) {
    realmSet$codename(codename);
  }

  @Nullable public String getViewLayout() {
    return realmGet$viewLayout();
  }

  public void setViewLayout(@Nullable String viewLayout) {
    realmSet$viewLayout(viewLayout);
  }

  @Nullable public String getType() {
    return realmGet$type();
  }

  public void setType(@Nullable String type) {
    realmSet$type(type);
  }

  @Nullable public String getSchemeColor() {
    return realmGet$schemeColor();
  }

  public void setSchemeColor(@Nullable String schemeColor) {
    realmSet$schemeColor(schemeColor);
  }

  public boolean isSponsoredLayout() {
    return realmGet$sponsoredLayout();
  }

  public void setSponsoredLayout(boolean sponsoredLayout) {
    realmSet$sponsoredLayout(sponsoredLayout);
  }

  @Nullable public String getCategorytextcolor() {
    return realmGet$Categorytextcolor();
  }

  public void setCategorytextcolor(@Nullable String categorytextcolor) {
    realmSet$Categorytextcolor(categorytextcolor);
  }

  @Nullable public String getCategorybackgroundcolor() {
    return realmGet$Categorybackgroundcolor();
  }

  public void setCategorybackgroundcolor(@Nullable String categorybackgroundcolor) {
    realmSet$Categorybackgroundcolor(categorybackgroundcolor);
  }

  @Nullable public String getCategorylogourl() {
    return realmGet$Categorylogourl();
  }

  public void setCategorylogourl(@Nullable String categorylogourl) {
    realmSet$Categorylogourl(categorylogourl);
  }

  @Nullable public String getCategoryLogoRatio() {
    return realmGet$categoryLogoRatio();
  }

  public void setCategoryLogoRatio(@Nullable String categoryLogoRatio) {
    realmSet$categoryLogoRatio(categoryLogoRatio);
  }

  public int getFontHue() {
    return realmGet$fontHue();
  }

  public void setFontHue(int fontHue) {
    realmSet$fontHue(fontHue);
  }

  @Nullable public NextQueryEntity getQuery() {
    return realmGet$query();
  }

  public void setQuery(@Nullable NextQueryEntity query) {
    realmSet$query(query);
  }

  @Nullable public RealmList<SneakPeekEntity> getSneakPeekEntities() {
    return realmGet$sneakPeekEntities();
  }

  public void setSneakPeekEntities(@Nullable RealmList<SneakPeekEntity> sneakPeekEntities) {
    realmSet$sneakPeekEntities(sneakPeekEntities);
  }

  @Nullable public RealmList<CategoryEntity> getChildren() {
    return realmGet$children();
  }

  public void setChildren(@Nullable RealmList<CategoryEntity> children) {
    realmSet$children(children);
  }

  @Nullable public String getArea() {
    return realmGet$area();
  }

  public void setArea(@Nullable String area) {
    realmSet$area(area);
  }

  @Nullable public String getKeyword() {
    return realmGet$keyword();
  }

  public void setKeyword(@Nullable String keyword) {
    realmSet$keyword(keyword);
  }

  @Nullable public LiveblogEntity getLiveblog() {
    return realmGet$liveblog();
  }

  public void setLiveblog(@Nullable LiveblogEntity liveblog) {
    realmSet$liveblog(liveblog);
  }

  public String getSponsoredColor() {
    return realmGet$sponsoredColor();
  }

  public void setSponsoredColor(String sponsoredColor) {
    realmSet$sponsoredColor(sponsoredColor);
  }

  @Nullable public String getListId() {
    return realmGet$listId();
  }

  public void setListId(@Nullable String listId) {
    realmSet$listId(listId);
  }

  public boolean isHidden() {
    return realmGet$isHidden();
  }

  public void setHidden(boolean hidden) {
    realmSet$isHidden(hidden);
  }

  public boolean isNativeAdsDisabled() {
    return realmGet$isNativeAdsDisabled();
  }

  public void setNativeAdsDisabled(boolean nativeAdsDisabled) {
    realmSet$isNativeAdsDisabled(nativeAdsDisabled);
  }

  @Override
  public void removeChildren() {
    // Remove nested relationships.
    EntityChildrenRemoverHelper.removeChildren(realmGet$query());
    EntityChildrenRemoverHelper.removeChildren(realmGet$sneakPeekEntities());
    // The children list holds CategoryEntity objects that carry their own removeChildren.
    EntityChildrenRemoverHelper.removeChildren(realmGet$children());
    EntityChildrenRemoverHelper.removeChildren(realmGet$liveblog());
  }

  /**
   * The output order differs from the field order: sponsoredColor follows sponsoredLayout, and the
   * four Category... color, logo and ratio values come last. query, sneakPeekEntities, children
   * and liveblog print through their own toString, so a deep tree of child categories yields a
   * long string.
   */
  @Override
  public String toString() {
    return new StringBuilder("CategoryEntity(id=")
        .append(getId())
        .append(", title=")
        .append(getTitle())
        .append(", codename=")
        .append(getCodename())
        .append(", viewLayout=")
        .append(getViewLayout())
        .append(", type=")
        .append(getType())
        .append(", schemeColor=")
        .append(getSchemeColor())
        .append(", sponsoredLayout=")
        .append(isSponsoredLayout())
        .append(", sponsoredColor=")
        .append(getSponsoredColor())
        .append(", fontHue=")
        .append(getFontHue())
        .append(", query=")
        .append(getQuery())
        .append(", sneakPeekEntities=")
        .append(getSneakPeekEntities())
        .append(", children=")
        .append(getChildren())
        .append(", area=")
        .append(getArea())
        .append(", keyword=")
        .append(getKeyword())
        .append(", liveblog=")
        .append(getLiveblog())
        .append(", listId=")
        .append(getListId())
        .append(", isHidden=")
        .append(isHidden())
        .append(", isNativeAdsDisabled=")
        .append(isNativeAdsDisabled())
        .append(", Categorytextcolor=")
        .append(getCategorytextcolor())
        .append(", Categorybackgroundcolor=")
        .append(getCategorybackgroundcolor())
        .append(", Categorylogourl=")
        .append(getCategorylogourl())
        .append(", categoryLogoRatio=")
        .append(getCategoryLogoRatio())
        .append(")")
        .toString();
  }

  /**
   * Each realmGet$ returns its field unchanged; this group is sorted by name, not by field order,
   * and a proxy subclass can replace any of them.
   */
  @Override
  public String realmGet$Categorybackgroundcolor() {
    return Categorybackgroundcolor;
  }

  @Override
  public String realmGet$Categorylogourl() {
    return Categorylogourl;
  }

  @Override
  public String realmGet$Categorytextcolor() {
    return Categorytextcolor;
  }

  @Override
  public String realmGet$area() {
    return area;
  }

  @Override
  public String realmGet$categoryLogoRatio() {
    return categoryLogoRatio;
  }

  /**
   * Returns a raw RealmList. getChildren returns it as RealmList<CategoryEntity> through an
   * unchecked conversion, so element types are not checked at that point; the same holds for the
   * sneak-peek list.
   */
  @Override
  public RealmList realmGet$children() {
    return children;
  }

  @Override
  public String realmGet$codename() {
    return codename;
  }

  @Override
  public int realmGet$fontHue() {
    return fontHue;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public boolean realmGet$isHidden() {
    return isHidden;
  }

  @Override
  public boolean realmGet$isNativeAdsDisabled() {
    return isNativeAdsDisabled;
  }

  @Override
  public String realmGet$keyword() {
    return keyword;
  }

  @Override
  public String realmGet$listId() {
    return listId;
  }

  @Override
  public LiveblogEntity realmGet$liveblog() {
    return liveblog;
  }

  @Override
  public NextQueryEntity realmGet$query() {
    return query;
  }

  @Override
  public String realmGet$schemeColor() {
    return schemeColor;
  }

  @Override
  public RealmList realmGet$sneakPeekEntities() {
    return sneakPeekEntities;
  }

  @Override
  public String realmGet$sponsoredColor() {
    return sponsoredColor;
  }

  @Override
  public boolean realmGet$sponsoredLayout() {
    return sponsoredLayout;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public String realmGet$viewLayout() {
    return viewLayout;
  }

  /**
   * Each realmSet$ assigns its argument straight to the field with no null or range check, and the
   * public setters add nothing on top, so setFontHue(7) stores 7 as given.
   */
  @Override
  public void realmSet$Categorybackgroundcolor(String Categorybackgroundcolor) {
    this.Categorybackgroundcolor = Categorybackgroundcolor;
  }

  @Override
  public void realmSet$Categorylogourl(String Categorylogourl) {
    this.Categorylogourl = Categorylogourl;
  }

  @Override
  public void realmSet$Categorytextcolor(String Categorytextcolor) {
    this.Categorytextcolor = Categorytextcolor;
  }

  @Override
  public void realmSet$area(String area) {
    this.area = area;
  }

  @Override
  public void realmSet$categoryLogoRatio(String categoryLogoRatio) {
    this.categoryLogoRatio = categoryLogoRatio;
  }

  /**
   * Stores the list reference itself, so in this class later changes to the caller's list are
   * visible through getChildren.
   */
  @Override
  public void realmSet$children(RealmList<CategoryEntity> children) {
    this.children = children;
  }

  @Override
  public void realmSet$codename(String codename) {
    this.codename = codename;
  }

  @Override
  public void realmSet$fontHue(int fontHue) {
    this.fontHue = fontHue;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$isHidden(boolean isHidden) {
    this.isHidden = isHidden;
  }

  @Override
  public void realmSet$isNativeAdsDisabled(boolean isNativeAdsDisabled) {
    this.isNativeAdsDisabled = isNativeAdsDisabled;
  }

  @Override
  public void realmSet$keyword(String keyword) {
    this.keyword = keyword;
  }

  @Override
  public void realmSet$listId(String listId) {
    this.listId = listId;
  }

  @Override
  public void realmSet$liveblog(LiveblogEntity liveblog) {
    this.liveblog = liveblog;
  }

  @Override
  public void realmSet$query(NextQueryEntity query) {
    this.query = query;
  }

  @Override
  public void realmSet$schemeColor(String schemeColor) {
    this.schemeColor = schemeColor;
  }

  @Override
  public void realmSet$sneakPeekEntities(RealmList<SneakPeekEntity> sneakPeekEntities) {
    this.sneakPeekEntities = sneakPeekEntities;
  }

  @Override
  public void realmSet$sponsoredColor(String sponsoredColor) {
    this.sponsoredColor = sponsoredColor;
  }

  @Override
  public void realmSet$sponsoredLayout(boolean sponsoredLayout) {
    this.sponsoredLayout = sponsoredLayout;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  @Override
  public void realmSet$viewLayout(String viewLayout) {
    this.viewLayout = viewLayout;
  }
}
