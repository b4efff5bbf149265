/*
 * Supplies the list of CustomNavigationModel entries from
 * ConfigurationModule.providesCustomNavigationModels, calling the module on every get(). The
 * static helper rejects a null list with NullPointerException. An empty list passes, since only
 * the list reference is checked and its elements are not.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;

public final class ConfigurationModule_ProvidesCustomNavigationModelsFactory implements Factory<List<CustomNavigationModel>> {
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesCustomNavigationModelsFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public List<CustomNavigationModel> get() {
    return providesCustomNavigationModels(module);
  }

  public static ConfigurationModule_ProvidesCustomNavigationModelsFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesCustomNavigationModelsFactory(module);
  }

  /**
   * Null elements inside the list are not caught here, because checkNotNull looks only at the list
   * itself.
   */
  public static List<CustomNavigationModel> providesCustomNavigationModels(
      ConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.providesCustomNavigationModels(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
