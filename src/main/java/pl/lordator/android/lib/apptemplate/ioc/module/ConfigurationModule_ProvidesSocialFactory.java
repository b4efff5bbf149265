/*
 * Supplies the view layer's Social configuration by forwarding get() to the static providesSocial,
 * which calls ConfigurationModule and refuses a null value.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesSocialFactory implements Factory<AppTemplateViewConfiguration.Social> {

	/**
	 * Module read on each get(); the factory adds no caching.
	 */
	public final ConfigurationModule module;

	public ConfigurationModule_ProvidesSocialFactory(ConfigurationModule module) {
        this.module = module;
	}

	@Override
	public AppTemplateViewConfiguration.Social get() {
        return providesSocial(module);
	}

	public static ConfigurationModule_ProvidesSocialFactory create(
			ConfigurationModule module) {
		return new ConfigurationModule_ProvidesSocialFactory(module);
	}

	public static AppTemplateViewConfiguration.Social providesSocial(ConfigurationModule instance) {
		// Throws NullPointerException with this message if the module gives back null.
		return Preconditions.checkNotNull(instance.providesSocial(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
