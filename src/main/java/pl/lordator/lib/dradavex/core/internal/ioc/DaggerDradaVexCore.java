/*
 * Builds the library's dependency graph from one WidgetModule and one LocationModule and serves it
 * through the DradaVexCore accessors. Builder.build checks the modules and calls the private
 * constructor, which runs initialize once to link the provider fields to each other. Providers
 * wrapped in DoubleCheck keep one object for the life of this component, so every accessor that
 * reads them returns that same object. Context, configuration, location provider and permission
 * tool accessors instead call module or factory methods directly, so they build or look up their
 * result again on each call.
 */
package pl.lordator.lib.dradavex.core.internal.ioc;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.location.services.core.ContextHolder;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dradavex.core.DradaVexConfiguration;
import pl.lordator.lib.dradavex.core.bigwindow.BigWindowResultPropagator;
import pl.lordator.lib.dradavex.core.bigwindow.BigWindowResultPropagator_Factory;
import pl.lordator.lib.dradavex.core.internal.location.DefaultLocationProvider;
import pl.lordator.lib.dradavex.core.internal.location.DefaultLocationProvider_Factory;
import pl.lordator.lib.dradavex.core.internal.location.LocationProvider;
import pl.lordator.lib.dradavex.core.internal.permission.ActivityKeeperForPermissionRequest;
import pl.lordator.lib.dradavex.core.internal.permission.ActivityKeeperForPermissionRequest_Factory;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionChecker;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionChecker_Factory;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool_Factory;
import pl.lordator.lib.dradavex.core.internal.permission.PermissionTool_MembersInjector;
import pl.lordator.lib.dradavex.core.internal.util.DradaVexThreadExecutor_Factory;
import pl.lordator.lib.dradavex.core.prefetch.PrefetchManager;
import pl.lordator.lib.dradavex.core.prefetch.PrefetchManager_Factory;
import pl.lordator.lib.dradavex.core.view.HeaderActionPropagator;
import pl.lordator.lib.dradavex.core.view.HeaderActionPropagator_Factory;

/**
 * Wires the DradaVexCore bindings. Providers wrapped in DoubleCheck give out one instance per
 * component. All other providers build a new object on every request.
 */
public final class DaggerDradaVexCore implements DradaVexCore {
  /**
   * Kept so context(), getDradaVexConfiguration() and locationProvider() can call the module's
   * factory methods directly without going through a provider field.
   */
  public final WidgetModule widgetModule;

  public Provider<Context> contextProvider;

  public Provider<DefaultLocationProvider> defaultLocationProvider;

  public Provider<ContextHolder> reactiveLocationProvider;

  public Provider<PermissionChecker> permissionCheckerProvider;

  public Provider<ActivityKeeperForPermissionRequest> activityKeeperForPermissionRequestProvider;

  public Provider<PermissionTool> permissionToolProvider;

  public Provider<BigWindowResultPropagator> bigWindowResultPropagatorProvider;

  public Provider<HeaderActionPropagator> headerActionPropagatorProvider;

  public Provider<ThreadExecutor> providesThreadExecutorProvider;

  public Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  public Provider<PrefetchManager> prefetchManagerProvider;

  /**
   * Kept for locationProvider(), which calls the module's provides method on each request instead
   * of using a stored provider.
   */
  public final LocationModule locationModule;

  /**
   * Only Builder.build calls this, after it has made sure both modules are non-null.
   */
  private DaggerDradaVexCore(WidgetModule widgetModuleParam, 
      LocationModule locationModuleParam) {
    this.widgetModule = widgetModuleParam;
    this.locationModule = locationModuleParam;
    initialize(widgetModuleParam, locationModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current value of the provider fields passed to
   * it, so contextProvider must be set before the location and permission providers, and the
   * activity keeper before permissionToolProvider, which in turn comes before
   * defaultLocationProvider.
   */
  private void initialize(final WidgetModule widgetModuleParam, final LocationModule locationModuleParam) {
    this.providesThreadExecutorProvider = DoubleCheck.provider(WidgetModule_ProvidesThreadExecutorFactory.create(widgetModuleParam, DradaVexThreadExecutor_Factory.create()));
    this.providesPostExecutionThreadProvider = DoubleCheck.provider(WidgetModule_ProvidesPostExecutionThreadFactory.create(widgetModuleParam));
    this.prefetchManagerProvider = DoubleCheck.provider(PrefetchManager_Factory.create());
    // Not cached, but every get returns the same application context held in the module's field.
    this.contextProvider = WidgetModule_ContextFactory.create(widgetModuleParam);
    this.reactiveLocationProvider = LocationModule_ReactiveLocationProviderFactory.create(locationModuleParam, contextProvider);
    this.permissionCheckerProvider = PermissionChecker_Factory.create(contextProvider);
    // Cached so that every PermissionTool, whether from permissionToolProvider or from
    // permissionTool(), shares one activity keeper.
    this.activityKeeperForPermissionRequestProvider = DoubleCheck.provider(ActivityKeeperForPermissionRequest_Factory.create(contextProvider));
    this.permissionToolProvider = PermissionTool_Factory.create(activityKeeperForPermissionRequestProvider);
    // Not cached: each get builds a new DefaultLocationProvider with a new ContextHolder,
    // PermissionChecker and PermissionTool.
    this.defaultLocationProvider = DefaultLocationProvider_Factory.create(reactiveLocationProvider, permissionCheckerProvider, permissionToolProvider);
    this.bigWindowResultPropagatorProvider = DoubleCheck.provider(BigWindowResultPropagator_Factory.create());
    this.headerActionPropagatorProvider = DoubleCheck.provider(HeaderActionPropagator_Factory.create());
  }

  @Override
  public BigWindowResultPropagator bigWindowResultPropagator() {
    return bigWindowResultPropagatorProvider.get();
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    return providesThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return providesPostExecutionThreadProvider.get();
  }

  @Override
  public Context context() {
    // Returns the same object contextProvider would, read straight from the module.
    return WidgetModule_ContextFactory.context(widgetModule);
  }

  @Override
  public DradaVexConfiguration getDradaVexConfiguration() {
    // Not cached: each call casts the application to DradaVexConfigurationProvider again and asks
    // it for its configuration.
    return WidgetModule_DradaVexConfigurationFactory.dradaVexConfiguration(widgetModule);
  }

  /**
   * Sets the shared activity keeper on an instance that was created without it.
   */
  private PermissionTool injectPermissionTool(PermissionTool instance) {
    PermissionTool_MembersInjector.injectActivityKeeper(instance, activityKeeperForPermissionRequestProvider.get());
    return instance;
  }

  @Override
  public PermissionTool permissionTool() {
    // Returns a new PermissionTool on each call; only its activity keeper is shared.
    return injectPermissionTool(PermissionTool_Factory.newInstance());
  }

  @Override
  public LocationProvider locationProvider() {
    // A new lazy wrapper is made on each call, so a DefaultLocationProvider is built only when the
    // configuration has no custom provider, and then a new one each time.
    return LocationModule_LocationProviderFactory.locationProvider(locationModule, DoubleCheck.lazy(defaultLocationProvider), WidgetModule_DradaVexConfigurationFactory.dradaVexConfiguration(widgetModule));
  }

  @Override
  public HeaderActionPropagator headerActionPropagator() {
    return headerActionPropagatorProvider.get();
  }

  @Override
  public ActivityKeeperForPermissionRequest activityKeeper() {
    return activityKeeperForPermissionRequestProvider.get();
  }

  @Override
  public PrefetchManager prefetchManager() {
    return prefetchManagerProvider.get();
  }

  public static final class Builder {
    public WidgetModule widgetModule;

    public LocationModule locationModule;

    private Builder() {
    }

    public DradaVexCore build() {
      // A missing widgetModule makes this throw an IllegalStateException, because the application
      // context comes only from that module.
      Preconditions.checkBuilderRequirement(widgetModule, WidgetModule.class);
      // LocationModule has no state, so a default one can be created here when the caller supplied
      // none.
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      return new DaggerDradaVexCore(widgetModule, locationModule);
    }

    public Builder widgetModule(WidgetModule widgetModule) {
      // A null module is rejected here, not later in build, so the error points at the bad call.
      if (widgetModule == null) {
        throw new NullPointerException();
      }
      this.widgetModule = widgetModule;
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      if (locationModule == null) {
        throw new NullPointerException();
      }
      this.locationModule = locationModule;
      return this;
    }
  }
}
