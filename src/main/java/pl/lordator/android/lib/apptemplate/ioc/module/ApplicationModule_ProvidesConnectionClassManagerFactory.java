/*
 * Supplies a ConnectionClassManager from the static
 * ApplicationModule.providesConnectionClassManager, using one shared stateless factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.facebook.network.connectionclass.ConnectionClassManager;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesConnectionClassManagerFactory implements Factory<ConnectionClassManager> {
  @Override
  public ConnectionClassManager get() {
    return providesConnectionClassManager();
  }

  public static ApplicationModule_ProvidesConnectionClassManagerFactory create() {
    // Returns the single factory held in InstanceHolder. The JVM creates it lazily on first access
    // and shares it across all callers.
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionClassManager providesConnectionClassManager() {
    // A null from the module is rejected with a NullPointerException that carries this message.
    return checkNotNull(ApplicationModule.providesConnectionClassManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final ApplicationModule_ProvidesConnectionClassManagerFactory INSTANCE = new ApplicationModule_ProvidesConnectionClassManagerFactory();
  }
}
