/*
 * Converts a stored news-of-the-day entity into the domain NewsOfTheDay, copying the title, the
 * audio URL and the created and published dates.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

public class NewsOfTheDayDomainMapper implements InOutMapper<NewsOfTheDayEntity, NewsOfTheDay> {

    @Inject
    public NewsOfTheDayDomainMapper() {
    }

    @Override
    public NewsOfTheDay map(NewsOfTheDayEntity newsOfTheDayEntity) {

        // A null entity returns null rather than an empty object. The entity's created-at and
        // published-at getters feed the builder's dateCreated and datePublished.
        return newsOfTheDayEntity != null ? NewsOfTheDay.builder()
                .title(newsOfTheDayEntity.getTitle())
                .dateCreated(newsOfTheDayEntity.getDateCreatedAt())
                .datePublished(newsOfTheDayEntity.getDatePublishedAt())
                .audioUrl(newsOfTheDayEntity.getAudioUrl())
                .build()
                : null;
    }
}
