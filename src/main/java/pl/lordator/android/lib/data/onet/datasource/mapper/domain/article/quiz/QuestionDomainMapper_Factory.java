/*
 * Dagger factory for QuestionDomainMapper, holding one provider for each of its three
 * dependencies: the choice, explanation and block mappers. Each get resolves all three providers
 * in constructor order and builds a new mapper. create only wraps the providers, and newInstance
 * calls the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;

public final class QuestionDomainMapper_Factory implements Factory<QuestionDomainMapper> {
  /**
   * These three provider fields line up with the constructor parameters: choice mapper first,
   * explanation mapper second, block mapper third.
   */
  public final Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

  public final Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

  public final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public QuestionDomainMapper_Factory(Provider<ChoiceDomainMapper> choiceDomainMapperProvider,
      Provider<ExplanationDomainMapper> explanationDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.choiceDomainMapperProvider = choiceDomainMapperProvider;
    this.explanationDomainMapperProvider = explanationDomainMapperProvider;
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  @Override
  public QuestionDomainMapper get() {
    // The providers are resolved on every call, so whether the returned mappers are shared depends
    // on the providers themselves, not on this factory.
    return newInstance(choiceDomainMapperProvider.get(), explanationDomainMapperProvider.get(), blockDomainMapperProvider.get());
  }

  public static QuestionDomainMapper_Factory create(
      Provider<ChoiceDomainMapper> choiceDomainMapperProvider,
      Provider<ExplanationDomainMapper> explanationDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new QuestionDomainMapper_Factory(choiceDomainMapperProvider, explanationDomainMapperProvider, blockDomainMapperProvider);
  }

  public static QuestionDomainMapper newInstance(ChoiceDomainMapper choiceDomainMapper,
      ExplanationDomainMapper explanationDomainMapper, BlockDomainMapper blockDomainMapper) {
    return new QuestionDomainMapper(choiceDomainMapper, explanationDomainMapper, blockDomainMapper);
  }
}
