/*
 * Collects optional Piano Composer listeners and wires them into a newly built PianoComposer.
 * Listeners are set through the chaining setters or the public fields, and must be in place before
 * create() is called, because create() only copies the current references into the new composer.
 * Each create() call builds a separate composer that shares the same listener instances.
 */
package pl.lordator.android.lib.paywall.composer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.piano.android.composer.PianoComposer;
import io.piano.android.composer.listeners.ExperienceExecuteListener;
import io.piano.android.composer.listeners.MeterActiveListener;
import io.piano.android.composer.listeners.NonSiteListener;
import io.piano.android.composer.listeners.ShowLoginListener;
import io.piano.android.composer.listeners.ShowTemplateListener;
import io.piano.android.composer.listeners.ExceptionListener;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

public class PianoComposerCreator {

  /**
   * Kept apart from the other listeners because create() registers it in the composer's
   * exceptionListeners list rather than in listeners.
   */
  @Nullable
  public ExceptionListener composerExceptionListener = null;

  @Nullable
  public ExperienceExecuteListener experienceExecuteListener = null;

  @Nullable
  public MeterActiveListener meterActiveListener = null;

  @Nullable
  public ShowTemplateListener showTemplateListener = null;

  @Nullable
  public ShowLoginListener showLoginListener = null;

  @Nullable
  public NonSiteListener nonSiteListener = null;

  /**
   * Builds the composer from the configuration's application id and sandbox flag, then registers
   * each listener that is not null; unset listeners are skipped, so a creator with none set yields
   * a composer with no listeners.
   */
  public PianoComposer create(@NonNull Context context, @NonNull PianoConfiguration configuration) {
     PianoComposer composer =
         new PianoComposer(context,
             configuration.getApplicationId(),
             configuration.isSandbox());

     // Debug mode follows the sandbox flag, so sandbox configurations also turn on composer
     // debugging.
     composer.debug = configuration.isSandbox();

    if (composerExceptionListener != null) {
      composer.exceptionListeners.add(composerExceptionListener);
    }

    if (experienceExecuteListener != null) {
      composer.listeners.add(experienceExecuteListener);
    }

    if (meterActiveListener != null) {
      composer.listeners.add(meterActiveListener);
    }

    if (showTemplateListener != null) {
      composer.listeners.add(showTemplateListener);
    }

    if (showLoginListener != null) {
      composer.listeners.add(showLoginListener);
    }

    if (nonSiteListener != null) {
      composer.listeners.add(nonSiteListener);
    }

    return composer;
  }

  /**
   * Setters return this so calls can be chained before create(); setting again replaces the
   * earlier listener rather than adding a second one.
   */
  @NonNull
  public PianoComposerCreator setComposerExceptionListener(@NonNull ExceptionListener listener) {
    this.composerExceptionListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setExperienceExecuteListener(@NonNull ExperienceExecuteListener listener) {
    this.experienceExecuteListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setMeterActiveListener(@NonNull MeterActiveListener listener) {
    this.meterActiveListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setNonSiteListener(@NonNull NonSiteListener listener) {
    this.nonSiteListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setShowLoginListener(@NonNull ShowLoginListener listener) {
    this.showLoginListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setShowTemplateListener(@NonNull ShowTemplateListener listener) {
    this.showTemplateListener = listener;
    return this;
  }

}
