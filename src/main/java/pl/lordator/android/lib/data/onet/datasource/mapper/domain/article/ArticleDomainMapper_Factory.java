/*
 * Dagger factory for ArticleDomainMapper with seven providers, one per delegate mapper. create()
 * stores them, and each get() resolves all seven and calls the constructor through newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;

public final class ArticleDomainMapper_Factory
    implements Factory<ArticleDomainMapper> {
  /**
   * The fields follow the constructor's parameter order, with the kind mapper first, not the field
   * order in ArticleDomainMapper.
   */
  public final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;
  public final Provider<HeaderDomainMapper> headerDomainMapperProvider;
  public final Provider<MetaDomainMapper> metaDomainMapperProvider;
  public final Provider<BlocksDomainMapper> blocksDomainMapperProvider;
  public final Provider<KeywordsDomainMapper> keywordsDomainMapperProvider;
  public final Provider<QuizDomainMapper> quizDomainMapperProvider;
  public final Provider<AudioDomainMapper> audioDomainMapperProvider;

  public ArticleDomainMapper_Factory(
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
      Provider<HeaderDomainMapper> headerDomainMapperProvider,
      Provider<MetaDomainMapper> metaDomainMapperProvider,
      Provider<BlocksDomainMapper> blocksDomainMapperProvider,
      Provider<KeywordsDomainMapper> keywordsDomainMapperProvider,
      Provider<QuizDomainMapper> quizDomainMapperProvider,
      Provider<AudioDomainMapper> audioDomainMapperProvider) {
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
    this.headerDomainMapperProvider = headerDomainMapperProvider;
    this.metaDomainMapperProvider = metaDomainMapperProvider;
    this.blocksDomainMapperProvider = blocksDomainMapperProvider;
    this.keywordsDomainMapperProvider = keywordsDomainMapperProvider;
    this.quizDomainMapperProvider = quizDomainMapperProvider;
    this.audioDomainMapperProvider = audioDomainMapperProvider;
  }

  @Override
  public ArticleDomainMapper get() {
    // Each of the seven providers is resolved on every call, in constructor order. Since every
    // parameter has a distinct type, a misordering would fail to compile rather than wire the
    // wrong mapper.
    return newInstance(articleKindDomainMapperProvider.get(), headerDomainMapperProvider.get(), metaDomainMapperProvider.get(), blocksDomainMapperProvider.get(), keywordsDomainMapperProvider.get(), quizDomainMapperProvider.get(), audioDomainMapperProvider.get());
  }

  public static ArticleDomainMapper_Factory create(
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
      Provider<HeaderDomainMapper> headerDomainMapperProvider,
      Provider<MetaDomainMapper> metaDomainMapperProvider,
      Provider<BlocksDomainMapper> blocksDomainMapperProvider,
      Provider<KeywordsDomainMapper> keywordsDomainMapperProvider,
      Provider<QuizDomainMapper> quizDomainMapperProvider,
      Provider<AudioDomainMapper> audioDomainMapperProvider) {
    return new ArticleDomainMapper_Factory(articleKindDomainMapperProvider, headerDomainMapperProvider, metaDomainMapperProvider, blocksDomainMapperProvider, keywordsDomainMapperProvider, quizDomainMapperProvider, audioDomainMapperProvider);
  }

  /**
   * Proxies {@link ArticleDomainMapper#ArticleDomainMapper(ArticleKindDomainMapper,
   * HeaderDomainMapper, MetaDomainMapper, BlocksDomainMapper, KeywordsDomainMapper,
   * QuizDomainMapper, AudioDomainMapper)}.
   */
  public static ArticleDomainMapper newInstance(
      ArticleKindDomainMapper articleKindDomainMapper,
      HeaderDomainMapper headerDomainMapper,
      MetaDomainMapper metaDomainMapper,
      BlocksDomainMapper blocksDomainMapper,
      KeywordsDomainMapper keywordsDomainMapper,
      QuizDomainMapper quizDomainMapper,
      AudioDomainMapper audioDomainMapper) {
    // Direct construction path used when all seven dependencies are already at hand, bypassing
    // providers.
    return new ArticleDomainMapper(articleKindDomainMapper, headerDomainMapper, metaDomainMapper, blocksDomainMapper, keywordsDomainMapper, quizDomainMapper, audioDomainMapper);
  }
}
