/*
 * Exposes the SneakPeekListConfiguration held by the module as a Dagger Factory; get and the
 * static helper both return the object the module was constructed with, after a null check.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;

public final class SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory
    implements Factory<SneakPeekListConfiguration> {
  public final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory(
      SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public SneakPeekListConfiguration get() {
    return providesSneakPeekListConfiguration(module);
  }

  public static SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory create(
      SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory(module);
  }

  /**
   * Static, so a component can call it with its module directly without building this factory;
   * create builds a factory for cases where a Provider object is wanted instead.
   */
  public static SneakPeekListConfiguration providesSneakPeekListConfiguration(
      SneakPeekUseCaseModule instance) {
    SneakPeekListConfiguration configuration = instance.providesSneakPeekListConfiguration();
    Preconditions.checkNotNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
    return configuration;
  }
}
