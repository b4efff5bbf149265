/*
 * Converts a detailed article entity into the domain Article. It copies id, title, store time and
 * geo code, and delegates every structured part to its own injected mapper: kind, header, meta and
 * blocks work from the whole entity, while keywords, quiz and audio work from single sub-fields.
 * The seven delegates are set once in the constructor and shared by all calls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;
import pl.lordator.android.lib.domain.article.model.Article;

public class ArticleDomainMapper implements InOutMapper<ArticleDetailEntity, Article> {

    @NonNull public final HeaderDomainMapper headerDomainMapper;
    @NonNull public final MetaDomainMapper metaDomainMapper;
    @NonNull public final ArticleKindDomainMapper articleKindDomainMapper;
    @NonNull public final BlocksDomainMapper blocksDomainMapper;
    @NonNull public final KeywordsDomainMapper keywordsDomainMapper;
    @NonNull public final QuizDomainMapper quizDomainMapper;
    @NonNull public final AudioDomainMapper audioDomainMapper;

    /**
     * The parameter order here, with the kind mapper first, differs from the field order above.
     * ArticleDomainMapper_Factory relies on this parameter order.
     */
    @Inject
    public ArticleDomainMapper(@NonNull ArticleKindDomainMapper articleKindDomainMapper,
                               @NonNull HeaderDomainMapper headerDomainMapper,
                               @NonNull MetaDomainMapper metaDomainMapper,
                               @NonNull BlocksDomainMapper blocksDomainMapper,
                               @NonNull KeywordsDomainMapper keywordsDomainMapper,
                               @NonNull QuizDomainMapper quizDomainMapper,
                               @NonNull AudioDomainMapper audioDomainMapper) {
        this.headerDomainMapper = headerDomainMapper;
        this.metaDomainMapper = metaDomainMapper;
        this.articleKindDomainMapper = articleKindDomainMapper;
        this.blocksDomainMapper = blocksDomainMapper;
        this.keywordsDomainMapper = keywordsDomainMapper;
        this.quizDomainMapper = quizDomainMapper;
        this.audioDomainMapper = audioDomainMapper;
    }

    @Override
    public Article map(@NonNull ArticleDetailEntity input) {
        // kind, header and meta use mapItem on the full entity, and blocks uses map on the full
        // entity. Keywords are built from getTopics, not from a keywords field. The id comes from
        // getIdentifier. A null input throws at the first getter.
        return Article.builder()
                .id(input.getIdentifier())
                .title(input.getTitle())
                .storeTime(input.getStoreTime())
                .kind(articleKindDomainMapper.mapItem(input))
                .header(headerDomainMapper.mapItem(input))
                .meta(metaDomainMapper.mapItem(input))
                .blocks(blocksDomainMapper.map(input))
                .keywords(keywordsDomainMapper.map(input.getTopics()))
                .quiz(quizDomainMapper.map(input.getQuiz()))
                .geoCode(input.getGeoCode())
                .audioFile(audioDomainMapper.map(input.getAudio()))
                .build();
    }
}
