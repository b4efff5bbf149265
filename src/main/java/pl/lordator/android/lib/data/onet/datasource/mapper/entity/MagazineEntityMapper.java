/*
 * Builds a MagazineEntity from a MagazineResult by passing the result's categories to the injected
 * CategoryEntityMapper. No other field of the result is copied.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.lib.api.onet.response.MagazineResult;

public class MagazineEntityMapper implements InOutMapper<MagazineResult, MagazineEntity> {

    public CategoryEntityMapper categoryEntityMapper;

    @Inject
    public MagazineEntityMapper(CategoryEntityMapper categoryEntityMapper) {
        this.categoryEntityMapper = categoryEntityMapper;
    }

    @Override
    public MagazineEntity map(MagazineResult input) {
        MagazineEntity result = new MagazineEntity();
        // A null input throws NullPointerException here. How null or empty categories are handled
        // is left to CategoryEntityMapper.
        result.setCategories(categoryEntityMapper.map(input.getCategories()));
        return result;
    }
}
