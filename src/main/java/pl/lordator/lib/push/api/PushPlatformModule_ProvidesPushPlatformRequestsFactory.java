/*
 * Factory for the PushPlatformRequests binding. get fetches the qualified Retrofit from its
 * provider and has the module ask Retrofit to create the request interface.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.push.api.internal.PushPlatformRequests;

import retrofit2.Retrofit;

public final class PushPlatformModule_ProvidesPushPlatformRequestsFactory
    implements Factory<PushPlatformRequests> {
  public final PushPlatformModule module;

  /**
   * Expected to deliver the PUSH_PLATFORM_RETROFIT-qualified Retrofit that the module's parameter
   * asks for.
   */
  public final Provider<Retrofit> retrofitProvider;

  public PushPlatformModule_ProvidesPushPlatformRequestsFactory(PushPlatformModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushPlatformRequests get() {
    // The binding is unscoped, so each get builds a fresh request proxy from whatever Retrofit the
    // provider returns.
    return providesPushPlatformRequests(module, retrofitProvider.get());
  }

  public static PushPlatformModule_ProvidesPushPlatformRequestsFactory create(
      PushPlatformModule module, Provider<Retrofit> retrofitProvider) {
    return new PushPlatformModule_ProvidesPushPlatformRequestsFactory(module, retrofitProvider);
  }

  public static PushPlatformRequests providesPushPlatformRequests(PushPlatformModule instance,
      Retrofit retrofitPushPlatform) {
    // A null proxy fails with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.providesPushPlatformRequests(retrofitPushPlatform), "Cannot return null from a non-@Nullable @Provides method");
  }
}
