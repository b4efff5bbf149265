/*
 * Supplies the module's ImageUrlProvider to Dagger: get passes the stored module to the static
 * providesImageUrlProvider, which calls the module method and rejects a null result.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory
    implements Factory<ImageUrlProvider> {
  public final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory(SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ImageUrlProvider get() {
    return providesImageUrlProvider(module);
  }

  public static SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory create(
      SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory(module);
  }

  public static ImageUrlProvider providesImageUrlProvider(SneakPeekUseCaseModule instance) {
    ImageUrlProvider provider = instance.providesImageUrlProvider();
    // A null from the configuration fails here with a NullPointerException carrying this message,
    // not later where the provider is injected.
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
