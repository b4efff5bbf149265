/*
 * Provides the version name string by forwarding get() to the static providesVersionName, which
 * asks ConfigurationModule and throws if it returns null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesVersionNameFactory implements Factory<String> {

	/**
	 * Asked for the version name on every get() call.
	 */
	public final ConfigurationModule module;

	public ConfigurationModule_ProvidesVersionNameFactory(
			ConfigurationModule module) {
        this.module = module;
	}

	@Override
	public String get() {
        return providesVersionName(module);
	}

	public static ConfigurationModule_ProvidesVersionNameFactory create(
			ConfigurationModule module) {
		return new ConfigurationModule_ProvidesVersionNameFactory(module);
	}

	public static String providesVersionName(ConfigurationModule instance) {
		// A null version name throws NullPointerException with this message; an empty string
		// passes through.
		return Preconditions.checkNotNull(instance.providesVersionName(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
