/*
 * Supplies QuizEntityMapper instances to Dagger from providers of its question and answer mappers.
 * The constructor or create stores both providers, and each get call asks both providers once and
 * passes the results to newInstance, which builds the mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizEntityMapper_Factory implements Factory<QuizEntityMapper> {
  public final Provider<QuestionEntityMapper> questionEntityMapperProvider;

  public final Provider<AnswerEntityMapper> answerEntityMapperProvider;

  public QuizEntityMapper_Factory(Provider<QuestionEntityMapper> questionEntityMapperProvider,
      Provider<AnswerEntityMapper> answerEntityMapperProvider) {
    this.questionEntityMapperProvider = questionEntityMapperProvider;
    this.answerEntityMapperProvider = answerEntityMapperProvider;
  }

  /**
   * The question provider is asked before the answer provider. A new QuizEntityMapper is returned
   * on every call.
   */
  @Override
  public QuizEntityMapper get() {
    return newInstance(questionEntityMapperProvider.get(), answerEntityMapperProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor.
   */
  public static QuizEntityMapper_Factory create(
      Provider<QuestionEntityMapper> questionEntityMapperProvider,
      Provider<AnswerEntityMapper> answerEntityMapperProvider) {
    return new QuizEntityMapper_Factory(questionEntityMapperProvider, answerEntityMapperProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static QuizEntityMapper newInstance(QuestionEntityMapper questionEntityMapper,
      AnswerEntityMapper answerEntityMapper) {
    return new QuizEntityMapper(questionEntityMapper, answerEntityMapper);
  }
}
