/*
 * Supplies the RecyclerView item decoration for navigation lists by calling
 * ConfigurationModule.provideNavigationListDecoration on every get(). Like the list decoration
 * factory, it has no null check, so a null from the module reaches the consumer.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvideNavigationListDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * Holds the module for the factory's whole life. Every get() asks this module again, and the
   * factory keeps no copy of the decoration.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvideNavigationListDecorationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public RecyclerView.ItemDecoration get() {
    return provideNavigationListDecoration(module);
  }

  public static ConfigurationModule_ProvideNavigationListDecorationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvideNavigationListDecorationFactory(module);
  }

  /**
   * Callers that hold the module can use this directly. Null from the module is returned as it is.
   */
  @Nullable
  public static RecyclerView.ItemDecoration provideNavigationListDecoration(ConfigurationModule instance) {
    return instance.provideNavigationListDecoration();
  }
}
