/*
 * Fills the sneakPeekRepository field of an already built ArticleConfigurationController from a
 * Provider, either through the MembersInjector interface or through the static
 * injectSneakPeekRepository helper.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class ArticleConfigurationController_MembersInjector
    implements MembersInjector<ArticleConfigurationController> {
  /**
   * Queried on each injectMembers call; whether the same repository comes back every time depends
   * on the provider.
   */
  public final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public ArticleConfigurationController_MembersInjector(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  public static MembersInjector<ArticleConfigurationController> create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new ArticleConfigurationController_MembersInjector(sneakPeekRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleConfigurationController instance) {
    injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
  }

  /**
   * A plain field assignment with no null check; it overwrites any repository already set on the
   * instance.
   */
  public static void injectSneakPeekRepository(ArticleConfigurationController instance,
      SneakPeekRepository sneakPeekRepository) {
    instance.sneakPeekRepository = sneakPeekRepository;
  }
}
