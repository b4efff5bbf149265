/*
 * Dagger factory for ConfigRemoverAdapter: one shared factory from create, and a new adapter from
 * every get or newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class ConfigRemoverAdapter_Factory implements Factory<ConfigRemoverAdapter> {
  @Override
  public ConfigRemoverAdapter get() {
    return newInstance();
  }

  public static ConfigRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigRemoverAdapter newInstance() {
    return new ConfigRemoverAdapter();
  }

  /**
   * Lazily created on first access to the holder class.
   */
  public static final class InstanceHolder {
    public static final ConfigRemoverAdapter_Factory INSTANCE = new ConfigRemoverAdapter_Factory();
  }
}
