/*
 * Supplies the RecyclerView item decoration for lists by calling
 * ConfigurationModule.provideListDecoration on every get(). The provider is @Nullable and nothing
 * checks its result, so a null from the module reaches the consumer as null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

public final class ConfigurationModule_ProvideListDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvideListDecorationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public RecyclerView.ItemDecoration get() {
    return provideListDecoration(module);
  }

  public static ConfigurationModule_ProvideListDecorationFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideListDecorationFactory(module);
  }

  /**
   * This static form lets a caller that already holds the module skip the factory instance. It
   * passes the module's result through unchanged, null included.
   */
  @Nullable
  public static RecyclerView.ItemDecoration provideListDecoration(ConfigurationModule instance) {
    return instance.provideListDecoration();
  }
}
