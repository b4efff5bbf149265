/*
 * Fills the seven dependency fields of an OnetKonto object with values taken from providers. An
 * injector made by create holds one Provider per field, and injectMembers pulls one value from
 * each and writes it through the matching static setter. The setters run in a fixed order: login,
 * sign-up, session, light profile, agreement, user profile, then the JSON adapter. The static
 * inject methods write straight into OnetKonto's fields, so other code, such as the component, can
 * set those fields without building this injector.
 */
package pl.lordator.android.lib.onetkonto;

import com.squareup.moshi.JsonAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.network.AgreementApi;
import pl.lordator.android.lib.onetkonto.network.LightProfileApi;
import pl.lordator.android.lib.onetkonto.network.LoginApi;
import pl.lordator.android.lib.onetkonto.network.SessionApi;
import pl.lordator.android.lib.onetkonto.network.SignUpApi;
import pl.lordator.android.lib.onetkonto.network.UserProfileApi;

public final class OnetKonto_MembersInjector implements MembersInjector<OnetKonto> {
  public final Provider<LoginApi> loginApiProvider;

  public final Provider<SignUpApi> signUpApiProvider;

  public final Provider<SessionApi> sessionApiProvider;

  public final Provider<LightProfileApi> lightProfileApiProvider;

  public final Provider<AgreementApi> agreementApiProvider;

  public final Provider<UserProfileApi> userProfileApiProvider;

  public final Provider<JsonAdapter<UserProfile>> adapterProvider;

  /**
   * Stores the providers as given with no null check, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public OnetKonto_MembersInjector(
      Provider<LoginApi> loginApiProvider,
      Provider<SignUpApi> signUpApiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<LightProfileApi> lightProfileApiProvider,
      Provider<AgreementApi> agreementApiProvider,
      Provider<UserProfileApi> userProfileApiProvider,
      Provider<JsonAdapter<UserProfile>> adapterProvider) {
    this.loginApiProvider = loginApiProvider;
    this.signUpApiProvider = signUpApiProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.lightProfileApiProvider = lightProfileApiProvider;
    this.agreementApiProvider = agreementApiProvider;
    this.userProfileApiProvider = userProfileApiProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<OnetKonto> create(
      Provider<LoginApi> loginApiProvider,
      Provider<SignUpApi> signUpApiProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<LightProfileApi> lightProfileApiProvider,
      Provider<AgreementApi> agreementApiProvider,
      Provider<UserProfileApi> userProfileApiProvider,
      Provider<JsonAdapter<UserProfile>> adapterProvider) {
    return new OnetKonto_MembersInjector(
        loginApiProvider,
        signUpApiProvider,
        sessionApiProvider,
        lightProfileApiProvider,
        agreementApiProvider,
        userProfileApiProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(OnetKonto instance) {
    injectLoginApi(instance, loginApiProvider.get());
    injectSignUpApi(instance, signUpApiProvider.get());
    injectSessionApi(instance, sessionApiProvider.get());
    injectLightProfileApi(instance, lightProfileApiProvider.get());
    injectAgreementApi(instance, agreementApiProvider.get());
    injectUserProfileApi(instance, userProfileApiProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain field assignment with no null check; the six inject methods below follow the same
   * pattern.
   */
  public static void injectLoginApi(OnetKonto instance, LoginApi loginApi) {
    instance.loginApi = loginApi;
  }

  public static void injectSignUpApi(OnetKonto instance, SignUpApi signUpApi) {
    instance.signUpApi = signUpApi;
  }

  public static void injectSessionApi(OnetKonto instance, SessionApi sessionApi) {
    instance.sessionApi = sessionApi;
  }

  public static void injectLightProfileApi(OnetKonto instance, LightProfileApi lightProfileApi) {
    instance.lightProfileApi = lightProfileApi;
  }

  public static void injectAgreementApi(OnetKonto instance, AgreementApi agreementApi) {
    instance.agreementApi = agreementApi;
  }

  public static void injectUserProfileApi(OnetKonto instance, UserProfileApi userProfileApi) {
    instance.userProfileApi = userProfileApi;
  }

  /**
   * The adapter converts UserProfile values to and from JSON, as Moshi's JsonAdapter type defines.
   */
  public static void injectAdapter(OnetKonto instance, JsonAdapter<UserProfile> adapter) {
    instance.adapter = adapter;
  }
}
