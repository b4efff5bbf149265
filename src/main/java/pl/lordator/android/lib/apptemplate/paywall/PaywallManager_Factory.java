/*
 * Dagger factory for PaywallManager that holds providers for the app configuration and the state
 * info. On each get call it pulls one value from each provider and hands them to newInstance,
 * which calls the PaywallManager constructor. create is the static entry point that wires the
 * factory with its providers.
 */
package pl.lordator.android.lib.apptemplate.paywall;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.paywall.price.StateInfo;

public final class PaywallManager_Factory implements Factory<PaywallManager> {
  public final Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider;

  public final Provider<StateInfo> stateInfoProvider;

  public PaywallManager_Factory(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider,
      Provider<StateInfo> stateInfoProvider) {
    this.configurationProvider = configurationProvider;
    this.stateInfoProvider = stateInfoProvider;
  }

  @Override public PaywallManager get() {
    // Argument order must match the PaywallManager constructor: configuration first, then state
    // info.
    return newInstance(configurationProvider.get(), stateInfoProvider.get());
  }

  public static PaywallManager_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider,
      Provider<StateInfo> stateInfoProvider) {
    return new PaywallManager_Factory(configurationProvider, stateInfoProvider);
  }

  public static PaywallManager newInstance(
      AppTemplateApplicationConfiguration.AppConfiguration configuration, StateInfo stateInfo) {
    return new PaywallManager(configuration, stateInfo);
  }
}
