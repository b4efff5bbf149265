/*
 * Builds AppInfo objects for Dagger: get() asks the stored Context provider for a context on each
 * call and passes it to newInstance, so every call yields a new AppInfo that reads the app name
 * again.
 */
package pl.lordator.android.lib.apptemplate.internal.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfo_Factory implements Factory<AppInfo> {
  public final Provider<Context> contextProvider;

  public AppInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppInfo get() {
    return newInstance(contextProvider.get());
  }

  public static AppInfo_Factory create(Provider<Context> contextProvider) {
    return new AppInfo_Factory(contextProvider);
  }

  public static AppInfo newInstance(Context context) {
    return new AppInfo(context);
  }
}
