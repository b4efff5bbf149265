package pl.lordator.android.lib.paywall.composer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import j.b.a.b.d_2;
import j.b.a.b.g_2;
import j.b.a.b.h_2;
import j.b.a.b.j_2;
import j.b.a.b.k_2;
import j.b.a.b.l_2;
import j.b.a.b.o.a;

import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

public class PianoComposerCreator {

  @Nullable
  public a composerExceptionListener = null;

  @Nullable
  public g_2 experienceExecuteListener = null;

  @Nullable
  public h_2 meterActiveListener = null;

  @Nullable
  public l_2 showTemplateListener = null;

  @Nullable
  public k_2 showLoginListener = null;

  @Nullable
  public j_2 nonSiteListener = null;

  public d_2 create(@NonNull Context context, @NonNull PianoConfiguration configuration) {
     d_2 composer =
         new d_2(context,
             configuration.getApplicationId(),
             configuration.isSandbox());

     composer.e = configuration.isSandbox();

    if (composerExceptionListener != null) {
      composer.q.add(composerExceptionListener);
    }

    if (experienceExecuteListener != null) {
      composer.p.add(experienceExecuteListener);
    }

    if (meterActiveListener != null) {
      composer.p.add(meterActiveListener);
    }

    if (showTemplateListener != null) {
      composer.p.add(showTemplateListener);
    }

    if (showLoginListener != null) {
      composer.p.add(showLoginListener);
    }

    if (nonSiteListener != null) {
      composer.p.add(nonSiteListener);
    }

    return composer;
  }

  @NonNull
  public PianoComposerCreator setComposerExceptionListener(@NonNull a listener) {
    this.composerExceptionListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setExperienceExecuteListener(@NonNull g_2 listener) {
    this.experienceExecuteListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setMeterActiveListener(@NonNull h_2 listener) {
    this.meterActiveListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setNonSiteListener(@NonNull j_2 listener) {
    this.nonSiteListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setShowLoginListener(@NonNull k_2 listener) {
    this.showLoginListener = listener;
    return this;
  }

  @NonNull
  public PianoComposerCreator setShowTemplateListener(@NonNull l_2 listener) {
    this.showTemplateListener = listener;
    return this;
  }

}
