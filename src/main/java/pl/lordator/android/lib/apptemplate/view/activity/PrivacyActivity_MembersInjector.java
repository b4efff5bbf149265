/*
 * A Dagger injector for PrivacyActivity's single @Inject field. injectMembers takes a
 * PrivacyWrapper from the provider on each call and assigns it directly to the public field, which
 * the activity needs set before it reads the form view.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

import javax.inject.Provider;

public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
  public final Provider<PrivacyWrapper> privacyWrapperProvider;

  public PrivacyActivity_MembersInjector(Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  public static MembersInjector<PrivacyActivity> create(Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new PrivacyActivity_MembersInjector(privacyWrapperProvider);
  }

  @Override
  public void injectMembers(PrivacyActivity instance) {
    injectPrivacyWrapper(instance, privacyWrapperProvider.get());
  }

  public static void injectPrivacyWrapper(PrivacyActivity instance, PrivacyWrapper privacyWrapper) {
    instance.privacyWrapper = privacyWrapper;
  }
}
