/*
 * Converts one config Item into a CategoryEntity by copying its fields across. It hands the item's
 * children to the inherited list mapping, so a nested category tree becomes a nested entity tree
 * in one call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.config.Item;

public class CategoryEntityMapper extends ListToRealmListMapper<Item, CategoryEntity> {

    @Inject
    public CategoryEntityMapper() {
        super();
    }

    @Override
    @NonNull
    public CategoryEntity mapItem(@NonNull Item source) {
        final CategoryEntity categoryEntity = new CategoryEntity();
        // The query entity is built from the whole source item rather than from a single field.
        categoryEntity.setQuery(NextQueryEntity.from(source));
        categoryEntity.setTitle(source.getTitle());
        categoryEntity.setCodename(source.getCodename());
        categoryEntity.setType(source.getType());
        categoryEntity.setViewLayout(source.getViewLayout());
        // The children go back through this same mapper's list mapping, so every nested item is
        // converted with the rules in this method.
        categoryEntity.setChildren(map(source.getChildren()));
        categoryEntity.setArea(source.getAdsArea());
        categoryEntity.setKeyword(source.getAdsKeyword());
        // The visibility and native-ads flags are copied as they arrive; nothing here defaults or
        // combines them.
        categoryEntity.setHidden(source.isHidden());
        categoryEntity.setNativeAdsDisabled(source.isNativeAdsDisabled());
        categoryEntity.setCategorytextcolor(source.getCategoryTextColor());
        categoryEntity.setCategorybackgroundcolor(source.getCategoryBackgroundColor());
        categoryEntity.setCategorylogourl(source.getCategoryLogoUrl());
        categoryEntity.setCategoryLogoRatio(source.getCategoryLogoRatio());
        return categoryEntity;
    }
}
