/*
 * Wires the paywall's objects into a Dagger graph. Most chains follow one path: an executor,
 * client or status source is wrapped in a data repository, and that repository is paired with the
 * shared ThreadExecutor to build a use case. Providers marked @Singleton give one instance per
 * scoped component, while the unmarked ones build a new object on every injection. StateInfo is
 * the main meeting point: it combines the Play and Piano subscription use cases with the account
 * and the single in-memory preferences object. Each provider pins its JVM method name with
 * @JvmName, so the name in that string is the one other JVM code calls.
 */
package pl.lordator.android.lib.paywall.ioc

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import pl.lordator.android.lib.paywall.account.PaywallAccount
import pl.lordator.android.lib.paywall.composer.ComposerExecutor
import pl.lordator.android.lib.paywall.composer.PianoComposerExecutor
import pl.lordator.android.lib.paywall.conversion.ConversionExecutor
import pl.lordator.android.lib.paywall.conversion.ConversionLogExecutor
import pl.lordator.android.lib.paywall.data.repository.ComposerDataRepository
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository
import pl.lordator.android.lib.paywall.data.repository.ConversionDataRepository
import pl.lordator.android.lib.paywall.data.repository.ConversionRepository
import pl.lordator.android.lib.paywall.data.repository.LogDataRepository
import pl.lordator.android.lib.paywall.data.repository.LogRepository
import pl.lordator.android.lib.paywall.data.repository.PriceDataRepository
import pl.lordator.android.lib.paywall.data.repository.PriceRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionDataPianoRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionDataRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPianoRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayDataRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionPlayRepository
import pl.lordator.android.lib.paywall.data.repository.SubscriptionRepository
import pl.lordator.android.lib.paywall.data.repository.TermsDataRepository
import pl.lordator.android.lib.paywall.data.repository.TermsRepository
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase
import pl.lordator.android.lib.paywall.data.usecase.ConversionUseCase
import pl.lordator.android.lib.paywall.data.usecase.LogUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionUseCase
import pl.lordator.android.lib.paywall.data.usecase.TermsUseCase
import pl.lordator.android.lib.paywall.data.usecase.UpdatePriceUseCase
import pl.lordator.android.lib.paywall.piano.PianoConfiguration
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi
import pl.lordator.android.lib.paywall.piano.api.PianoApiClient
import pl.lordator.android.lib.paywall.preferences.MemoryPreferences
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice
import pl.lordator.android.lib.paywall.price.PlayPriceUpdateExecutor
import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor
import pl.lordator.android.lib.paywall.price.PriceUrlAdder
import pl.lordator.android.lib.paywall.price.StateInfo
import pl.lordator.android.lib.paywall.price.SubscriptionPriceUpdater
import pl.lordator.android.lib.paywall.price.SubscriptionStatus
import pl.lordator.android.lib.paywall.price.TermsClient
import pl.lordator.android.lib.paywall.subscription.SubscriptionExecutor
import pl.lordator.android.lib.paywall.subscription.SubscriptionInfo
import pl.lordator.android.lib.paywall.subscription.SubscriptionVerifier
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor

/**
 * Exposes interface bindings to concrete classes. Dagger matches each provider by return type, so
 * two providers returning the same type in one component would clash.
 */
@Module
class PaywallModule {

  /**
   * One AccessStatusApi per component, built from the same PianoConfiguration and PaywallAccount
   * that the composer and Piano client receive.
   */
  @Provides
  @Singleton
  @JvmName("providesAccessStatusApi\$paywall_release")
  internal fun providesAccessStatusApi(
    pianoConfiguration: PianoConfiguration,
    account: PaywallAccount
  ): AccessStatusApi {
    return AccessStatusApi(pianoConfiguration, account)
  }

  /**
   * Despite its name, this provider supplies StateInfo. The constructor order is (play use case,
   * preferences, piano use case, account), not the parameter order here, so keep that order when
   * changing the call. Both subscription use cases it receives are singletons, so StateInfo shares
   * them with any other consumer.
   */
  @Provides
  @Singleton
  @JvmName("providesAccountInfo\$paywall_release")
  internal fun providesAccountInfo(
    subscriptionPlayUseCase: SubscriptionPlayUseCase,
    subscriptionPianoUseCase: SubscriptionPianoUseCase,
    account: PaywallAccount,
    paywallPreferences: PaywallPreferences
  ): StateInfo {
    return StateInfo(
      subscriptionPlayUseCase, paywallPreferences,
      subscriptionPianoUseCase, account
    )
  }

  /**
   * Unscoped, so every injection site gets a fresh PianoComposerExecutor behind the
   * ComposerExecutor interface. Only the account and any scoped arguments are shared between those
   * instances.
   */
  @Provides
  @JvmName("providesComposerExecutor\$paywall_release")
  internal fun providesComposerExecutor(
    context: Context,
    pianoConfiguration: PianoConfiguration,
    subscriptionVerifier: SubscriptionVerifier,
    account: PaywallAccount,
    priceUrlAdder: PriceUrlAdder,
    localizedProductPrice: LocalizedProductPrice
  ): ComposerExecutor {
    return PianoComposerExecutor(
      context, pianoConfiguration,
      subscriptionVerifier, account, priceUrlAdder, localizedProductPrice
    )
  }

  /**
   * Wraps the composer executor in a repository, the first step of the executor → repository → use
   * case chain.
   */
  @Provides
  @JvmName("providesComposerRepository\$paywall_release")
  internal fun providesComposerRepository(composerExecutor: ComposerExecutor): ComposerRepository {
    return ComposerDataRepository(composerExecutor)
  }

  /**
   * Pairs the repository with ThreadExecutor. The same two-argument shape is repeated by every use
   * case provider below.
   */
  @Provides
  @JvmName("providesComposerUseCase\$paywall_release")
  internal fun providesComposerUseCase(
    composerRepository: ComposerRepository,
    threadExecutor: ThreadExecutor
  ): ComposerUseCase {
    return ComposerUseCase(composerRepository, threadExecutor)
  }

  /**
   * Unscoped, so a new ConversionDataRepository is made for each injection around whatever
   * ConversionExecutor the graph supplies.
   */
  @Provides
  @JvmName("providesConversionRepository\$paywall_release")
  internal fun providesConversionRepository(conversionExecutor: ConversionExecutor): ConversionRepository {
    return ConversionDataRepository(conversionExecutor)
  }

  @Provides
  @JvmName("providesConversionUseCase\$paywall_release")
  internal fun providesConversionUseCase(
    conversionRepository: ConversionRepository,
    threadExecutor: ThreadExecutor
  ): ConversionUseCase {
    return ConversionUseCase(conversionRepository, threadExecutor)
  }

  /**
   * Singleton, so all log writes go through one repository over the ConversionLogExecutor.
   */
  @Provides
  @Singleton
  @JvmName("providesLogRepository\$paywall_release")
  internal fun providesLogRepository(conversionLogExecutor: ConversionLogExecutor): LogRepository {
    return LogDataRepository(conversionLogExecutor)
  }

  /**
   * Also singleton. Its repository and ThreadExecutor are therefore fixed for the component's
   * lifetime.
   */
  @Provides
  @Singleton
  @JvmName("providesLogUseCase\$paywall_release")
  internal fun providesLogUseCase(
    logRepository: LogRepository,
    threadExecutor: ThreadExecutor
  ): LogUseCase {
    return LogUseCase(logRepository, threadExecutor)
  }

  /**
   * A single PianoApiClient per component, configured only by PianoConfiguration.
   */
  @Provides
  @Singleton
  @JvmName("providesPianoApiClient\$paywall_release")
  internal fun providesPianoApiClient(pianoConfiguration: PianoConfiguration): PianoApiClient {
    return PianoApiClient(pianoConfiguration)
  }

  /**
   * Binds the PriceUpdateExecutor interface to the Play implementation. Replacing this return
   * value changes what every PriceRepository, and so UpdatePriceUseCase, uses to update prices.
   */
  @Provides
  @JvmName("providesPlayPriceUpdateExecutor\$paywall_release")
  internal fun providesPlayPriceUpdateExecutor(subscriptionPriceUpdater: SubscriptionPriceUpdater): PriceUpdateExecutor {
    return PlayPriceUpdateExecutor(subscriptionPriceUpdater)
  }

  /**
   * Has no inputs and is scoped, so exactly one MemoryPreferences instance exists per component.
   * StateInfo and any other consumer see the same stored values.
   */
  @Provides
  @Singleton
  @JvmName("providesPreferences\$paywall_release")
  internal fun providesPreferences(): PaywallPreferences {
    return MemoryPreferences()
  }

  /**
   * Unscoped. Each PriceDataRepository gets the PriceUpdateExecutor provided above, which is
   * itself unscoped and is rebuilt each time.
   */
  @Provides
  @JvmName("providesPriceRepository\$paywall_release")
  internal fun providesPriceRepository(priceUpdateExecutor: PriceUpdateExecutor): PriceRepository {
    return PriceDataRepository(priceUpdateExecutor)
  }

  /**
   * A fresh SubscriptionDataRepository is made per injection around the SubscriptionExecutor.
   */
  @Provides
  @JvmName("providesSubscriptionRepository\$paywall_release")
  internal fun providesSubscriptionRepository(subscriptionExecutor: SubscriptionExecutor): SubscriptionRepository {
    return SubscriptionDataRepository(subscriptionExecutor)
  }

  /**
   * Singleton Play-side status repository reading from SubscriptionInfo. It feeds
   * SubscriptionPlayUseCase and, through it, StateInfo.
   */
  @Provides
  @Singleton
  @JvmName("providesSubscriptionStatusPlayRepository\$paywall_release")
  internal fun providesSubscriptionStatusPlayRepository(subscriptionInfo: SubscriptionInfo): SubscriptionPlayRepository {
    return SubscriptionPlayDataRepository(subscriptionInfo)
  }

  /**
   * Scoped, so the instance handed to StateInfo is the same one injected anywhere else in the
   * component.
   */
  @Provides
  @Singleton
  @JvmName("providesSubscriptionStatusPlayUseCase\$paywall_release")
  internal fun providesSubscriptionStatusPlayUseCase(
    subscriptionPlayRepository: SubscriptionPlayRepository,
    threadExecutor: ThreadExecutor
  ): SubscriptionPlayUseCase {
    return SubscriptionPlayUseCase(subscriptionPlayRepository, threadExecutor)
  }

  /**
   * Piano-side counterpart of the Play status repository: a single SubscriptionDataPianoRepository
   * over SubscriptionStatus.
   */
  @Provides
  @Singleton
  @JvmName("providesSubscriptionStatusRepository\$paywall_release")
  internal fun providesSubscriptionStatusRepository(subscriptionStatus: SubscriptionStatus): SubscriptionPianoRepository {
    return SubscriptionDataPianoRepository(subscriptionStatus)
  }

  /**
   * Singleton Piano use case. StateInfo receives this same instance as its piano argument.
   */
  @Provides
  @Singleton
  @JvmName("providesSubscriptionStatusUseCase\$paywall_release")
  internal fun providesSubscriptionStatusUseCase(
    subscriptionPianoRepository: SubscriptionPianoRepository,
    threadExecutor: ThreadExecutor
  ): SubscriptionPianoUseCase {
    return SubscriptionPianoUseCase(subscriptionPianoRepository, threadExecutor)
  }

  /**
   * Unlike the two status use cases, this one is unscoped, so each injection builds a new
   * SubscriptionUseCase.
   */
  @Provides
  @JvmName("providesSubscriptionUseCase\$paywall_release")
  internal fun providesSubscriptionUseCase(
    subscriptionRepository: SubscriptionRepository,
    threadExecutor: ThreadExecutor
  ): SubscriptionUseCase {
    return SubscriptionUseCase(subscriptionRepository, threadExecutor)
  }

  /**
   * Unscoped repository over TermsClient.
   */
  @Provides
  @JvmName("providesTermsRepository\$paywall_release")
  internal fun providesTermsRepository(termsClient: TermsClient): TermsRepository {
    return TermsDataRepository(termsClient)
  }

  /**
   * New TermsUseCase per injection, combining the terms repository with ThreadExecutor.
   */
  @Provides
  @JvmName("providesTermsUseCase\$paywall_release")
  internal fun providesTermsUseCase(
    termsRepository: TermsRepository,
    threadExecutor: ThreadExecutor
  ): TermsUseCase {
    return TermsUseCase(termsRepository, threadExecutor)
  }

  /**
   * End of the price chain: SubscriptionPriceUpdater → PlayPriceUpdateExecutor →
   * PriceDataRepository → this use case. Because none of these links is scoped, each
   * UpdatePriceUseCase gets its own copy of the chain.
   */
  @Provides
  @JvmName("providesUpdatePriceUseCase\$paywall_release")
  internal fun providesUpdatePriceUseCase(
    priceRepository: PriceRepository,
    threadExecutor: ThreadExecutor
  ): UpdatePriceUseCase {
    return UpdatePriceUseCase(priceRepository, threadExecutor)
  }
}
