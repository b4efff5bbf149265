/*
 * Turns the API config response into one ConfigEntity for storage. Both category lists go through
 * the category entity mapper, and the promoted-link children and the settings go through the
 * promoted-link mapper. The promoted-links title and the geo code are copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper;
import pl.lordator.lib.api.onet.response.ConfigResult;

public class ConfigEntityMapper implements InOutMapper<ConfigResult, ConfigEntity> {

    @NonNull
    public CategoryEntityMapper categoryEntityMapper;
    @NonNull
    public PromotedLinkEntityMapper promotedLinkEntityMapper;

    @Inject
    public ConfigEntityMapper(@NonNull CategoryEntityMapper categoryEntityMapper, @NonNull PromotedLinkEntityMapper promotedLinkEntityMapper) {
        this.categoryEntityMapper = categoryEntityMapper;
        this.promotedLinkEntityMapper = promotedLinkEntityMapper;
    }

    @Override
    public ConfigEntity map(@NonNull ConfigResult value) {
        value.getNewsLists();
        // getPromotedLinks is dereferenced twice with no null check, so the response must contain
        // promoted links or this throws; the arguments must stay in the order of the ConfigEntity
        // constructor's parameters.
        return new ConfigEntity(
                categoryEntityMapper.map(value.getNewsLists()),
                promotedLinkEntityMapper.map(value.getPromotedLinks().getChildren()),
                promotedLinkEntityMapper.map(value.getSettings()),
                value.getPromotedLinks().getTitle(),
                categoryEntityMapper.map(value.getSpecialNewsLists()),
                value.getGeoCode()
        );
    }
}
