/*
 * Holds the application context and derives from it the bindings the graph needs: the context
 * itself, the configuration, the main-thread post-execution thread and the worker thread executor.
 * The component caches the two @Singleton results and calls the other two methods whenever they
 * are needed.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dradavex.core.DradaVexConfiguration;
import pl.lordator.lib.dradavex.core.DradaVexConfigurationProvider;
import pl.lordator.lib.dradavex.core.internal.util.DradaVexThreadExecutor;

import rx.android.schedulers.AndroidSchedulers;

@dagger.Module
public class WidgetModule {

  /**
   * Always an application context when set by the constructor, so holding it does not keep an
   * activity alive.
   */
  public Context context;

  public WidgetModule(Context context) {
    // Passing an activity still stores its application, and a null context throws a
    // NullPointerException here.
    this.context = context.getApplicationContext();
  }

  @Provides
  public Context context() {
    return context;
  }

  /**
   * The application class must implement DradaVexConfigurationProvider. Otherwise every call
   * throws ClassCastException.
   */
  @Provides
  public DradaVexConfiguration dradaVexConfiguration() {
    return ((DradaVexConfigurationProvider) context.getApplicationContext())
        .dradaVexConfiguration();
  }

  @Provides
  @Singleton
  public PostExecutionThread providesPostExecutionThread() {
    // PostExecutionThread is satisfied by a method reference, so each use asks AndroidSchedulers
    // for the main-thread scheduler instead of storing one.
    return AndroidSchedulers::mainThread;
  }

  @Provides
  @Singleton
  public ThreadExecutor providesThreadExecutor(DradaVexThreadExecutor threadExecutor) {
    // Exposes the injected DradaVexThreadExecutor under the ThreadExecutor interface.
    return threadExecutor;
  }
}
