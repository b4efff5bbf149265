/*
 * Starts loading the remote configuration on the thread executor, so initialize returns without
 * waiting for RemoteConfiguration.initialize to run.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class RemoteConfigurationController implements ConfigurationController {
  @NonNull
  public final RemoteConfiguration remoteConfiguration;

  @NonNull
  public final ThreadExecutor threadExecutor;

  @Inject
  public RemoteConfigurationController(@NonNull RemoteConfiguration remoteConfiguration,
                                       @NonNull ThreadExecutor threadExecutor) {
    this.remoteConfiguration = remoteConfiguration;
    this.threadExecutor = threadExecutor;
  }

  @Override
  public void initialize() {
    threadExecutor.execute(remoteConfiguration::initialize);
  }
}
