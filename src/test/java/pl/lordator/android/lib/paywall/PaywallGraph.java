package pl.lordator.android.lib.paywall;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.composer.ComposerExecutor;
import pl.lordator.android.lib.paywall.composer.PianoComposerExecutor_Factory;
import pl.lordator.android.lib.paywall.conversion.ConversionClient;
import pl.lordator.android.lib.paywall.conversion.ConversionClient_Factory;
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor_Factory;
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor_Factory;
import pl.lordator.android.lib.paywall.data.repository.ComposerDataRepository_Factory;
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository;
import pl.lordator.android.lib.paywall.data.repository.LogRepository;
import pl.lordator.android.lib.paywall.data.repository.PriceRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository;
import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository;
import pl.lordator.android.lib.paywall.data.repository.TermsRepository;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.paywall.data.usecase.ConversionUseCase;
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase;
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase;
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesAccountInfo$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesLogRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesLogUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPreferences$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesPriceRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsRepository$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory;
import pl.lordator.android.lib.paywall.piano.AuthConfig;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice_Factory;
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;
import pl.lordator.android.lib.paywall.price.PriceUrlAdder_Factory;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater_Factory;
import pl.lordator.android.lib.paywall.price.SubscriptionStatus_Factory;
import pl.lordator.android.lib.paywall.price.TermsClient;
import pl.lordator.android.lib.paywall.price.TermsClient_Factory;
import pl.lordator.android.lib.paywall.subscription.LogConversion_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionAcknowledgeExecutor_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionBuyer_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection;
import pl.lordator.android.lib.paywall.subscription.SubscriptionConnection_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo_Factory;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier;
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import stubs.server.StubServer;

/**
 * The paywall part of the app's object graph, joined from PaywallModule and the generated factories the
 * way the app component joins them, with the Piano settings pointing at the stub server.
 */
final class PaywallGraph {

    static final String AID = "AIDBUSINESS";
    static final String PRIVATE_KEY = "paywall-test-private-key-0123456789";

    /** A user account the tests set; starts logged out. */
    static final class TestAccount implements PaywallAccount {
        Long userId;
        String email;
        boolean logged;
        boolean subscriptionValid;

        @Nullable @Override public Long getUserId() { return userId; }
        @Nullable @Override public String getEmail() { return email; }
        @Override public boolean isLogged() { return logged; }
        @Override public boolean isSubscriptionValid() { return subscriptionValid; }

        TestAccount login(long id, String mail) {
            userId = id;
            email = mail;
            logged = true;
            return this;
        }
    }

    final TestAccount account = new TestAccount();
    final ExecutorService pool = Executors.newCachedThreadPool();
    final ThreadExecutor threadExecutor = pool::execute;

    final PianoConfiguration configuration;
    final SubscriptionConnection subscriptionConnection;
    final SubscriptionVerifier subscriptionVerifier;
    final PaywallPreferences preferences;
    final PianoApiClient pianoApiClient;
    final TermsClient termsClient;
    final LocalizedProductPrice localizedProductPrice;
    final ComposerUseCase composerUseCase;
    final SubscriptionUseCase subscriptionUseCase;
    final StateInfo stateInfo;
    final ConversionUseCase conversionUseCase;
    final LogUseCase logUseCase;

    PaywallGraph(Context context) {
        this(context, AID);
    }

    PaywallGraph(Context context, String aid) {
        PaywallModule module = new PaywallModule();
        configuration = new PianoConfiguration(aid, "1.0", PRIVATE_KEY, false, null, "RPREMIUM", true,
                StubServer.baseUrl() + "/piano", new AuthConfig("Bearer test-api-token", "Authorization"));
        Provider<Context> contextProvider = InstanceFactory.create(context);
        Provider<PianoConfiguration> configurationProvider = InstanceFactory.create(configuration);
        Provider<PaywallAccount> accountProvider = InstanceFactory.create((PaywallAccount) account);
        Provider<ThreadExecutor> executorProvider = InstanceFactory.create(threadExecutor);

        Provider<PaywallPreferences> preferencesProvider =
                DoubleCheck.provider(PaywallModule_ProvidesPreferences$paywall_releaseFactory.create(module));
        Provider<SubscriptionConnection> connectionProvider =
                DoubleCheck.provider(SubscriptionConnection_Factory.create(contextProvider));
        Provider<SubscriptionVerifier> verifierProvider = SubscriptionVerifier_Factory.create(connectionProvider);
        Provider<PianoApiClient> apiClientProvider = DoubleCheck.provider(
                PaywallModule_ProvidesPianoApiClient$paywall_releaseFactory.create(module, configurationProvider));

        Provider<TermsClient> termsClientProvider = TermsClient_Factory.create(apiClientProvider);
        Provider<TermsRepository> termsRepository =
                PaywallModule_ProvidesTermsRepository$paywall_releaseFactory.create(module, termsClientProvider);
        Provider<TermsUseCase> termsUseCase =
                PaywallModule_ProvidesTermsUseCase$paywall_releaseFactory.create(module, termsRepository, executorProvider);
        Provider<PriceUpdateExecutor> priceUpdateExecutor =
                PaywallModule_ProvidesPlayPriceUpdateExecutor$paywall_releaseFactory.create(module,
                        SubscriptionPriceUpdater_Factory.create(connectionProvider, preferencesProvider));
        Provider<PriceRepository> priceRepository =
                PaywallModule_ProvidesPriceRepository$paywall_releaseFactory.create(module, priceUpdateExecutor);
        Provider<UpdatePriceUseCase> updatePriceUseCase =
                PaywallModule_ProvidesUpdatePriceUseCase$paywall_releaseFactory.create(module, priceRepository, executorProvider);
        Provider<LocalizedProductPrice> localizedProductPriceProvider =
                LocalizedProductPrice_Factory.create(termsUseCase, updatePriceUseCase, preferencesProvider);

        Provider<ComposerExecutor> composerExecutor = (Provider) PianoComposerExecutor_Factory.create(contextProvider,
                configurationProvider, verifierProvider, accountProvider,
                PriceUrlAdder_Factory.create(preferencesProvider), localizedProductPriceProvider);
        Provider<ComposerRepository> composerRepository = (Provider) ComposerDataRepository_Factory.create(composerExecutor);

        Provider<LogRepository> logRepository = DoubleCheck.provider(
                PaywallModule_ProvidesLogRepository$paywall_releaseFactory.create(module,
                        ConversionLogExecutor_Factory.create(apiClientProvider)));
        Provider<LogUseCase> logUseCaseProvider = DoubleCheck.provider(
                PaywallModule_ProvidesLogUseCase$paywall_releaseFactory.create(module, logRepository, executorProvider));
        Provider<ConversionClient> conversionClient =
                ConversionClient_Factory.create(apiClientProvider, accountProvider, configurationProvider);
        Provider<SubscriptionRepository> subscriptionRepository =
                PaywallModule_ProvidesSubscriptionRepository$paywall_releaseFactory.create(module,
                        SubscriptionExecutor_Factory.create(executorProvider,
                                SubscriptionBuyer_Factory.create(connectionProvider,
                                        LogConversion_Factory.create(logUseCaseProvider), configurationProvider),
                                conversionClient));

        Provider<SubscriptionPlayRepository> playRepository = DoubleCheck.provider(
                PaywallModule_ProvidesSubscriptionStatusPlayRepository$paywall_releaseFactory.create(module,
                        SubscriptionInfo_Factory.create(connectionProvider, preferencesProvider,
                                SubscriptionAcknowledgeExecutor_Factory.create())));
        Provider<SubscriptionPlayUseCase> playUseCase = DoubleCheck.provider(
                PaywallModule_ProvidesSubscriptionStatusPlayUseCase$paywall_releaseFactory.create(module,
                        playRepository, executorProvider));
        Provider<AccessStatusApi> accessStatusApi = DoubleCheck.provider(
                PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory.create(module,
                        configurationProvider, accountProvider));
        Provider<SubscriptionPianoRepository> pianoRepository = DoubleCheck.provider(
                PaywallModule_ProvidesSubscriptionStatusRepository$paywall_releaseFactory.create(module,
                        SubscriptionStatus_Factory.create(accessStatusApi)));
        Provider<SubscriptionPianoUseCase> pianoUseCase = DoubleCheck.provider(
                PaywallModule_ProvidesSubscriptionStatusUseCase$paywall_releaseFactory.create(module,
                        pianoRepository, executorProvider));

        subscriptionConnection = connectionProvider.get();
        subscriptionVerifier = verifierProvider.get();
        preferences = preferencesProvider.get();
        pianoApiClient = apiClientProvider.get();
        termsClient = termsClientProvider.get();
        localizedProductPrice = localizedProductPriceProvider.get();
        composerUseCase = PaywallModule_ProvidesComposerUseCase$paywall_releaseFactory.providesComposerUseCase$paywall_release(
                module, composerRepository.get(), threadExecutor);
        subscriptionUseCase = PaywallModule_ProvidesSubscriptionUseCase$paywall_releaseFactory.providesSubscriptionUseCase$paywall_release(
                module, subscriptionRepository.get(), threadExecutor);
        stateInfo = DoubleCheck.provider(PaywallModule_ProvidesAccountInfo$paywall_releaseFactory.create(module,
                playUseCase, pianoUseCase, accountProvider, preferencesProvider)).get();
        conversionUseCase = module.providesConversionUseCase$paywall_release(
                module.providesConversionRepository$paywall_release(
                        ConversionExecutor_Factory.create(executorProvider, verifierProvider, conversionClient).get()),
                threadExecutor);
        logUseCase = logUseCaseProvider.get();
    }
}
