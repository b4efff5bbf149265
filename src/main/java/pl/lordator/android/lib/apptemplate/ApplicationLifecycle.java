/*
 * Counts started activities to tell whether the application is in the foreground. Each time that
 * count rises from zero while the piano configuration is payable, it refreshes the localized
 * product price. The constructor registers the instance with the Application, so start and stop
 * callbacks feed the shared counter from then on.
 */
package pl.lordator.android.lib.apptemplate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.paywall.price.LocalizedProductPrice;
import pl.lordator.android.lib.toolkit.basic.L;

@Singleton public class ApplicationLifecycle implements Application.ActivityLifecycleCallbacks {

  public static final String TAG = ApplicationLifecycle.class.getSimpleName();

  /**
   * Started minus stopped activities; at zero no activity is started, so isForeground returns
   * false.
   */
  @NonNull public final AtomicInteger backgroundCounter;
  public final LocalizedProductPrice localizedProductPrice;
  public final AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration;

  @Inject public ApplicationLifecycle(@NonNull final Application application,
      LocalizedProductPrice localizedProductPrice,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
    L.flow(TAG);
    backgroundCounter = new AtomicInteger(0);
    application.registerActivityLifecycleCallbacks(this);
    this.localizedProductPrice = localizedProductPrice;
    this.pianoConfiguration = pianoConfiguration;
  }

  public boolean isForeground() {
    L.flow(TAG);
    backgroundCounter.get();
    backgroundCounter.get();
    return backgroundCounter.get() > 0;
  }

  /**
   * The check runs before the increment, so only the move from 0 to 1 triggers a refresh: the
   * first start sees 0, updates, then counts 1, while a second activity starting alongside it sees
   * 1 and skips the update.
   */
  @Override public void onActivityStarted(Activity activity) {
    if (!isForeground()) {
      applicationStartForeground();
    }
    backgroundCounter.incrementAndGet();
  }

  private void applicationStartForeground() {
    if (pianoConfiguration.isPayable()) {
      localizedProductPrice.update(null);
    }
  }

  /**
   * When the last started activity stops the count is back to 0, so the next start refreshes the
   * price again.
   */
  @Override public void onActivityStopped(Activity activity) {
    backgroundCounter.decrementAndGet();
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override public void onActivityResumed(Activity activity) {

  }

  @Override public void onActivityPaused(Activity activity) {

  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override public void onActivityDestroyed(Activity activity) {

  }
}
