/*
 * Startup step that initializes the Branch SDK's automatic instance for the application. The call
 * is submitted as a task to the constructor-injected ThreadExecutor rather than run inline.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.app.Application;

import androidx.annotation.NonNull;

import io.branch.referral.Branch;

import javax.inject.Inject;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public class BranchIoConfigurationController implements ConfigurationController {
    @NonNull public final Application application;
    @NonNull public final ThreadExecutor threadExecutor;

    @Inject
    public BranchIoConfigurationController(@NonNull Application application,
        @NonNull ThreadExecutor threadExecutor) {
        this.application = application;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public void initialize() {
        // The result of getAutoInstance is discarded; the call is made only for its initialization
        // effect.
        threadExecutor.execute(() -> Branch.getAutoInstance(application));
    }
}
