/*
 * Dagger factory for QuizDomainMapper that keeps providers for the question and answer mappers.
 * Each get resolves both providers and builds a new mapper through newInstance, while create only
 * wraps the providers without resolving them.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizDomainMapper_Factory implements Factory<QuizDomainMapper> {
  /**
   * Stored unresolved; nothing is built until get is called.
   */
  public final Provider<QuestionDomainMapper> questionDomainMapperProvider;

  public final Provider<AnswerDomainMapper> answerDomainMapperProvider;

  public QuizDomainMapper_Factory(Provider<QuestionDomainMapper> questionDomainMapperProvider,
      Provider<AnswerDomainMapper> answerDomainMapperProvider) {
    this.questionDomainMapperProvider = questionDomainMapperProvider;
    this.answerDomainMapperProvider = answerDomainMapperProvider;
  }

  @Override
  public QuizDomainMapper get() {
    // The question mapper is resolved before the answer mapper, matching the constructor's
    // parameter order.
    return newInstance(questionDomainMapperProvider.get(), answerDomainMapperProvider.get());
  }

  public static QuizDomainMapper_Factory create(
      Provider<QuestionDomainMapper> questionDomainMapperProvider,
      Provider<AnswerDomainMapper> answerDomainMapperProvider) {
    return new QuizDomainMapper_Factory(questionDomainMapperProvider, answerDomainMapperProvider);
  }

  public static QuizDomainMapper newInstance(QuestionDomainMapper questionDomainMapper,
      AnswerDomainMapper answerDomainMapper) {
    return new QuizDomainMapper(questionDomainMapper, answerDomainMapper);
  }
}
