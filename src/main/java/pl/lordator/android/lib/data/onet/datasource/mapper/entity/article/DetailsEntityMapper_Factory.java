/*
 * Supplies DetailsEntityMapper instances to Dagger by pulling one dependency from each of fourteen
 * providers and handing them to the mapper's constructor. The providers are fixed at construction,
 * either directly or through the static create method. Each get call asks every provider again, so
 * the factory itself keeps no mapper between calls. Whether the fourteen dependencies are shared
 * or fresh depends only on the providers passed in. newInstance is the single place where the
 * constructor is called, so get and any direct caller build the mapper the same way.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper;

/**
 * Holds no mapper and no lock, so concurrent get calls simply build separate mappers.
 */
public final class DetailsEntityMapper_Factory implements Factory<DetailsEntityMapper> {
  /**
   * Each provider field is final and public, set once in the constructor and read only by get.
   */
  public final Provider<ContentEntityMapper> contentEntityMapperProvider;

  public final Provider<AuthorEntityMapper> authorEntityMapperProvider;

  public final Provider<ImageEntityMapper> imageEntityMapperProvider;

  public final Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  public final Provider<FlagsEntityMapper> flagsEntityMapperProvider;

  public final Provider<TopicEntityMapper> topicEntityMapperProvider;

  public final Provider<TagsEntityMapper> tagsEntityMapperProvider;

  /**
   * Provides the plural AuthorsEntityMapper, a different type from the AuthorEntityMapper provider
   * above. It fills the eighth constructor slot, not the second.
   */
  public final Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider;

  public final Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider;

  public final Provider<ArticleTypeMapper> articleTypeMapperProvider;

  public final Provider<StatsEntityMapper> statsEntityMapperProvider;

  public final Provider<ListEntityMapper> listEntityMapperProvider;

  public final Provider<QuizEntityMapper> quizEntityMapperProvider;

  public final Provider<AudioEntityMapper> audioEntityMapperProvider;

  /**
   * The parameters keep the same order as newInstance and the DetailsEntityMapper constructor, so
   * adding a dependency means updating all three lists in step.
   */
  public DetailsEntityMapper_Factory(Provider<ContentEntityMapper> contentEntityMapperProvider,
      Provider<AuthorEntityMapper> authorEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider,
      Provider<FlagsEntityMapper> flagsEntityMapperProvider,
      Provider<TopicEntityMapper> topicEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider,
      Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<ArticleTypeMapper> articleTypeMapperProvider,
      Provider<StatsEntityMapper> statsEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<QuizEntityMapper> quizEntityMapperProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    this.contentEntityMapperProvider = contentEntityMapperProvider;
    this.authorEntityMapperProvider = authorEntityMapperProvider;
    this.imageEntityMapperProvider = imageEntityMapperProvider;
    this.copyrightEntityMapperProvider = copyrightEntityMapperProvider;
    this.flagsEntityMapperProvider = flagsEntityMapperProvider;
    this.topicEntityMapperProvider = topicEntityMapperProvider;
    this.tagsEntityMapperProvider = tagsEntityMapperProvider;
    this.detailsAuthorsEntityMapperProvider = detailsAuthorsEntityMapperProvider;
    this.contentSourcesEntityMapperProvider = contentSourcesEntityMapperProvider;
    this.articleTypeMapperProvider = articleTypeMapperProvider;
    this.statsEntityMapperProvider = statsEntityMapperProvider;
    this.listEntityMapperProvider = listEntityMapperProvider;
    this.quizEntityMapperProvider = quizEntityMapperProvider;
    this.audioEntityMapperProvider = audioEntityMapperProvider;
  }

  /**
   * Calls the providers in field order, content first and audio last. Any side effects or failures
   * of the providers happen in that order, and a throwing provider stops the build before later
   * providers are asked.
   */
  @Override
  public DetailsEntityMapper get() {
    return newInstance(contentEntityMapperProvider.get(), authorEntityMapperProvider.get(), imageEntityMapperProvider.get(), copyrightEntityMapperProvider.get(), flagsEntityMapperProvider.get(), topicEntityMapperProvider.get(), tagsEntityMapperProvider.get(), detailsAuthorsEntityMapperProvider.get(), contentSourcesEntityMapperProvider.get(), articleTypeMapperProvider.get(), statsEntityMapperProvider.get(), listEntityMapperProvider.get(), quizEntityMapperProvider.get(), audioEntityMapperProvider.get());
  }

  /**
   * Static wrapper around the constructor. It takes the same fourteen providers and adds no checks
   * or caching.
   */
  public static DetailsEntityMapper_Factory create(
      Provider<ContentEntityMapper> contentEntityMapperProvider,
      Provider<AuthorEntityMapper> authorEntityMapperProvider,
      Provider<ImageEntityMapper> imageEntityMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider,
      Provider<FlagsEntityMapper> flagsEntityMapperProvider,
      Provider<TopicEntityMapper> topicEntityMapperProvider,
      Provider<TagsEntityMapper> tagsEntityMapperProvider,
      Provider<AuthorsEntityMapper> detailsAuthorsEntityMapperProvider,
      Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
      Provider<ArticleTypeMapper> articleTypeMapperProvider,
      Provider<StatsEntityMapper> statsEntityMapperProvider,
      Provider<ListEntityMapper> listEntityMapperProvider,
      Provider<QuizEntityMapper> quizEntityMapperProvider,
      Provider<AudioEntityMapper> audioEntityMapperProvider) {
    return new DetailsEntityMapper_Factory(contentEntityMapperProvider, authorEntityMapperProvider, imageEntityMapperProvider, copyrightEntityMapperProvider, flagsEntityMapperProvider, topicEntityMapperProvider, tagsEntityMapperProvider, detailsAuthorsEntityMapperProvider, contentSourcesEntityMapperProvider, articleTypeMapperProvider, statsEntityMapperProvider, listEntityMapperProvider, quizEntityMapperProvider, audioEntityMapperProvider);
  }

  /**
   * Builds a DetailsEntityMapper from ready dependencies without going through any provider. This
   * lets callers or tests that already hold the mappers construct one directly.
   */
  public static DetailsEntityMapper newInstance(ContentEntityMapper contentEntityMapper,
      AuthorEntityMapper authorEntityMapper, ImageEntityMapper imageEntityMapper,
      CopyrightEntityMapper copyrightEntityMapper, FlagsEntityMapper flagsEntityMapper,
      TopicEntityMapper topicEntityMapper, TagsEntityMapper tagsEntityMapper,
      AuthorsEntityMapper detailsAuthorsEntityMapper,
      ContentSourcesEntityMapper contentSourcesEntityMapper,
      ArticleTypeMapper articleTypeMapper, StatsEntityMapper statsEntityMapper,
      ListEntityMapper listEntityMapper, QuizEntityMapper quizEntityMapper,
      AudioEntityMapper audioEntityMapper) {
    return new DetailsEntityMapper(contentEntityMapper, authorEntityMapper, imageEntityMapper, copyrightEntityMapper, flagsEntityMapper, topicEntityMapper, tagsEntityMapper, detailsAuthorsEntityMapper, contentSourcesEntityMapper, articleTypeMapper, statsEntityMapper, listEntityMapper, quizEntityMapper, audioEntityMapper);
  }
}
