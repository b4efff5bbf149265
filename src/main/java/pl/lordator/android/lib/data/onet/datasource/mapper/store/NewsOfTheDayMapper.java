/*
 * Ties NewsOfTheDayEntityMapper and NewsOfTheDayDomainMapper to ItemMapper over
 * NewsOfTheDayResult, NewsOfTheDayEntity and NewsOfTheDay. The class only chooses those three
 * types and forwards the mappers, so conversion logic is found in those mappers and ItemMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;

/**
 * Maps the news of the day from the API result to its stored entity, and from the entity to the domain model.
 */
public class NewsOfTheDayMapper extends ItemMapper<NewsOfTheDayResult, NewsOfTheDayEntity, NewsOfTheDay> {

    /**
     * The injector resolves both mappers; nothing else is created or held here.
     */
    @Inject
    public NewsOfTheDayMapper(@NonNull final NewsOfTheDayEntityMapper entityMapper,
            @NonNull final NewsOfTheDayDomainMapper domainMapper) {
        // The entity mapper is passed before the domain mapper, matching the type argument order
        // of API result, entity, model.
        super(entityMapper, domainMapper);
    }
}
