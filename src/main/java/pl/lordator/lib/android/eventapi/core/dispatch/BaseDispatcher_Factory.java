/*
 * Dagger factory for BaseDispatcher. get() builds a new dispatcher on every call from a Context
 * taken from the provider, and does no caching itself. The static helpers either create the
 * factory or construct a dispatcher directly from a Context.
 */
package pl.lordator.lib.android.eventapi.core.dispatch;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseDispatcher_Factory implements Factory<BaseDispatcher> {
  public final Provider<Context> contextProvider;

  public BaseDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseDispatcher get() {
    return provideInstance(contextProvider);
  }

  public static BaseDispatcher provideInstance(Provider<Context> contextProvider) {
    return new BaseDispatcher(contextProvider.get());
  }

  public static BaseDispatcher_Factory create(Provider<Context> contextProvider) {
    return new BaseDispatcher_Factory(contextProvider);
  }

  public static BaseDispatcher newBaseDispatcher(Context context) {
    return new BaseDispatcher(context);
  }
}
