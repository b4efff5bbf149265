/*
 * Dagger factory that builds VuukleComments from a configuration provider. get() creates a new
 * instance and asks the provider again on every call, with no caching.
 */
package pl.lordator.android.comments.vuukle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VuukleComments_Factory implements Factory<VuukleComments> {
  public final Provider<VuukleConfiguration> configurationProvider;

  public VuukleComments_Factory(Provider<VuukleConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VuukleComments get() {
    return new VuukleComments(configurationProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<VuukleComments> create(Provider<VuukleConfiguration> configurationProvider) {
    return new VuukleComments_Factory(configurationProvider);
  }
}
