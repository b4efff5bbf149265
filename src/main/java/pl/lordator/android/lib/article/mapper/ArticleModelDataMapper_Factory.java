/*
 * Dagger Factory that builds ArticleModelDataMapper from ten providers, one per constructor
 * argument. The constructor and the static create only store the providers, and nothing is
 * resolved until get is called. get pulls one value from each provider and passes them to
 * newInstance, which calls the mapper's constructor. Every get call therefore produces a new
 * mapper, and the providers are read in the same order as the constructor's parameters.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModelDataMapper_Factory implements Factory<ArticleModelDataMapper> {
  /**
   * Providers are stored unresolved; whether each get receives a fresh or a shared object is up to
   * the provider itself.
   */
  public final Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider;

  public final Provider<MetaModelDataMapper> metaModelDataMapperProvider;

  public final Provider<HeaderModelDataMapper> headerModelDataMapperProvider;

  public final Provider<BlockModelDataMapper> blockModelDataMapperProvider;

  public final Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider;

  public final Provider<SocialModelDataMapper> socialModelDataMapperProvider;

  public final Provider<TitleModelDataMapper> titleModelDataMapperProvider;

  public final Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  public final Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  public final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModelDataMapper_Factory(
      Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      Provider<MetaModelDataMapper> metaModelDataMapperProvider,
      Provider<HeaderModelDataMapper> headerModelDataMapperProvider,
      Provider<BlockModelDataMapper> blockModelDataMapperProvider,
      Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      Provider<SocialModelDataMapper> socialModelDataMapperProvider,
      Provider<TitleModelDataMapper> titleModelDataMapperProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleTypeDataMapperProvider = articleTypeDataMapperProvider;
    this.metaModelDataMapperProvider = metaModelDataMapperProvider;
    this.headerModelDataMapperProvider = headerModelDataMapperProvider;
    this.blockModelDataMapperProvider = blockModelDataMapperProvider;
    this.textToSpeechDataMapperProvider = textToSpeechDataMapperProvider;
    this.socialModelDataMapperProvider = socialModelDataMapperProvider;
    this.titleModelDataMapperProvider = titleModelDataMapperProvider;
    this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  /**
   * Calls each provider exactly once per invocation, in constructor-parameter order, and hands the
   * ten results to newInstance; if a provider throws, no mapper is built.
   */
  @Override
  public ArticleModelDataMapper get() {
    return newInstance(articleTypeDataMapperProvider.get(), metaModelDataMapperProvider.get(), headerModelDataMapperProvider.get(), blockModelDataMapperProvider.get(), textToSpeechDataMapperProvider.get(), socialModelDataMapperProvider.get(), titleModelDataMapperProvider.get(), advertisementModelDataMapperProvider.get(), dfpAreaDataMapperProvider.get(), articleConfigurationProvider.get());
  }

  /**
   * Does the same as the constructor and adds no caching, so two calls give two distinct
   * factories.
   */
  public static ArticleModelDataMapper_Factory create(
      Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      Provider<MetaModelDataMapper> metaModelDataMapperProvider,
      Provider<HeaderModelDataMapper> headerModelDataMapperProvider,
      Provider<BlockModelDataMapper> blockModelDataMapperProvider,
      Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      Provider<SocialModelDataMapper> socialModelDataMapperProvider,
      Provider<TitleModelDataMapper> titleModelDataMapperProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModelDataMapper_Factory(articleTypeDataMapperProvider, metaModelDataMapperProvider, headerModelDataMapperProvider, blockModelDataMapperProvider, textToSpeechDataMapperProvider, socialModelDataMapperProvider, titleModelDataMapperProvider, advertisementModelDataMapperProvider, dfpAreaDataMapperProvider, articleConfigurationProvider);
  }

  /**
   * The first five arguments are typed Object and cast back to their mapper types inside. A wrong
   * type therefore compiles here but throws ClassCastException when this method runs, while the
   * compiler checks the last five.
   */
  public static ArticleModelDataMapper newInstance(Object articleTypeDataMapper,
      Object metaModelDataMapper, Object headerModelDataMapper,
      Object blockModelDataMapper,
      Object textToSpeechDataMapper, SocialModelDataMapper socialModelDataMapper,
      TitleModelDataMapper titleModelDataMapper,
      AdvertisementModelDataMapper advertisementModelDataMapper,
      DfpAreaDataMapper dfpAreaDataMapper, ArticleConfiguration articleConfiguration) {
    // Casting a null argument succeeds, so a null can reach the constructor despite its @NonNull
    // annotations, which are not enforced at runtime.
    return new ArticleModelDataMapper((ArticleTypeDataMapper) articleTypeDataMapper, (MetaModelDataMapper) metaModelDataMapper, (HeaderModelDataMapper) headerModelDataMapper, (BlockModelDataMapper) blockModelDataMapper, (TextToSpeechDataMapper) textToSpeechDataMapper, socialModelDataMapper, titleModelDataMapper, advertisementModelDataMapper, dfpAreaDataMapper, articleConfiguration);
  }
}
