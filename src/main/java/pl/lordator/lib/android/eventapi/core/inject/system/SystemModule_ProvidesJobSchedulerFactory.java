/*
 * Wraps SystemModule.providesJobScheduler as a Factory. Both get and provideInstance end in
 * proxyProvidesJobScheduler. That method calls the module and throws a NullPointerException with a
 * fixed message instead of returning null. create binds a new factory to one module.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.app.job.JobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvidesJobSchedulerFactory implements Factory<JobScheduler> {
  public final SystemModule module;

  public SystemModule_ProvidesJobSchedulerFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public JobScheduler get() {
    return provideInstance(module);
  }

  public static JobScheduler provideInstance(SystemModule module) {
    return proxyProvidesJobScheduler(module);
  }

  public static SystemModule_ProvidesJobSchedulerFactory create(SystemModule module) {
    return new SystemModule_ProvidesJobSchedulerFactory(module);
  }

  public static JobScheduler proxyProvidesJobScheduler(SystemModule instance) {
    // A null from getSystemService fails here, at injection time, instead of reaching the caller
    // as a null scheduler.
    return Preconditions.checkNotNull(instance.providesJobScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
