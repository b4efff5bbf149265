/*
 * Supplies QuestionEntityMapper instances to Dagger from three providers: explanation, choice and
 * block mappers. create and the constructor store the providers, get draws one value from each,
 * and newInstance passes them to the mapper's constructor in that fixed order.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionEntityMapper_Factory implements Factory<QuestionEntityMapper> {
  /**
   * Providers are fixed at construction and only read by get.
   */
  public final Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

  public final Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

  public final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public QuestionEntityMapper_Factory(
      Provider<ExplanationEntityMapper> explanationEntityMapperProvider,
      Provider<ChoiceEntityMapper> choiceEntityMapperProvider,
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.explanationEntityMapperProvider = explanationEntityMapperProvider;
    this.choiceEntityMapperProvider = choiceEntityMapperProvider;
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  /**
   * Calls the providers in the order explanation, choice, block, and builds a new
   * QuestionEntityMapper on every call.
   */
  @Override
  public QuestionEntityMapper get() {
    return newInstance(explanationEntityMapperProvider.get(), choiceEntityMapperProvider.get(), blockEntityMapperProvider.get());
  }

  /**
   * Static wrapper around the constructor with the same parameter order. It adds no checks.
   */
  public static QuestionEntityMapper_Factory create(
      Provider<ExplanationEntityMapper> explanationEntityMapperProvider,
      Provider<ChoiceEntityMapper> choiceEntityMapperProvider,
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new QuestionEntityMapper_Factory(explanationEntityMapperProvider, choiceEntityMapperProvider, blockEntityMapperProvider);
  }

  /**
   * Argument order must match the QuestionEntityMapper constructor, because the explanation,
   * choice and block mappers are different types that cannot be swapped silently.
   */
  public static QuestionEntityMapper newInstance(ExplanationEntityMapper explanationEntityMapper,
      ChoiceEntityMapper choiceEntityMapper, BlockEntityMapper blockEntityMapper) {
    return new QuestionEntityMapper(explanationEntityMapper, choiceEntityMapper, blockEntityMapper);
  }
}
