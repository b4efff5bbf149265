/*
 * Decides, for one article, whether a PaywallBehaviour shows content, a paywall, a login screen or
 * an audio player state. execute first checks remote configuration: a category set to always lock
 * keeps the paywall path, and otherwise a country listed as premium-disabled shows content at
 * once. Remaining articles become a ComposerRequest sent to the composer use case, whose
 * asynchronous result is mapped to behaviour calls. The behaviour is held between execute and
 * release, and callbacks arriving after release find it null and do nothing.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.geo.CountryValidator;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.ComposerResult;
import pl.lordator.android.lib.paywall.composer.PaywallStatus;
import pl.lordator.android.lib.paywall.data.usecase.ComposerUseCase;
import pl.lordator.android.lib.toolkit.basic.L;

public class PianoPaywallExecutor implements PaywallExecutor {

  @NonNull
  public final ComposerUseCase composerUseCase;

  @NonNull
  public final ComposerRequestProvider composerRequestProvider;

  @NonNull
  public RemoteConfiguration remoteConfiguration;

  /**
   * Set by execute and cleared by release. Callbacks read it when a result arrives, so a later
   * execute redirects pending results to the new behaviour.
   */
  @Nullable
  public PaywallBehaviour behaviour;

  public PianoPaywallExecutor(@NonNull ComposerUseCase composerUseCase,
      @NonNull ComposerRequestProvider composerRequestProvider,
      RemoteConfiguration remoteConfiguration) {
    this.composerUseCase = composerUseCase;
    this.composerRequestProvider = composerRequestProvider;
    this.remoteConfiguration = remoteConfiguration;
  }

  /**
   * Returns true only when the article should bypass the paywall. An always-lock category wins
   * over the country rule: such a category returns false even if the geo code is in the disabled
   * list.
   */
  private boolean isPayWallDisableByConfiguration(@NonNull ArticleModel article) {
    if (article.getMeta() != null) {
      String categoryName = article.getMeta().getCategoryName();
      if (!TextUtils.isEmpty(categoryName)) {
        Boolean premiumAlwaysLock = remoteConfiguration.isPremiumAlwaysLockCategory(categoryName);
        if (premiumAlwaysLock) {
          return false;
        }
      } else {
        L.e(
            "Premium always lock not working, because article category name is null for article %s",
            article);
      }
    } else {
      L.e(
          "Premium always lock not working, because article meta is null %s", article);
    }

    // CountryValidator decides whether the geo code appears in the configured string of countries
    // with premium disabled.
    String geoCode = article.getGeoCode();
    String countriesWithPremiumDisabled = remoteConfiguration
        .getCountriesWithPremiumDisabled();
    return CountryValidator.contain(countriesWithPremiumDisabled, geoCode);
  }

  @SuppressLint("CheckResult")
  @Override public void execute(@NonNull PaywallBehaviour behaviour,
      @NonNull ArticleModel article) {
    this.behaviour = behaviour;
    if (isPayWallDisableByConfiguration(article)) {
      this.behaviour.showContent();
    } else {
      ComposerRequest composerRequest = composerRequestProvider.provide(article);
      // A null request, meaning the article has no id, falls back to showing content.
      if (composerRequest != null) {
        execute(composerRequest);
      } else {
        this.behaviour.showContent();
      }
    }
  }

  @Override public void release() {
    composerUseCase.dispose();
    behaviour = null;
  }

  private void execute(@NonNull ComposerRequest composerRequest) {
    composerUseCase.execute(composerRequest, new DisposableObserver<ComposerResult>() {
      @Override public void onComplete() {
      }

      @Override public void onError(Throwable e) {
        // Disposing here ends the subscription. The error reaches the behaviour only if release
        // has not already cleared it.
        composerUseCase.dispose();
        if (behaviour != null) {
          behaviour.showError();
        }
      }

      @Override public void onNext(ComposerResult result) {
        L.flow("paywall");
        new StringBuilder("Piano composer executed: ").append(result.getStatus()).toString();
        // A local copy ensures the null check and the calls below use the same object, even if
        // release runs in between.
        PaywallBehaviour behaviour = PianoPaywallExecutor.this.behaviour;
        if (behaviour != null) {
          // A LOCK_DETAIL result without a template URL, or any status not listed here, triggers
          // no behaviour call.
          if (result.getStatus() == PaywallStatus.LOCK_DETAIL
              && result.getTemplateUrl() != null) {
            behaviour.showPaywall(result.getTemplateUrl());
          } else if (result.getStatus() == PaywallStatus.OPEN_DETAIL) {
            behaviour.showContent();
          } else if (result.getStatus() == PaywallStatus.LOGIN_REQUIRED) {
            behaviour.showLogin();
          } else if (result.getStatus() == PaywallStatus.SHOW_AUDIO_PLAYER_ENABLED) {
            behaviour.showAudioEnabled();
          } else if (result.getStatus() == PaywallStatus.SHOW_AUDIO_PLAYER_DISABLED) {
            behaviour.showAudioDisabled();
          }
        }
      }
    });
  }
}
