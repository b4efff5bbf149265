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

@Module
class PaywallModule {

  /**
   * Built once, so it keeps the PianoConfiguration and PaywallAccount instances it first received
   * for the whole life of the component.
   */
  @Provides
  @Singleton
  internal fun providesAccessStatusApi(
    pianoConfiguration: PianoConfiguration,
    account: PaywallAccount
  ): AccessStatusApi {
    return AccessStatusApi(pianoConfiguration, account)
  }

  /**
   * Arguments are positional, and StateInfo takes them in a different order than this method
   * declares them: play use case, preferences, piano use case, account. Keep that order when
   * editing either signature.
   */
  @Provides
  @Singleton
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
   * Unscoped, so each injection creates a new PianoComposerExecutor, and with it a new
   * ComposerDataRepository and ComposerUseCase. Changing the implementation here changes what
   * every ComposerExecutor consumer receives.
   */
  @Provides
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

  @Provides
  internal fun providesComposerRepository(composerExecutor: ComposerExecutor): ComposerRepository {
    return ComposerDataRepository(composerExecutor)
  }

  @Provides
  internal fun providesComposerUseCase(
    composerRepository: ComposerRepository,
    threadExecutor: ThreadExecutor
  ): ComposerUseCase {
    return ComposerUseCase(composerRepository, threadExecutor)
  }

  @Provides
  internal fun providesConversionRepository(conversionExecutor: ConversionExecutor): ConversionRepository {
    return ConversionDataRepository(conversionExecutor)
  }

  @Provides
  internal fun providesConversionUseCase(
    conversionRepository: ConversionRepository,
    threadExecutor: ThreadExecutor
  ): ConversionUseCase {
    return ConversionUseCase(conversionRepository, threadExecutor)
  }

  /**
   * Scoped, unlike the conversion repository. All LogUseCase users therefore share one
   * LogDataRepository and one ConversionLogExecutor reference.
   */
  @Provides
  @Singleton
  internal fun providesLogRepository(conversionLogExecutor: ConversionLogExecutor): LogRepository {
    return LogDataRepository(conversionLogExecutor)
  }

  @Provides
  @Singleton
  internal fun providesLogUseCase(
    logRepository: LogRepository,
    threadExecutor: ThreadExecutor
  ): LogUseCase {
    return LogUseCase(logRepository, threadExecutor)
  }

  @Provides
  @Singleton
  internal fun providesPianoApiClient(pianoConfiguration: PianoConfiguration): PianoApiClient {
    return PianoApiClient(pianoConfiguration)
  }

  /**
   * Binds the PriceUpdateExecutor interface to the Play implementation. PriceRepository and
   * UpdatePriceUseCase both resolve through this binding.
   */
  @Provides
  internal fun providesPlayPriceUpdateExecutor(subscriptionPriceUpdater: SubscriptionPriceUpdater): PriceUpdateExecutor {
    return PlayPriceUpdateExecutor(subscriptionPriceUpdater)
  }

  /**
   * One PaywallPreferences object per component. StateInfo and every other consumer read and write
   * that same instance.
   */
  @Provides
  @Singleton
  internal fun providesPreferences(): PaywallPreferences {
    return MemoryPreferences()
  }

  @Provides
  internal fun providesPriceRepository(priceUpdateExecutor: PriceUpdateExecutor): PriceRepository {
    return PriceDataRepository(priceUpdateExecutor)
  }

  @Provides
  internal fun providesSubscriptionRepository(subscriptionExecutor: SubscriptionExecutor): SubscriptionRepository {
    return SubscriptionDataRepository(subscriptionExecutor)
  }

  /**
   * StateInfo is a singleton and keeps the use cases it receives for its whole life. Scoping the
   * Play and Piano chains means other consumers get the same instances StateInfo holds.
   */
  @Provides
  @Singleton
  internal fun providesSubscriptionStatusPlayRepository(subscriptionInfo: SubscriptionInfo): SubscriptionPlayRepository {
    return SubscriptionPlayDataRepository(subscriptionInfo)
  }

  @Provides
  @Singleton
  internal fun providesSubscriptionStatusPlayUseCase(
    subscriptionPlayRepository: SubscriptionPlayRepository,
    threadExecutor: ThreadExecutor
  ): SubscriptionPlayUseCase {
    return SubscriptionPlayUseCase(subscriptionPlayRepository, threadExecutor)
  }

  /**
   * The SubscriptionStatus passed in is captured once and reused by every SubscriptionPianoUseCase
   * call.
   */
  @Provides
  @Singleton
  internal fun providesSubscriptionStatusRepository(subscriptionStatus: SubscriptionStatus): SubscriptionPianoRepository {
    return SubscriptionDataPianoRepository(subscriptionStatus)
  }

  @Provides
  @Singleton
  internal fun providesSubscriptionStatusUseCase(
    subscriptionPianoRepository: SubscriptionPianoRepository,
    threadExecutor: ThreadExecutor
  ): SubscriptionPianoUseCase {
    return SubscriptionPianoUseCase(subscriptionPianoRepository, threadExecutor)
  }

  @Provides
  internal fun providesSubscriptionUseCase(
    subscriptionRepository: SubscriptionRepository,
    threadExecutor: ThreadExecutor
  ): SubscriptionUseCase {
    return SubscriptionUseCase(subscriptionRepository, threadExecutor)
  }

  @Provides
  internal fun providesTermsRepository(termsClient: TermsClient): TermsRepository {
    return TermsDataRepository(termsClient)
  }

  @Provides
  internal fun providesTermsUseCase(
    termsRepository: TermsRepository,
    threadExecutor: ThreadExecutor
  ): TermsUseCase {
    return TermsUseCase(termsRepository, threadExecutor)
  }

  @Provides
  internal fun providesUpdatePriceUseCase(
    priceRepository: PriceRepository,
    threadExecutor: ThreadExecutor
  ): UpdatePriceUseCase {
    return UpdatePriceUseCase(priceRepository, threadExecutor)
  }
}
