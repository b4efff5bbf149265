/*
 * Provides no list configuration: getListConfiguration returns null for any class name.
 */
package app.config;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.apptemplate.configuration.DradavexConfiguration;

public class DradavexConfig implements DradavexConfiguration {

    @Override
    @Nullable
    public ListConfiguration getListConfiguration(String simpleClassName) {
        return null;
    }

}
