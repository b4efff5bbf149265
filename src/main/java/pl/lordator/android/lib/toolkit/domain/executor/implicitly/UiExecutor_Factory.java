/*
 * Supplies UiExecutor instances to Dagger through one shared, stateless factory reached via
 * create.
 */
package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import dagger.internal.Factory;

public final class UiExecutor_Factory implements Factory<UiExecutor> {

  public static UiExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiExecutor newInstance() {
    return new UiExecutor();
  }

  @Override
  public UiExecutor get() {
    // Creates a new UiExecutor per call; each instance returns the same main-thread scheduler.
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final UiExecutor_Factory INSTANCE = new UiExecutor_Factory();
  }
}
