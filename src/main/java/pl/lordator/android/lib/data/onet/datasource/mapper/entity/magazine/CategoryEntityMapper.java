/*
 * Converts a magazine Category into the same CategoryEntity type used for config categories. It
 * also fills the list id, sneak peeks, liveblog, colour scheme and sponsorship fields, which the
 * config mapper leaves unset. Sneak peeks and liveblog go through injected sub-mappers, and
 * regional entries are fed back through this mapper as children. A font hue is derived from the
 * luminance of the sponsored colour.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;
import pl.lordator.lib.api.onet.response.magazine.Category;

public class CategoryEntityMapper extends ListToRealmListMapper<Category, CategoryEntity> {

    // no colour -> 0, dark colour -> 1, light colour -> 2
    @SuppressLint("WrongConstant") // @Hue
    @pl.lordator.android.lib.domain.onet.model.Category.Hue
    private int getFontHue(String sponsorColor) {
        // TextUtils.isEmpty treats both null and "" as empty, so a category with no sponsored
        // colour gets its hue without any parsing.
        if (TextUtils.isEmpty(sponsorColor)) {
            return 0;
        }
        // The 0.5 luminance cut splits dark colours from light ones: "#000000" has luminance 0 and
        // gives 1, while "#FFFFFF" has 1.0 and gives 2. If Color.parseColor cannot read a
        // non-empty string, it throws IllegalArgumentException, and that exception escapes
        // mapItem.
        return ColorUtils.calculateLuminance(Color.parseColor(sponsorColor)) < 0.5
                ? 1
                : 2;
    }

    public SneakPeekEntityMapper sneakPeekEntityMapper;

    public LiveblogEntityMapper liveblogEntityMapper;

    @Inject
    public CategoryEntityMapper(final SneakPeekEntityMapper sneakPeekEntityMapper, final LiveblogEntityMapper liveblogEntityMapper) {
        super();
        this.sneakPeekEntityMapper = sneakPeekEntityMapper;
        this.liveblogEntityMapper = liveblogEntityMapper;
    }

    @Override
    @NonNull
    public CategoryEntity mapItem(@NonNull Category source) {
        final CategoryEntity categoryEntity = new CategoryEntity();
        categoryEntity.setTitle(source.getListName());
        categoryEntity.setCodename(source.getCodename());
        categoryEntity.setType(source.getType());
        categoryEntity.setListId(source.getListId());
        categoryEntity.setViewLayout(source.getViewLayout());
        // These sub-mappers come from the public fields set in the constructor, so both must be
        // present before mapItem runs.
        categoryEntity.setSneakPeekEntities(sneakPeekEntityMapper.map(source.getDocs()));
        // Regional entries re-enter this mapper, so each child also gets its own sneak peeks,
        // liveblog and font hue.
        categoryEntity.setChildren(map(source.getRegional()));
        categoryEntity.setSchemeColor(source.getColorScheme());
        categoryEntity.setLiveblog(liveblogEntityMapper.map(source.getLiveblog()));
        categoryEntity.setSponsoredLayout(source.isSponsoredLayout());
        categoryEntity.setSponsoredColor(source.getSponsoredColor());
        categoryEntity.setFontHue(getFontHue(source.getSponsoredColor()));
        categoryEntity.setCategorybackgroundcolor(source.getCategoryBackgroundColor());
        categoryEntity.setCategorylogourl(source.getCategoryLogoUrl());
        categoryEntity.setCategorytextcolor(source.getCategoryTextColor());
        categoryEntity.setCategoryLogoRatio(source.getCategoryLogoRatio());

        return categoryEntity;
    }


}
