/*
 * Provides the decorator used by the web view activity. get() calls the static
 * providesWebActivityDecorator, which takes the value from ConfigurationModule and throws if it is
 * null; create wraps a module in a new factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;

public final class ConfigurationModule_ProvidesWebActivityDecoratorFactory
    implements Factory<WebViewActivity.WebActivityDecorator> {
  /**
   * Module consulted once per get(); nothing is cached between calls.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesWebActivityDecoratorFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public WebViewActivity.WebActivityDecorator get() {
    return providesWebActivityDecorator(module);
  }

  public static ConfigurationModule_ProvidesWebActivityDecoratorFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesWebActivityDecoratorFactory(module);
  }

  public static WebViewActivity.WebActivityDecorator providesWebActivityDecorator(ConfigurationModule instance) {
    // A null decorator from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesWebActivityDecorator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
