/*
 * Applies StrictMode thread and VM policies only when the injected build type string is exactly
 * "debug"; any other value leaves StrictMode untouched.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import android.os.StrictMode;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;

/**
 * Turns strict mode on in debug builds, logging what it detects; other builds run without it.
 */
public class StrictModeConfigurationController implements ConfigurationController {

    public static final String BUILD_TYPE_DEBUG = "debug";

    @NonNull public final String buildType;

    @Inject
    public StrictModeConfigurationController(@NonNull @Named(ConfigurationModule.BUILD_TYPE) String buildType) {
        this.buildType = buildType;
    }

    @Override
    public void initialize() {
        // Calling equals on the constant means a null build type cannot throw here, and the match
        // is case-sensitive, so "Debug" is skipped.
        if (BUILD_TYPE_DEBUG.equals(buildType)) {
            // detectAll with penaltyLog writes every violation to the log without stopping the
            // app.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        }
    }
}
