/*
 * Builds the domain Config from a stored ConfigEntity. Category collections go through
 * CategoryDomainMapper and link collections through LinksDomainMapper. The promoted-links title
 * and geo code are copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Config;

public class ConfigDomainMapper implements InOutMapper<ConfigEntity, Config> {

    @NonNull
    public CategoryDomainMapper categoryDomainMapper;
    @NonNull
    public LinksDomainMapper linksDomainMapper;

    @Inject
    public ConfigDomainMapper(@NonNull CategoryDomainMapper categoryDomainMapper,
                              @NonNull LinksDomainMapper linksDomainMapper) {
        this.categoryDomainMapper = categoryDomainMapper;
        this.linksDomainMapper = linksDomainMapper;
    }

    @Override
    public Config map(@NonNull ConfigEntity configEntity) {

        // One category mapper handles both categories and special news lists, and one links mapper
        // handles both promoted and settings links. configEntity must not be null, because its
        // getters are called on it directly.
        return Config.builder()
                .categories(categoryDomainMapper.map(configEntity.getCategories()))
                .promotedLinks(linksDomainMapper.map(configEntity.getPromotedLinks()))
                .settingsLinks(linksDomainMapper.map(configEntity.getSettingsLinks()))
                .promotedLinksTitle(configEntity.getPromotedLinksTitle())
                .specialNewsLists(categoryDomainMapper.map(configEntity.getSpecialNewsLists()))
                .geoCode(configEntity.getGeoCode())
                .build();
    }
}
