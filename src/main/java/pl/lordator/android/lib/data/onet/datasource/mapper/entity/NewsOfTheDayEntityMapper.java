/*
 * Copies the title, creation and publication dates and audio url of a NewsOfTheDayResult into a
 * new NewsOfTheDayEntity. The mapper keeps no state between calls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;

public class NewsOfTheDayEntityMapper implements InOutMapper<NewsOfTheDayResult, NewsOfTheDayEntity> {

    @Inject
    public NewsOfTheDayEntityMapper() {
    }

    @Override
    public NewsOfTheDayEntity map(NewsOfTheDayResult input) {
        NewsOfTheDayEntity result = new NewsOfTheDayEntity();

        result.setTitle(input.getTitle());
        // The source getters end in Dt while the entity setters end in At. Both dates are passed
        // through as they are, with no conversion in this method.
        result.setDateCreatedAt(input.getDateCreatedDt());
        result.setDatePublishedAt(input.getDatePublishedDt());
        result.setAudioUrl(input.getAudioUrl());

        return result;
    }

}
