/*
 * Supplies the decorator for the subcategory activity by delegating to ConfigurationModule. get()
 * forwards to the static providesSubcategoryActivityDecorator, which null-checks the module's
 * result; create builds a factory for a given module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;

public final class ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory
    implements Factory<SubcategoryActivity.SubcategoryActivityDecorator> {
  /**
   * Queried once per get(); the decorator is whatever the module returns on that call.
   */
  public final ConfigurationModule module;

  public ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory(
      ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SubcategoryActivity.SubcategoryActivityDecorator get() {
    return providesSubcategoryActivityDecorator(module);
  }

  public static ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSubcategoryActivityDecoratorFactory(module);
  }

  public static SubcategoryActivity.SubcategoryActivityDecorator providesSubcategoryActivityDecorator(
      ConfigurationModule instance) {
    // Throws NullPointerException with this message when the module returns null, so the activity
    // never receives a null decorator through this binding.
    return Preconditions.checkNotNull(
        instance.providesSubcategoryActivityDecorator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
