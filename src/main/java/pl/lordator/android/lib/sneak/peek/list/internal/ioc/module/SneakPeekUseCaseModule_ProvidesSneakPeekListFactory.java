/*
 * Supplies the sneak peek list UseCase: get first takes a GetSneakPeekList from its provider, then
 * passes it to the module, which returns that same object typed as UseCase, and a null check runs
 * before it is returned.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

public final class SneakPeekUseCaseModule_ProvidesSneakPeekListFactory
    implements Factory<UseCase> {
  public final SneakPeekUseCaseModule module;

  /**
   * A provider rather than an instance, so the GetSneakPeekList is resolved each time get runs,
   * not when the factory is made.
   */
  public final Provider<GetSneakPeekList> getSneakPeekListProvider;

  public SneakPeekUseCaseModule_ProvidesSneakPeekListFactory(
      SneakPeekUseCaseModule module, Provider<GetSneakPeekList> getSneakPeekListProvider) {
    this.module = module;
    this.getSneakPeekListProvider = getSneakPeekListProvider;
  }

  @Override
  public UseCase get() {
    return providesSneakPeekList(module, getSneakPeekListProvider.get());
  }

  public static SneakPeekUseCaseModule_ProvidesSneakPeekListFactory create(
      SneakPeekUseCaseModule module, Provider<GetSneakPeekList> getSneakPeekListProvider) {
    return new SneakPeekUseCaseModule_ProvidesSneakPeekListFactory(module, getSneakPeekListProvider);
  }

  public static UseCase providesSneakPeekList(SneakPeekUseCaseModule instance,
      GetSneakPeekList list) {
    UseCase useCase = instance.providesSneakPeekList(list);
    Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
