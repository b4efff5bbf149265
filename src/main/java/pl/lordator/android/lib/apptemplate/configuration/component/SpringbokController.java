/*
 * Registers the app for push messages on a topic taken from its package name. The work goes to the
 * thread executor, so initialize returns at once.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class SpringbokController implements ConfigurationController {
  @NonNull
  public final ThreadExecutor threadExecutor;

  @NonNull
  public final String packageName;

  @Inject
  public SpringbokController(@NonNull Application application,
                             @NonNull ThreadExecutor threadExecutor) {
    this.threadExecutor = threadExecutor;
    // The package name is read once here, and every initialize call reuses it.
    this.packageName = application.getPackageName();
  }

  @Override
  public void initialize() {
    // subscribe to the Firebase Cloud Messaging topic named after the app's package
    this.threadExecutor.execute(() -> FirebaseMessaging.getInstance().subscribeToTopic(this.packageName));
  }
}
