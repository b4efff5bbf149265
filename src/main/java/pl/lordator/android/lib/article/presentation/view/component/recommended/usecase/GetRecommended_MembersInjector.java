/*
 * Dagger members injector that assigns the repository field of GetRecommended from a provider.
 * injectMembers resolves the provider once per call. The static injectSneakPeekRepository is also
 * called by GetRecommended_Factory right after construction.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

public final class GetRecommended_MembersInjector implements MembersInjector<GetRecommended> {
  public final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public GetRecommended_MembersInjector(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  public static MembersInjector<GetRecommended> create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new GetRecommended_MembersInjector(sneakPeekRepositoryProvider);
  }

  @Override
  public void injectMembers(GetRecommended instance) {
    injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
  }

  public static void injectSneakPeekRepository(GetRecommended instance,
      SneakPeekRepository sneakPeekRepository) {
    // Plain field assignment; calling it again replaces the repository.
    instance.sneakPeekRepository = sneakPeekRepository;
  }
}
