/*
 * Builds PushSettingsPresenter instances for Dagger. get reads the PushManager provider on each
 * call and passes the result to newInstance, which calls the injectable constructor. create wraps
 * a provider in a new factory.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.push.PushManager;

public final class PushSettingsPresenter_Factory implements Factory<PushSettingsPresenter> {
  public final Provider<PushManager> pushManagerProvider;

  public PushSettingsPresenter_Factory(Provider<PushManager> pushManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public PushSettingsPresenter get() {
    return newInstance(pushManagerProvider.get());
  }

  public static PushSettingsPresenter_Factory create(Provider<PushManager> pushManagerProvider) {
    return new PushSettingsPresenter_Factory(pushManagerProvider);
  }

  public static PushSettingsPresenter newInstance(PushManager pushManager) {
    return new PushSettingsPresenter(pushManager);
  }
}
