/*
 * Converts stored category entities into domain Category objects, and turns string codes from the
 * entity into integer constants. mapItem reads each field of the entity and hands the query to one
 * injected mapper and the sneak-peek entries to the other. It also builds nested TabSettings and
 * an optional Liveblog, and maps child categories by calling this same mapper again. Each
 * string-to-int helper returns -1 for an unknown or null code.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Liveblog;
import pl.lordator.android.lib.domain.onet.model.TabSettings;

public class CategoryDomainMapper extends RealmListToListMapper<CategoryEntity, Category> {

    /**
     * Injected through the constructor and used only inside mapItem, for the query and for the
     * sneak-peek entries.
     */
    public NextQueryDomainMapper nextQueryDomainMapper;
    public SneakPeekDomainMapper sneakPeekDomainMapper;

    @Inject
    public CategoryDomainMapper(@NonNull NextQueryDomainMapper nextQueryDomainMapper, SneakPeekDomainMapper sneakPeekDomainMapper) {
        this.nextQueryDomainMapper = nextQueryDomainMapper;
        this.sneakPeekDomainMapper = sneakPeekDomainMapper;
    }
    @Category.Color
    private int mapColor(@Nullable String color) {
        // String.valueOf turns a null color into the text "null", so the switch never throws and
        // null falls to the default of -1, the same as any unknown color; for example "blue" gives
        // 3 and "green" gives -1.
        switch (String.valueOf(color)) {
            case "red":
                return 1;
            case "black":
                return 2;
            case "blue":
                return 3;
            default:
                return -1;
        }
    }

    @Category.Type
    public static int mapType(@Nullable String type) {
        // Public and static so it can be called without a mapper instance; "newsList" gives 4,
        // "localList" 5, "magazineList" 6, and null or anything else gives -1.
        switch (String.valueOf(type)) {
            case "magazineList":
                return 6;
            case "newsList":
                return 4;
            case "localList":
                return 5;
            default:
                return -1;
        }
    }

    @Category.ViewLayoutType
    public static int mapViewLayout(@Nullable String viewLayout) {
        // Uses the same null handling as the other helpers: "lifestyleNews" gives 2, while null
        // becomes "null" and gives -1.
        switch (String.valueOf(viewLayout)) {
            case "standardNews":
                return 1;
            case "lifestyleNews":
                return 2;
            case "magazineNews":
                return 3;
            default:
                return -1;
        }
    }

    @NonNull
    @Override
    public Category mapItem(@NonNull CategoryEntity value) {
        // Children go through the inherited map of this same mapper, so a nested category tree is
        // converted level by level with the same rules; value itself must be non-null, because
        // every field is read from it directly.
        return Category.builder()
                .query(nextQueryDomainMapper.map(value.getQuery()))
                .title(value.getTitle())
                .codename(value.getCodename())
                .type(mapType(value.getType()))
                .entries(sneakPeekDomainMapper.map(value.getSneakPeekEntities()))
                .viewLayout(mapViewLayout(value.getViewLayout()))
                .children(map(value.getChildren()))
                .area(value.getArea())
                .keyword(value.getKeyword())
                .color(mapColor(value.getSchemeColor()))
                .liveblog(mapLiveblog(value.getLiveblog()))
                .listId(value.getListId())
                .sponsoredLayout(value.isSponsoredLayout())
                .hexColor(value.getSponsoredColor())
                .fontHue(value.getFontHue())
                .isHidden(value.isHidden())
                .isNativeAdsDisabled(value.isNativeAdsDisabled())
                .tabSettings(createTabSettings(value))
                .build();
    }

    /**
     * Gathers the four tab-related fields of the entity into one TabSettings object, copying each
     * one without change.
     */
    private TabSettings createTabSettings(@NonNull CategoryEntity value) {
        return TabSettings.builder()
                .backgroundColor(value.getCategorybackgroundcolor())
                .logoUrl(value.getCategorylogourl())
                .textColor(value.getCategorytextcolor())
                .logoRatio(value.getCategoryLogoRatio())
                .build();
    }

    /**
     * Reads value with no null check, so a null argument throws; mapLiveblog only calls it with a
     * present value.
     */
    public static Liveblog toLiveblog(LiveblogEntity value) {
        return Liveblog.builder()
                .serviceUuid(value.getServiceUuid())
                .uuid(value.getUuid())
                .url(value.getUrl())
                .build();
    }

    @Nullable
    private Liveblog mapLiveblog(@Nullable LiveblogEntity liveblog) {
        // Maps the present value, otherwise falls back to the empty optional
        Optional optional = Optional.ofNullable(liveblog);
        // The Optional is used as a raw type, so both the get and the final result need casts; a
        // null liveblog never reaches toLiveblog and ends as null.
        return (Liveblog) (!optional.isPresent() ? Optional.empty() : Optional.ofNullable(toLiveblog((LiveblogEntity) optional.get())))
                .orElse(null);
    }
}
