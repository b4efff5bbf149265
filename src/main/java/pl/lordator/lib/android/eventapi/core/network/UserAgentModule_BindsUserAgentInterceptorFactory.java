/*
 * Supplies an OkHttp Interceptor to Dagger. get() reads the version name from its provider and
 * passes it through the static helpers to UserAgentModule.bindsUserAgentInterceptor, rejecting a
 * null result.
 */
package pl.lordator.lib.android.eventapi.core.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class UserAgentModule_BindsUserAgentInterceptorFactory implements Factory<Interceptor> {
  public final UserAgentModule module;

  public final Provider<String> versionNameProvider;

  public UserAgentModule_BindsUserAgentInterceptorFactory(UserAgentModule module,
      Provider<String> versionNameProvider) {
    this.module = module;
    this.versionNameProvider = versionNameProvider;
  }

  /**
   * Each call fetches the version name again and asks the module for a new interceptor.
   */
  @Override
  public Interceptor get() {
    return provideInstance(module, versionNameProvider);
  }

  public static UserAgentModule_BindsUserAgentInterceptorFactory create(UserAgentModule module,
      Provider<String> versionNameProvider) {
    return new UserAgentModule_BindsUserAgentInterceptorFactory(module, versionNameProvider);
  }

  public static Interceptor provideInstance(UserAgentModule module,
      Provider<String> versionNameProvider) {
    return proxyBindsUserAgentInterceptor(module, versionNameProvider.get());
  }

  public static Interceptor proxyBindsUserAgentInterceptor(UserAgentModule instance,
      String versionName) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.bindsUserAgentInterceptor(versionName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
