/*
 * Supplies JobExecutor instances to Dagger through one shared, stateless factory reached via
 * create.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  @Override
  public JobExecutor get() {
    // Builds a fresh executor on every call; any reuse of a single pool must come from the
    // caller's scoping.
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
