/*
 * Supplies an AudioPlayerController from the static
 * ApplicationModule.providesAudioPlayerController, which takes no arguments and needs no module
 * instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import pl.lordator.android.lib.audioplayer.AudioPlayerController;

public final class ApplicationModule_ProvidesAudioPlayerControllerFactory implements Factory<AudioPlayerController> {
  @Override
  public AudioPlayerController get() {
    return providesAudioPlayerController();
  }

  public static ApplicationModule_ProvidesAudioPlayerControllerFactory create() {
    // Returns the same shared factory every time. The JVM initialises InstanceHolder lazily on
    // first access, and sharing is harmless because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static AudioPlayerController providesAudioPlayerController() {
    // A null from the module becomes a NullPointerException carrying this message.
    return checkNotNull(ApplicationModule.providesAudioPlayerController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ProvidesAudioPlayerControllerFactory INSTANCE = new ApplicationModule_ProvidesAudioPlayerControllerFactory();
  }
}
