/*
 * Dagger factory for the WidgetConfiguration binding; get() goes through the static
 * provideWidgetConfiguration, so a caller can also reach the module without holding a factory
 * instance.
 */
package pl.lordator.android.lib.widget.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.widget.WidgetConfiguration;

public final class AppModule_ProvideWidgetConfigurationFactory
    implements Factory<WidgetConfiguration> {
  public final AppModule module;

  public AppModule_ProvideWidgetConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WidgetConfiguration get() {
    return provideWidgetConfiguration(module);
  }

  public static AppModule_ProvideWidgetConfigurationFactory create(AppModule module) {
    return new AppModule_ProvideWidgetConfigurationFactory(module);
  }

  public static WidgetConfiguration provideWidgetConfiguration(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideWidgetConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
