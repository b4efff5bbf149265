/*
 * Builds a domain Magazine whose sneak peek is the stored magazine's categories, mapped through
 * CategoryDomainMapper. No other entity field is copied.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Magazine;

public class MagazineDomainMapper implements InOutMapper<MagazineEntity, Magazine> {

    public CategoryDomainMapper categoryDomainMapper;

    @Inject
    public MagazineDomainMapper(CategoryDomainMapper categoryDomainMapper){
        this.categoryDomainMapper = categoryDomainMapper;
    }

    @Override
    public Magazine map(MagazineEntity what) {

        // what must not be null, because getCategories is called on it directly. Whatever the
        // category mapper returns is passed to sneakPeek unchanged.
        return Magazine.builder()
                .sneakPeek(
                        categoryDomainMapper.map(what.getCategories())
                ).build();
            }
        }
