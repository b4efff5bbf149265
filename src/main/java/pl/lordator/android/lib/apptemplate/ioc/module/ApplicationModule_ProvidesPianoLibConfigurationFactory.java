/*
 * Converts the app-level AppTemplateApplicationConfiguration.PianoConfiguration into the paywall
 * library's own PianoConfiguration. It does this by passing the value from
 * pianoConfigurationProvider to ApplicationModule.providesPianoLibConfiguration on the supplied
 * module instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;

/**
 * The type this factory produces is pl.lordator.android.lib.paywall.piano.PianoConfiguration, not
 * the nested configuration type it consumes. The two share only their simple name.
 */
public final class ApplicationModule_ProvidesPianoLibConfigurationFactory implements Factory<PianoConfiguration> {
  public final ApplicationModule module;

  public final Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider;

  public ApplicationModule_ProvidesPianoLibConfigurationFactory(ApplicationModule module,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  public static ApplicationModule_ProvidesPianoLibConfigurationFactory create(
      ApplicationModule module,
      Provider<AppTemplateApplicationConfiguration.PianoConfiguration> pianoConfigurationProvider) {
    return new ApplicationModule_ProvidesPianoLibConfigurationFactory(module, pianoConfigurationProvider);
  }

  public static PianoConfiguration providesPianoLibConfiguration(ApplicationModule instance,
      AppTemplateApplicationConfiguration.PianoConfiguration pianoConfiguration) {
    // Throws a NullPointerException with this message if the module returns null instead of a
    // library PianoConfiguration.
    return checkNotNull(instance.providesPianoLibConfiguration(pianoConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PianoConfiguration get() {
    // Each call reads the app-level configuration again and runs the conversion again; no
    // converted value is cached here.
    return providesPianoLibConfiguration(module, pianoConfigurationProvider.get());
  }
}
