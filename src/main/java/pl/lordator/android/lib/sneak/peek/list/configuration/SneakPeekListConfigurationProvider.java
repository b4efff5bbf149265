/*
 * One-method contract through which the host application hands the list its configuration object.
 */
package pl.lordator.android.lib.sneak.peek.list.configuration;

import androidx.annotation.NonNull;

/**
 * Implemented by the Application: SneakPeekListFragment takes its configuration from it.
 */
public interface SneakPeekListConfigurationProvider {

    @NonNull
    SneakPeekListConfiguration createSneakPeekListConfiguration();
}
