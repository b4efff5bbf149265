/*
 * Startup step that initializes the audio player and then its analytics, with both calls submitted
 * as one task to the injected ThreadExecutor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AudioPlayerInitializer;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioPlayerAnalytics;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class AudioPlayerConfigurationController implements ConfigurationController {

  @Inject @NonNull public AudioPlayerInitializer audioPlayerInitializer;
  @Inject @NonNull public AudioPlayerAnalytics audioPlayerAnalytics;
  @Inject @NonNull public ThreadExecutor threadExecutor;

  @Inject
  public AudioPlayerConfigurationController() {
  }

  @Override
  public void initialize() {
    // Needs the injected fields set first; on an instance fresh from the no-arg constructor,
    // threadExecutor is null and this throws NullPointerException.
    threadExecutor.execute(() -> {
      // Runs before analytics initialization, inside the same task.
      audioPlayerInitializer.initialize();
      audioPlayerAnalytics.initialize();
    });
  }
}
