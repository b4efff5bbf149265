/*
 * Pairs ConfigEntityMapper with ConfigDomainMapper under ItemMapper, typed ConfigResult to
 * ConfigEntity to Config. The subclass only fixes those types and passes both mappers up, so any
 * change to how config is converted belongs in those two mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.lib.api.onet.response.ConfigResult;

/**
 * Maps the app config from the API result to its stored entity, and from the entity to the domain model.
 */
public class ConfigMapper extends ItemMapper<ConfigResult, ConfigEntity, Config> {

    /**
     * Built by the injector from the two mappers; no other state is created here.
     */
    @Inject
    public ConfigMapper(@NonNull final ConfigEntityMapper entityMapper,
            @NonNull final ConfigDomainMapper domainMapper) {
        // The order matters: the result-to-entity mapper goes before the entity-to-domain mapper.
        super(entityMapper, domainMapper);
    }
}
