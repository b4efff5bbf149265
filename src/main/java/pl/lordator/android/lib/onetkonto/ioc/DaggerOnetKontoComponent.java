/*
 * Builds OnetKonto's dependencies from a single OnetKontoModule and injects them. A Builder must
 * receive the module before build, or build throws. On each inject call the component asks the
 * module for a new Retrofit and API object for every service, plus the JSON adapter. It hands
 * these to the static setters of OnetKonto_MembersInjector. Nothing is cached, so every inject
 * call and every getter call goes back to the module.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.onetkonto.OnetKonto_MembersInjector;
import pl.lordator.android.lib.onetkonto.network.AgreementApi;
import pl.lordator.android.lib.onetkonto.network.LightProfileApi;
import pl.lordator.android.lib.onetkonto.network.LoginApi;
import pl.lordator.android.lib.onetkonto.network.SessionApi;
import pl.lordator.android.lib.onetkonto.network.SignUpApi;
import pl.lordator.android.lib.onetkonto.network.UserProfileApi;

public final class DaggerOnetKontoComponent implements OnetKontoComponent {
  public OnetKontoModule onetKontoModule;

  private DaggerOnetKontoComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two-step lookup: first the module's login Retrofit, then the LoginApi built from it. Either
   * step throws NullPointerException if the module returns null, and the five getters below have
   * the same shape, each with its own Retrofit.
   */
  private LoginApi getLoginApi() {
    return OnetKontoModule_ProvideLoginApiFactory.proxyProvideLoginApi(onetKontoModule, OnetKontoModule_ProvideLoginRetrofitFactory.proxyProvideLoginRetrofit(onetKontoModule));
  }

  private SignUpApi getSignUpApi() {
    return OnetKontoModule_ProvideSignUpApiFactory.proxyProvideSignUpApi(onetKontoModule, OnetKontoModule_ProvideSignUpRetrofitFactory.proxyProvideSignUpRetrofit(onetKontoModule));
  }

  private SessionApi getSessionApi() {
    return OnetKontoModule_ProvideSessionApiFactory.proxyProvideSessionApi(onetKontoModule, OnetKontoModule_ProvideSessionRetrofitFactory.proxyProvideSessionRetrofit(onetKontoModule));
  }

  /**
   * The light-profile API comes from the module's Name methods, so its wiring lives in
   * provideNameRetrofit and provideNameApi.
   */
  private LightProfileApi getLightProfileApi() {
    return OnetKontoModule_ProvideNameApiFactory.proxyProvideNameApi(onetKontoModule, OnetKontoModule_ProvideNameRetrofitFactory.proxyProvideNameRetrofit(onetKontoModule));
  }

  private AgreementApi getAgreementApi() {
    return OnetKontoModule_ProvideAgreementApiFactory.proxyProvideAgreementApi(onetKontoModule, OnetKontoModule_ProvideAgreementRetrofitFactory.proxyProvideAgreementRetrofit(onetKontoModule));
  }

  private UserProfileApi getUserProfileApi() {
    // UserProfileApi likewise comes from the module's ProfileAgreement methods.
    return OnetKontoModule_ProvideProfileAgreementApiFactory.proxyProvideProfileAgreementApi(onetKontoModule, OnetKontoModule_ProvideProfileAgreementRetrofitFactory.proxyProvideProfileAgreementRetrofit(onetKontoModule));
  }

  private void initialize(final Builder builder) {
    this.onetKontoModule = builder.onetKontoModule;
  }

  @Override
  public void inject(OnetKonto onetKonto) {
    injectOnetKonto(onetKonto);
  }

  /**
   * Field order matches OnetKonto_MembersInjector.injectMembers; the same instance is returned.
   */
  private OnetKonto injectOnetKonto(OnetKonto instance) {
    OnetKonto_MembersInjector.injectLoginApi(instance, getLoginApi());
    OnetKonto_MembersInjector.injectSignUpApi(instance, getSignUpApi());
    OnetKonto_MembersInjector.injectSessionApi(instance, getSessionApi());
    OnetKonto_MembersInjector.injectLightProfileApi(instance, getLightProfileApi());
    OnetKonto_MembersInjector.injectAgreementApi(instance, getAgreementApi());
    OnetKonto_MembersInjector.injectUserProfileApi(instance, getUserProfileApi());
    OnetKonto_MembersInjector.injectAdapter(instance, OnetKontoModule_ProvideJsonAdapterFactory.proxyProvideJsonAdapter(onetKontoModule));
    return instance;
  }

  public static final class Builder {
    public OnetKontoModule onetKontoModule;

    private Builder() {
    }

    public Builder onetKontoModule(OnetKontoModule onetKontoModule) {
      // Rejects null at once, so the failure points at the caller rather than surfacing later at
      // build.
      if (onetKontoModule == null) {
        throw new NullPointerException();
      }
      this.onetKontoModule = onetKontoModule;
      return this;
    }

    public OnetKontoComponent build() {
      // The module has no default, so skipping onetKontoModule(...) fails here, with the module's
      // canonical class name in the message.
      if (onetKontoModule == null) {
        throw new IllegalStateException(OnetKontoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnetKontoComponent(this);
    }
  }
}
