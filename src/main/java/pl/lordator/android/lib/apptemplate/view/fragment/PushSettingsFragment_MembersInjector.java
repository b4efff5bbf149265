/*
 * Sets the presenter field of PushSettingsFragment from a stored provider. injectMembers asks the
 * provider for an instance on each call and assigns it through the static injectPresenter, which
 * can also be called directly.
 */
package pl.lordator.android.lib.apptemplate.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;

public final class PushSettingsFragment_MembersInjector
    implements MembersInjector<PushSettingsFragment> {
  public final Provider<PushSettingsPresenter> presenterProvider;

  /**
   * The provider is only stored here; nothing is obtained until injection runs.
   */
  public PushSettingsFragment_MembersInjector(Provider<PushSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushSettingsFragment> create(
      Provider<PushSettingsPresenter> presenterProvider) {
    return new PushSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PushSettingsFragment instance, PushSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
