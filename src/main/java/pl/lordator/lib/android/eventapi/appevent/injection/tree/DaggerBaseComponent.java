/*
 * Builds the object graph that fills an AppEventReporter. The Builder collects three modules and
 * build checks them, then initialize turns module methods and constructors into providers. The
 * context, Application, WifiManager, network state, TelephonyManager, carrier info and window size
 * providers are wrapped in DoubleCheck, so each makes its value once per component and reuses it.
 * The config providers and the event builder factories are not wrapped, so nothing here caches
 * what they return. inject hands the reporter a dispatcher, an events builder factory, the cms id
 * builder provider and a keep-alive reporter, and builds each dispatcher and factory fresh.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.appevent.AppEventKeepAliveReporter;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;
import pl.lordator.lib.android.eventapi.appevent.AppEventReporter_MembersInjector;
import pl.lordator.lib.android.eventapi.appevent.ContentViewEventBuilder_Factory;
import pl.lordator.lib.android.eventapi.appevent.EventsBuilderFactory;
import pl.lordator.lib.android.eventapi.appevent.GotFocusEventBuilder_Factory;
import pl.lordator.lib.android.eventapi.appevent.HasFocusEventBuilder_Factory;
import pl.lordator.lib.android.eventapi.appevent.KeepAliveEventBuilder_Factory;
import pl.lordator.lib.android.eventapi.appevent.appState.ApplicationWindowSizeProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.CarrierInfoProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.CarrierInfoProvider_Factory;
import pl.lordator.lib.android.eventapi.appevent.appState.LocationProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.LocationProvider_Factory;
import pl.lordator.lib.android.eventapi.appevent.appState.NetworkStateProvider;
import pl.lordator.lib.android.eventapi.appevent.appState.NetworkStateProvider_Factory;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSize;
import pl.lordator.lib.android.eventapi.appevent.appState.WindowSizesProvider_Factory;
import pl.lordator.lib.android.eventapi.core.dispatch.Dispatcher;

public final class DaggerBaseComponent implements BaseComponent {
  /**
   * Kept after initialize because getEventsBuilderFactory reads the ad target from it on every
   * call rather than through a stored provider.
   */
  public ConfigModule configModule;

  /**
   * Read by getDispatcher at each call, so the dispatcher is never cached in this component.
   */
  public DispatcherModule dispatcherModule;

  public Provider<Context> provideApplicationContextProvider;

  public Provider<Application> provideApplicationProvider;

  public Provider<WifiManager> provideWifiManagerProvider;

  public Provider<NetworkStateProvider> networkStateProvider;

  public Provider<TelephonyManager> telephonyManagerProvider;

  public Provider<CarrierInfoProvider> carrierInfoProvider;

  public Provider<WindowSize> provideWindowSizeProvider;

  /**
   * These hold the concrete factory types, not DoubleCheck wrappers, so each get goes back to the
   * module or constructor.
   */
  public ConfigModule_ProvideEventTypeFactory provideEventTypeProvider;

  public ConfigModule_ProvideClientIdFactory provideClientIdProvider;

  public ConfigModule_ProvideTenantIdFactory provideTenantIdProvider;

  public ConfigModule_ProvideSchemaVersionFactory provideSchemaVersionProvider;

  public ConfigModule_ProvidesThrowsOnErrorFactory providesThrowsOnErrorProvider;

  public HasFocusEventBuilder_Factory hasFocusEventBuilderProvider;

  public GotFocusEventBuilder_Factory gotFocusEventBuilderProvider;

  public ContentViewEventBuilder_Factory contentViewEventBuilderProvider;

  public KeepAliveEventBuilder_Factory keepAliveEventBuilderProvider;

  public ConfigModule_ProvideCmsIdBuilderFactory provideCmsIdBuilderProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing context or config
   * module.
   */
  private DaggerBaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.dispatcherModule = builder.dispatcherModule;
    this.provideApplicationContextProvider =
        DoubleCheck.provider(ContextModule_ProvideApplicationContextFactory.create(builder.contextModule));
    this.provideApplicationProvider =
        DoubleCheck.provider(ContextModule_ProvideApplicationFactory.create(builder.contextModule));
    this.provideWifiManagerProvider =
        DoubleCheck.provider(
            ContextModule_ProvideWifiManagerFactory.create(
                builder.contextModule, provideApplicationProvider));
    this.networkStateProvider =
        DoubleCheck.provider(NetworkStateProvider_Factory.create(provideWifiManagerProvider));
    this.telephonyManagerProvider =
        DoubleCheck.provider(
            ContextModule_TelephonyManagerFactory.create(
                builder.contextModule, provideApplicationContextProvider));
    this.carrierInfoProvider =
        DoubleCheck.provider(CarrierInfoProvider_Factory.create(telephonyManagerProvider));
    // The window size is resolved once through the config module from a fresh WindowSizesProvider
    // factory, then shared by every later get.
    this.provideWindowSizeProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideWindowSizeFactory.create(
                builder.configModule, WindowSizesProvider_Factory.create()));
    this.configModule = builder.configModule;
    this.provideEventTypeProvider =
        ConfigModule_ProvideEventTypeFactory.create(
            builder.configModule, provideApplicationContextProvider);
    this.provideClientIdProvider =
        ConfigModule_ProvideClientIdFactory.create(
            builder.configModule, provideApplicationContextProvider);
    this.provideTenantIdProvider = ConfigModule_ProvideTenantIdFactory.create(builder.configModule);
    this.provideSchemaVersionProvider =
        ConfigModule_ProvideSchemaVersionFactory.create(builder.configModule);
    this.providesThrowsOnErrorProvider =
        ConfigModule_ProvidesThrowsOnErrorFactory.create(builder.configModule);
    // All four event builder factories take the same five config providers, so those five must be
    // assigned before this point.
    this.hasFocusEventBuilderProvider =
        HasFocusEventBuilder_Factory.create(
            provideEventTypeProvider,
            provideClientIdProvider,
            provideTenantIdProvider,
            provideSchemaVersionProvider,
            providesThrowsOnErrorProvider);
    this.gotFocusEventBuilderProvider =
        GotFocusEventBuilder_Factory.create(
            provideEventTypeProvider,
            provideClientIdProvider,
            provideTenantIdProvider,
            provideSchemaVersionProvider,
            providesThrowsOnErrorProvider);
    this.contentViewEventBuilderProvider =
        ContentViewEventBuilder_Factory.create(
            provideEventTypeProvider,
            provideClientIdProvider,
            provideTenantIdProvider,
            provideSchemaVersionProvider,
            providesThrowsOnErrorProvider);
    this.keepAliveEventBuilderProvider =
        KeepAliveEventBuilder_Factory.create(
            provideEventTypeProvider,
            provideClientIdProvider,
            provideTenantIdProvider,
            provideSchemaVersionProvider,
            providesThrowsOnErrorProvider);
    this.provideCmsIdBuilderProvider =
        ConfigModule_ProvideCmsIdBuilderFactory.create(builder.configModule);
  }

  /**
   * Not cached: each call runs the module's provideDispatcher with the cached application context.
   * injectAppEventReporter reaches it twice, once directly and once through
   * getAppEventKeepAliveReporter, so whether both get one instance depends on the module.
   */
  private Dispatcher getDispatcher() {
    return DispatcherModule_ProvideDispatcherFactory.proxyProvideDispatcher(
        dispatcherModule, provideApplicationContextProvider.get());
  }

  /**
   * Makes a new LocationProvider on each call, built from the shared application context.
   */
  private LocationProvider getLocationProvider() {
    return LocationProvider_Factory.newLocationProvider(provideApplicationContextProvider.get());
  }

  /**
   * Makes a new factory, LocationProvider and ApplicationWindowSizeProvider on each call. The four
   * event builder factories go in as providers rather than built objects, so the factory can
   * obtain builders later.
   */
  private EventsBuilderFactory getEventsBuilderFactory() {
    return new EventsBuilderFactory(
        getLocationProvider(),
        networkStateProvider.get(),
        carrierInfoProvider.get(),
        new ApplicationWindowSizeProvider(),
        provideWindowSizeProvider.get(),
        ConfigModule_ProvideAdTargetFactory.proxyProvideAdTarget(configModule),
        hasFocusEventBuilderProvider,
        gotFocusEventBuilderProvider,
        contentViewEventBuilderProvider,
        keepAliveEventBuilderProvider);
  }

  /**
   * Gets its own dispatcher and events builder factory from separate calls, apart from the ones
   * handed to the reporter itself.
   */
  private AppEventKeepAliveReporter getAppEventKeepAliveReporter() {
    return new AppEventKeepAliveReporter(
        getDispatcher(), getEventsBuilderFactory(), provideWindowSizeProvider.get());
  }

  /**
   * Injects the dispatcher, events builder factory, cms id builder provider and keep-alive
   * reporter into the instance, and returns the same instance.
   */
  private AppEventReporter injectAppEventReporter(AppEventReporter instance) {
    AppEventReporter_MembersInjector.injectEventsDispatcher(instance, getDispatcher());
    AppEventReporter_MembersInjector.injectEventsBuilderFactory(instance, getEventsBuilderFactory());
    AppEventReporter_MembersInjector.injectCmsIdBuilderProvider(instance, provideCmsIdBuilderProvider);
    AppEventReporter_MembersInjector.injectKeepAliveReporter(instance, getAppEventKeepAliveReporter());
    return instance;
  }

  @Override
  public void inject(AppEventReporter reporter) {
    injectAppEventReporter(reporter);
  }

  /**
   * The context and config modules are required, while the dispatcher module falls back to a new
   * default in build.
   */
  public static final class Builder {
    public DispatcherModule dispatcherModule;

    public ConfigModule configModule;

    public ContextModule contextModule;

    private Builder() {
    }

    /**
     * Checks run in order, so with nothing set the error names ContextModule. Setting only
     * contextModule gives a default DispatcherModule, then throws for the missing ConfigModule.
     */
    public BaseComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherModule();
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseComponent(this);
    }

    /**
     * The setters reject null at once with NullPointerException. The fields are public, so direct
     * assignment skips this check, but build still catches the two required modules.
     */
    public Builder contextModule(ContextModule contextModule) {
      if (contextModule == null) {
        throw new NullPointerException();
      }
      this.contextModule = contextModule;
      return this;
    }

    public Builder dispatcherModule(DispatcherModule dispatcherModule) {
      if (dispatcherModule == null) {
        throw new NullPointerException();
      }
      this.dispatcherModule = dispatcherModule;
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      if (configModule == null) {
        throw new NullPointerException();
      }
      this.configModule = configModule;
      return this;
    }
  }
}
