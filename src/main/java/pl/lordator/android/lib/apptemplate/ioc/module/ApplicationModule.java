/*
 * Supplies the template's app-wide bindings: audio player control, the bandwidth sampling
 * singletons, the user account and its paywall view, paywall executors and Piano settings, image
 * URLs, executors, and the Application and Context. Account and the paywall pieces are chosen from
 * the injected configuration objects when the graph first builds them, so one configuration fixes
 * them for the component's life. Static methods need no module instance; the instance methods run
 * on the module object the component holds.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;
import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Provides;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import io.reactivex.Observable;

import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.account.EmptyAccount;
import pl.lordator.android.lib.apptemplate.internal.account.OnetKontoAccount;
import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerRequestProvider;
import pl.lordator.android.lib.apptemplate.paywall.composer.PianoPaywallExecutor;
import pl.lordator.android.lib.apptemplate.view.activity.detail.FlingGestureDetector;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.audioplayer.AudioPlayerController;
import pl.lordator.android.lib.audioplayer.AudioPlayerDelegate;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.AuthConfig;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.player.communication.NetworkInfo;

@dagger.Module
public class ApplicationModule {

    @Provides
    @Singleton
    public static AudioPlayerController providesAudioPlayerController() {
        return new AudioPlayerController();
    }

    @Provides
    @Singleton
    @NonNull
    public static Observable<AudioPlayerDelegate> providesAudioPlayerDelegate(@NonNull AudioPlayerController audioPlayerController) {
        // share() makes all subscribers use one subscription to the controller's delegate stream,
        // kept open while any subscriber remains; with @Singleton every injection point gets this
        // same shared Observable.
        return audioPlayerController.audioPlayerControllerDelegate()
                .share();
    }

    @Provides
    @Singleton
    public static DeviceBandwidthSampler providesBandwidthSampler() {
        // Returns the library's own process-wide instance; @Singleton here only caches the
        // reference.
        return DeviceBandwidthSampler.getInstance();
    }

    @Provides
    @Singleton
    public static ConnectionClassManager providesConnectionClassManager() {
        return ConnectionClassManager.getInstance();
    }

    @Provides
    @Singleton
    public Account providesAccount(@NonNull Application application,
                            @NonNull AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
                            @NonNull AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
        // With the Onet account disabled, an EmptyAccount is returned and none of the
        // OnetKontoConfiguration values are read.
        if (appConfiguration.isOnetAccountEnabled()) {
            final OnetAccountConfiguration onetAccountConfiguration
                    = new OnetAccountConfiguration(
                    onetKontoConfiguration.getPortalId(),
                    onetKontoConfiguration.getClientId(),
                    onetKontoConfiguration.getAppName(),
                    onetKontoConfiguration.getAppVersion(),
                    onetKontoConfiguration.getClientSecret(),
                    onetKontoConfiguration.getServiceId(),
                    onetKontoConfiguration.getAgreeType());
            // The agreement lists are not constructor arguments, so they are set after
            // construction and before the account receives the configuration.
            onetAccountConfiguration.setAgreements(onetKontoConfiguration.getAgreements());
            onetAccountConfiguration.setAgreementsAfterLogin(onetKontoConfiguration.getAgreementsAfterLogin());
            return new OnetKontoAccount(application, onetAccountConfiguration);
        }
        return new EmptyAccount();
    }

    @Provides
    @Singleton
    public FlingGestureDetector providesFlingGestureDetector(Context context) {
        return new FlingGestureDetector(context);
    }

    @Provides
    @Singleton
    public LayoutInflater providesLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    @Provides
    @Singleton
    public NetworkInfo providesNetworkInfo(AppTemplateApplication appTemplateApplication) {
        return new NetworkInfo(appTemplateApplication);
    }

    @Provides
    @Singleton
    public PaywallAccount providesPaywallAccount(final Account account) {
        // Adapter whose methods ask the Account chosen in providesAccount at each call, so it
        // reflects that account's answers at call time; isSubscriptionValid returns false for
        // every account.
        return new PaywallAccount() {

            @Override
            @Nullable
            public String getEmail() {
                return account.getEmail();
            }

            @Override
            @Nullable
            public Long getUserId() {
                return account.getUserId();
            }

            @Override
            public boolean isLogged() {
                return account.isLogged();
            }

            @Override
            public boolean isSubscriptionValid() {
                return false;
            }
        };
    }

    @Provides
    @Singleton
    public PaywallExecutorFactory providesPaywallExecutorFactory(@NonNull AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration,
                                                          @NonNull ComposerRequestProvider requestProvider,
                                                          @NonNull RemoteConfiguration remoteConfiguration) {
        // isPayable is checked once, when the factory is built; each call to the factory then
        // creates a new PianoPaywallExecutor.
        if (pianoConfiguration.isPayable()) {
            // The composer use case is looked up through Injector when the executor is created,
            // not at provision time, so Injector.initialize must have run before any executor is
            // requested; otherwise obtain() returns null and this throws NullPointerException.
            return () -> new PianoPaywallExecutor(Injector.obtain()
                    .component()
                    .composerUseCase(), requestProvider, remoteConfiguration);
        }
        // Apps that are not payable get a factory that returns PaywallExecutor.EMPTY on every
        // call.
        return () -> PaywallExecutor.EMPTY;
    }

    @Provides
    @Singleton
    public PianoConfiguration providesPianoLibConfiguration(@NonNull AppTemplateApplicationConfiguration.PianoConfiguration configuration) {
        // isPayable must be true and all four strings must be non-null; if any one is missing, the
        // fallback configuration below is used.
        if (configuration.isPayable()
                && configuration.getApplicationId() != null
                && configuration.getApiHostPath() != null
                && configuration.getPrivateKey() != null && configuration.getAuthValue() != null) {
            // Builds a Basic Authorization header: for example, an auth value of user:pass becomes
            // Basic dXNlcjpwYXNz. NO_WRAP keeps the Base64 text free of line breaks so the header
            // stays on one line; getBytes uses the platform default charset.
            final AuthConfig authConfig = new AuthConfig("Basic " + Base64.encodeToString(configuration.getAuthValue().getBytes(), Base64.NO_WRAP), "Authorization");
            return new PianoConfiguration(configuration.getApplicationId(),
                    configuration.getApplicationVersionName(),
                    configuration.getPrivateKey(), configuration.isSandbox(),
                    configuration.getCustomVariables(), configuration.getResourceId(), true,
                    configuration.getApiHostPath(), authConfig);
        } else {
            // The fallback uses empty strings, sandbox true, no custom variables, the seventh
            // argument false, and an empty auth header name and value.
            return new PianoConfiguration("", "", "", true, null, "", false, "", new AuthConfig("", ""));
        }
    }

    @Provides
    @Singleton
    public static ImageUrlProvider providesImageUrlProvider(OcdnUrlProvider ocdnUrlProviderImpl) {
        // Interface binding: code asking for ImageUrlProvider gets the injected OcdnUrlProvider,
        // cached once per component by @Singleton.
        return ocdnUrlProviderImpl;
    }

    @Provides
    @Singleton
    public static PostExecutionThread providesPostExecutionThread(UiExecutor uiExecutor) {
        // Same pattern: UiExecutor serves as PostExecutionThread here, and JobExecutor serves as
        // ThreadExecutor below.
        return uiExecutor;
    }

    @Provides
    @Singleton
    public static ThreadExecutor providesThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Provides
    @Singleton
    public Application providesApplication(AppTemplateApplication application) {
        return application;
    }

    @Provides
    public Context providesContext(AppTemplateApplication application) {
        return application;
    }

}
