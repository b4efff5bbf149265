/*
 * Supplies the version name string to Dagger by passing the Context from its provider to
 * UserAgentModule.provideVersionName. create, provideInstance and proxyProvideVersionName form the
 * same three-step chain that get() follows.
 */
package pl.lordator.lib.android.eventapi.core.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAgentModule_ProvideVersionNameFactory implements Factory<String> {
  public final UserAgentModule module;

  public final Provider<Context> contextProvider;

  public UserAgentModule_ProvideVersionNameFactory(UserAgentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static UserAgentModule_ProvideVersionNameFactory create(UserAgentModule module,
      Provider<Context> contextProvider) {
    return new UserAgentModule_ProvideVersionNameFactory(module, contextProvider);
  }

  public static String provideInstance(UserAgentModule module, Provider<Context> contextProvider) {
    return proxyProvideVersionName(module, contextProvider.get());
  }

  public static String proxyProvideVersionName(UserAgentModule instance, Context context) {
    // A null version name is rejected here with NullPointerException, so code that receives this
    // string never sees null.
    return Preconditions.checkNotNull(instance.provideVersionName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
