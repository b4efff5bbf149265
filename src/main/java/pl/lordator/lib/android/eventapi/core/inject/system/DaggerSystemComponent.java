/*
 * Builds a SystemComponent from one SystemModule and hands out Android system objects on demand. A
 * caller gets a Builder from builder(), must give it a SystemModule, and then calls build(). Each
 * accessor asks the module through the matching static proxy method, which throws if the module
 * returns null. Nothing is cached here, so every accessor call reaches the module again.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import pl.lordator.lib.android.eventapi.core.service.EventApiServiceIntentFactory;

public final class DaggerSystemComponent implements SystemComponent {
  /**
   * Set once from the builder during construction; every accessor reads this module.
   */
  public SystemModule systemModule;

  private DaggerSystemComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.systemModule = builder.systemModule;
  }

  @Override
  public Context context() {
    return SystemModule_ProvidesContextFactory.proxyProvidesContext(systemModule);
  }

  @Override
  public EventApiServiceIntentFactory factory() {
    // A new intent factory is made on every call from the module's context and resources, so two
    // calls give two distinct factories.
    return new EventApiServiceIntentFactory(
        SystemModule_ProvidesContextFactory.proxyProvidesContext(systemModule),
        SystemModule_ProvidesResourcesFactory.proxyProvidesResources(systemModule));
  }

  @Override
  public JobScheduler jobScheduler() {
    return SystemModule_ProvidesJobSchedulerFactory.proxyProvidesJobScheduler(systemModule);
  }

  @Override
  public Resources resources() {
    return SystemModule_ProvidesResourcesFactory.proxyProvidesResources(systemModule);
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return SystemModule_ProvidesSharedPreferencesFactory.proxyProvidesSharedPreferences(systemModule);
  }

  public static final class Builder {
    public SystemModule systemModule;

    private Builder() {
    }

    public SystemComponent build() {
      // The setter below already refuses null, so this check only catches a builder whose
      // systemModule(...) was never called.
      if (systemModule == null) {
        throw new IllegalStateException(SystemModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSystemComponent(this);
    }

    public Builder systemModule(SystemModule systemModule) {
      if (systemModule == null) {
        throw new NullPointerException();
      }
      this.systemModule = systemModule;
      return this;
    }
  }
}
