/*
 * Wires the event API's object graph with Dagger and hands the top object, an
 * EventApiServiceDelegate, to an EventApiService. Builder collects five modules plus two upstream
 * components, fills in three modules that have defaults and refuses to build if any of the other
 * five is missing. The private constructor runs initialize once, which assigns every provider
 * field in dependency order, each new provider capturing the ones assigned before it. All
 * providers except base URL, API key, pub consent, version name, user agent interceptor and the
 * interceptor set are wrapped in DoubleCheck, so their objects are created on the first get() and
 * reused for the life of this component. The graph is pulled in through inject, whose request for
 * the delegate resolves the event queue, remote and local identity facades and send facade
 * transitively.
 */
package pl.lordator.lib.android.eventapi.core.inject;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition_Factory;
import pl.lordator.lib.android.eventapi.core.condition.first.run.FirstRunCondition;
import pl.lordator.lib.android.eventapi.core.condition.first.run.FirstRunCondition_Factory;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition_Factory;
import pl.lordator.lib.android.eventapi.core.config.ConfigModule;
import pl.lordator.lib.android.eventapi.core.config.ConfigModule_ProvideApiKeyFactory;
import pl.lordator.lib.android.eventapi.core.config.ConfigModule_ProvideBaseUrlFactory;
import pl.lordator.lib.android.eventapi.core.config.ConfigModule_ProvidePubConsentFactory;
import pl.lordator.lib.android.eventapi.core.event.SendEventApiClient;
import pl.lordator.lib.android.eventapi.core.event.SendEventApiClient_Factory;
import pl.lordator.lib.android.eventapi.core.event.SimpleSendEventFacade;
import pl.lordator.lib.android.eventapi.core.event.SimpleSendEventFacade_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesAdvertisingIdKeyFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesAdvertisingIdStoreFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesDeviceIdKeyFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesDeviceIdStoreFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesUserIdFactoryProviderFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesUserIdKeyFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule_ProvidesUserIdStoreFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.RandomIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.AdvertisingIdObservableFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.GoogleAdvertisingIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.advert.GoogleAdvertisingIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.AndroidIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.AndroidIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.device.DeviceIdObservableFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactoryProvider;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory;
import pl.lordator.lib.android.eventapi.core.identity.local.user.UserIdObservableFactory_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdMapToStoredMapper;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdMapToStoredMapper_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdStore;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdStore_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityApiClient;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityApiClient_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityModule;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityModule_ProvidesRemoteStoreKeyFactory;
import pl.lordator.lib.android.eventapi.core.identity.remote.SimpleRemoteIdentityFacade;
import pl.lordator.lib.android.eventapi.core.identity.remote.SimpleRemoteIdentityFacade_Factory;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredToMapMapper;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredToMapMapper_Factory;
import pl.lordator.lib.android.eventapi.core.inject.json.JsonComponent;
import pl.lordator.lib.android.eventapi.core.inject.system.SystemComponent;
import pl.lordator.lib.android.eventapi.core.network.ApiService;
import pl.lordator.lib.android.eventapi.core.network.InterceptorSetFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesApiServiceFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesCallAdapterFactoryFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesConverterFactoryFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesHttpClientFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesInterceptorSetFactoryFactory;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule_ProvidesRetrofitFactory;
import pl.lordator.lib.android.eventapi.core.network.UserAgentModule;
import pl.lordator.lib.android.eventapi.core.network.UserAgentModule_BindsUserAgentInterceptorFactory;
import pl.lordator.lib.android.eventapi.core.network.UserAgentModule_ProvideVersionNameFactory;
import pl.lordator.lib.android.eventapi.core.persistent.WriteableStore;
import pl.lordator.lib.android.eventapi.core.queue.EventQueue;
import pl.lordator.lib.android.eventapi.core.queue.EventQueue_Factory;
import pl.lordator.lib.android.eventapi.core.queue.QueueModule;
import pl.lordator.lib.android.eventapi.core.queue.QueueModule_ProvidesBucketSizeInBytesFactory;
import pl.lordator.lib.android.eventapi.core.queue.QueueModule_ProvidesMaxEventSizeInBytesFactory;
import pl.lordator.lib.android.eventapi.core.service.EventApiService;
import pl.lordator.lib.android.eventapi.core.service.EventApiServiceDelegate;
import pl.lordator.lib.android.eventapi.core.service.EventApiServiceDelegate_Factory;
import pl.lordator.lib.android.eventapi.core.service.EventApiService_MembersInjector;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Each public field holds the provider for one node of the graph; the fields are written only in
 * initialize and then read as inputs by later nodes and by injectEventApiService.
 */
public final class DaggerSingletonComponent implements SingletonComponent {
  /**
   * Cached, so one queue exists per component; it is built from the bucket size and maximum event
   * size providers and reaches only the delegate.
   */
  public Provider<EventQueue> eventQueueProvider;

  public Provider<RemoteIdMapToStoredMapper> remoteIdMapToStoredMapperProvider;

  /**
   * The same cached condition instance is passed to both the remote identity facade and the send
   * event facade, so anything it keeps is seen by both.
   */
  public Provider<PostWindowCondition> postWindowConditionProvider;

  /**
   * Shared in the same way as the post window condition: one instance feeds both the remote
   * identity facade and the send event facade.
   */
  public Provider<AuthCondition> authConditionProvider;

  public Provider<FirstRunCondition> firstRunConditionProvider;

  public Provider<Moshi> moshiProvider;

  public Provider<Converter.Factory> providesConverterFactoryProvider;

  public Provider<CallAdapter.Factory> providesCallAdapterFactoryProvider;

  /**
   * Not cached, so every get() calls into ConfigModule again; its only consumer is the cached
   * Retrofit provider, so in practice it is read once per component.
   */
  public ConfigModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  public Provider<Context> contextProvider;

  public UserAgentModule_ProvideVersionNameFactory provideVersionNameProvider;

  public UserAgentModule_BindsUserAgentInterceptorFactory bindsUserAgentInterceptorProvider;

  /**
   * Not cached: each get() builds a new set around a newly created user agent interceptor, but its
   * only reader is the cached InterceptorSetFactory provider.
   */
  public Provider<Set<Interceptor>> setOfInterceptorProvider;

  public Provider<InterceptorSetFactory> providesInterceptorSetFactoryProvider;

  public Provider<OkHttpClient> providesHttpClientProvider;

  public Provider<Retrofit> providesRetrofitProvider;

  /**
   * One ApiService instance backs both the remote identity client and the send event client.
   */
  public Provider<ApiService> providesApiServiceProvider;

  /**
   * Not cached; each API client reads the key once, when that client is first constructed.
   */
  public ConfigModule_ProvideApiKeyFactory provideApiKeyProvider;

  public Provider<RemoteIdentityApiClient> remoteIdentityApiClientProvider;

  /**
   * A single SharedPreferences instance backs the remote id store and the user, device and
   * advertising id stores, which are told apart by their separate key providers.
   */
  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<String> providesRemoteStoreKeyProvider;

  public Provider<JsonAdapter<List<StoredRemoteId>>> remoteIdListAdapterProvider;

  public Provider<RemoteIdStore> remoteIdStoreProvider;

  public Provider<String> providesUserIdKeyProvider;

  public Provider<WriteableStore<String>> providesUserIdStoreProvider;

  /**
   * One cached RandomIdFactory is shared by the user id, device id and advertising id factories.
   */
  public Provider<RandomIdFactory> randomIdFactoryProvider;

  public Provider<UserIdFactory> userIdFactoryProvider;

  public Provider<UserIdFactoryProvider> providesUserIdFactoryProvider;

  public Provider<UserIdObservableFactory> userIdObservableFactoryProvider;

  public Provider<String> providesDeviceIdKeyProvider;

  public Provider<WriteableStore<String>> providesDeviceIdStoreProvider;

  public Provider<AndroidIdFactory> androidIdFactoryProvider;

  public Provider<DeviceIdFactory> deviceIdFactoryProvider;

  public Provider<DeviceIdObservableFactory> deviceIdObservableFactoryProvider;

  public Provider<String> providesAdvertisingIdKeyProvider;

  public Provider<WriteableStore<String>> providesAdvertisingIdStoreProvider;

  public Provider<GoogleAdvertisingIdFactory> googleAdvertisingIdFactoryProvider;

  public Provider<AdvertisingIdFactory> advertisingIdFactoryProvider;

  public Provider<AdvertisingIdObservableFactory> advertisingIdObservableFactoryProvider;

  /**
   * Not cached; read when the local identity facade is first built.
   */
  public ConfigModule_ProvidePubConsentFactory providePubConsentProvider;

  /**
   * The same facade instance is used by the remote identity facade and by the delegate.
   */
  public Provider<SimpleLocalIdentityFacade> simpleLocalIdentityFacadeProvider;

  public Provider<StoredToMapMapper> storedToMapMapperProvider;

  public Provider<SimpleRemoteIdentityFacade> simpleRemoteIdentityFacadeProvider;

  public Provider<SendEventApiClient> sendEventApiClientProvider;

  public Provider<SimpleSendEventFacade> simpleSendEventFacadeProvider;

  /**
   * Top of the graph and the only provider read outside initialize, in injectEventApiService.
   */
  public Provider<EventApiServiceDelegate> eventApiServiceDelegateProvider;

  public Provider<Long> providesBucketSizeInBytesProvider;

  public Provider<Long> providesMaxEventSizeInBytesProvider;

  /**
   * Only Builder.build calls this, after its null checks, so initialize can read every module and
   * component from the builder without testing for null.
   */
  private DaggerSingletonComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Builder fields start null; the required modules and components must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The queue module may be the default instance filled in by build.
    this.providesBucketSizeInBytesProvider =
        DoubleCheck.provider(QueueModule_ProvidesBucketSizeInBytesFactory.create(builder.queueModule));
    this.providesMaxEventSizeInBytesProvider =
        DoubleCheck.provider(QueueModule_ProvidesMaxEventSizeInBytesFactory.create(builder.queueModule));
    // Both size providers are assigned just above, as this factory needs them.
    this.eventQueueProvider =
        DoubleCheck.provider(EventQueue_Factory.create(providesBucketSizeInBytesProvider, providesMaxEventSizeInBytesProvider));
    // These mapper and condition factories take no inputs and have no ordering needs beyond being
    // assigned before the facades that use them.
    this.remoteIdMapToStoredMapperProvider =
        DoubleCheck.provider(RemoteIdMapToStoredMapper_Factory.create());
    this.postWindowConditionProvider =
        DoubleCheck.provider(PostWindowCondition_Factory.create());
    this.authConditionProvider =
        DoubleCheck.provider(AuthCondition_Factory.create());
    this.firstRunConditionProvider =
        DoubleCheck.provider(FirstRunCondition_Factory.create());
    // Bridges to JsonComponent.moshi(); with DoubleCheck that method is called once per component,
    // and a null result fails on that first get().
    this.moshiProvider =
        DoubleCheck.provider(new pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_moshi(builder.jsonComponent));
    // The converter factory needs moshiProvider, which is why Moshi is wired before the network
    // chain.
    this.providesConverterFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvidesConverterFactoryFactory.create(builder.networkModule, moshiProvider));
    this.providesCallAdapterFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvidesCallAdapterFactoryFactory.create(builder.networkModule));
    // Unlike most providers here, the result of the config module is not cached.
    this.provideBaseUrlProvider =
        ConfigModule_ProvideBaseUrlFactory.create(builder.configModule);
    // Bridges to SystemComponent.context(); the cached Context feeds the version name, Android id
    // and Google advertising id factories.
    this.contextProvider =
        DoubleCheck.provider(new pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_context(builder.systemComponent));
    // Not cached, so the version name is recomputed from the context on each get(); it is needed
    // only when a user agent interceptor is made.
    this.provideVersionNameProvider =
        UserAgentModule_ProvideVersionNameFactory.create(builder.userAgentModule, contextProvider);
    // Not cached; each get() asks the user agent module for an interceptor built from the version
    // name.
    this.bindsUserAgentInterceptorProvider =
        UserAgentModule_BindsUserAgentInterceptorFactory.create(builder.userAgentModule, provideVersionNameProvider);
    // Multibound interceptor set holding the user agent interceptor.
    SetFactory.Builder<Interceptor> interceptorSetBuilder = SetFactory.builder(1, 0);
    // The 1 and 0 passed to SetFactory.builder are the counts of single-element providers and
    // collection providers; this call supplies that one single-element provider.
    interceptorSetBuilder.addProvider(bindsUserAgentInterceptorProvider);
    // Each get() on the resulting set provider calls the interceptor provider anew and returns a
    // fresh set.
    this.setOfInterceptorProvider =
        interceptorSetBuilder.build();
    // Cached, so the interceptor set is requested once and this factory is reused for every
    // consumer.
    this.providesInterceptorSetFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvidesInterceptorSetFactoryFactory.create(builder.networkModule, setOfInterceptorProvider));
    // The HTTP client is built from the interceptor set factory and then reused as one cached
    // instance.
    this.providesHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvidesHttpClientFactory.create(builder.networkModule, providesInterceptorSetFactoryProvider));
    // Retrofit needs the converter, call adapter, base URL and HTTP client providers, all assigned
    // above; the base URL is read once, when Retrofit is first built.
    this.providesRetrofitProvider =
        DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(builder.networkModule, providesConverterFactoryProvider, providesCallAdapterFactoryProvider, provideBaseUrlProvider, providesHttpClientProvider));
    // ApiService is created from the cached Retrofit, so both API clients share one service
    // object.
    this.providesApiServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvidesApiServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    this.provideApiKeyProvider =
        ConfigModule_ProvideApiKeyFactory.create(builder.configModule);
    // The remote identity client receives the shared ApiService and the uncached API key provider.
    this.remoteIdentityApiClientProvider =
        DoubleCheck.provider(RemoteIdentityApiClient_Factory.create(providesApiServiceProvider, provideApiKeyProvider));
    // Bridges to SystemComponent.sharedPreferences() with the same non-null check as the other
    // bridges.
    this.sharedPreferencesProvider =
        DoubleCheck.provider(new pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_sharedPreferences(builder.systemComponent));
    // The remote identity module may be the default created in build.
    this.providesRemoteStoreKeyProvider =
        DoubleCheck.provider(RemoteIdentityModule_ProvidesRemoteStoreKeyFactory.create(builder.remoteIdentityModule));
    this.remoteIdListAdapterProvider =
        DoubleCheck.provider(new pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_remoteIdListAdapter(builder.jsonComponent));
    // The remote id store receives the shared preferences, its own key and the list adapter taken
    // from JsonComponent.
    this.remoteIdStoreProvider =
        DoubleCheck.provider(RemoteIdStore_Factory.create(sharedPreferencesProvider, providesRemoteStoreKeyProvider, remoteIdListAdapterProvider));
    // User id chain: key, then a store over SharedPreferences, then UserIdFactory with the shared
    // random id factory, then a UserIdFactoryProvider from the module, then the observable
    // factory.
    this.providesUserIdKeyProvider =
        DoubleCheck.provider(LocalIdentityModule_ProvidesUserIdKeyFactory.create(builder.localIdentityModule));
    this.providesUserIdStoreProvider =
        DoubleCheck.provider(LocalIdentityModule_ProvidesUserIdStoreFactory.create(builder.localIdentityModule, sharedPreferencesProvider, providesUserIdKeyProvider));
    this.randomIdFactoryProvider =
        DoubleCheck.provider(RandomIdFactory_Factory.create());
    this.userIdFactoryProvider =
        DoubleCheck.provider(UserIdFactory_Factory.create(providesUserIdStoreProvider, randomIdFactoryProvider));
    this.providesUserIdFactoryProvider =
        DoubleCheck.provider(LocalIdentityModule_ProvidesUserIdFactoryProviderFactory.create(builder.localIdentityModule, userIdFactoryProvider));
    this.userIdObservableFactoryProvider =
        DoubleCheck.provider(UserIdObservableFactory_Factory.create(providesUserIdFactoryProvider));
    // Device id chain mirrors the user id chain, with AndroidIdFactory built from the context as
    // an extra input to DeviceIdFactory.
    this.providesDeviceIdKeyProvider =
        DoubleCheck.provider(LocalIdentityModule_ProvidesDeviceIdKeyFactory.create(builder.localIdentityModule));
    this.providesDeviceIdStoreProvider =
        DoubleCheck.provider(LocalIdentityModule_ProvidesDeviceIdStoreFactory.create(builder.localIdentityModule, sharedPreferencesProvider, providesDeviceIdKeyProvider));
    this.androidIdFactoryProvider =
        DoubleCheck.provider(AndroidIdFactory_Factory.create(contextProvider));
    this.deviceIdFactoryProvider =
        DoubleCheck.provider(DeviceIdFactory_Factory.create(providesDeviceIdStoreProvider, randomIdFactoryProvider, androidIdFactoryProvider));
    this.deviceIdObservableFactoryProvider =
        DoubleCheck.provider(DeviceIdObservableFactory_Factory.create(deviceIdFactoryProvider));
    // Advertising id chain mirrors the device id chain, with GoogleAdvertisingIdFactory built from
    // the context as the extra input.
    this.providesAdvertisingIdKeyProvider =
        DoubleCheck.provider(LocalIdentityModule_ProvidesAdvertisingIdKeyFactory.create(builder.localIdentityModule));
    this.providesAdvertisingIdStoreProvider =
        DoubleCheck.provider(LocalIdentityModule_ProvidesAdvertisingIdStoreFactory.create(builder.localIdentityModule, sharedPreferencesProvider, providesAdvertisingIdKeyProvider));
    this.googleAdvertisingIdFactoryProvider =
        DoubleCheck.provider(GoogleAdvertisingIdFactory_Factory.create(contextProvider));
    this.advertisingIdFactoryProvider =
        DoubleCheck.provider(AdvertisingIdFactory_Factory.create(providesAdvertisingIdStoreProvider, randomIdFactoryProvider, googleAdvertisingIdFactoryProvider));
    this.advertisingIdObservableFactoryProvider =
        DoubleCheck.provider(AdvertisingIdObservableFactory_Factory.create(advertisingIdFactoryProvider));
    this.providePubConsentProvider =
        ConfigModule_ProvidePubConsentFactory.create(builder.configModule);
    // The local facade combines the three observable id factories with the uncached pub consent
    // provider, so all three chains must be wired first.
    this.simpleLocalIdentityFacadeProvider =
        DoubleCheck.provider(SimpleLocalIdentityFacade_Factory.create(userIdObservableFactoryProvider, deviceIdObservableFactoryProvider, advertisingIdObservableFactoryProvider, providePubConsentProvider));
    this.storedToMapMapperProvider =
        DoubleCheck.provider(StoredToMapMapper_Factory.create());
    // The remote facade has the widest set of inputs: both mappers, all three conditions, the
    // remote client, the remote id store and the local facade. First run is the only condition it
    // does not share with the send facade.
    this.simpleRemoteIdentityFacadeProvider =
        DoubleCheck.provider(SimpleRemoteIdentityFacade_Factory.create(remoteIdMapToStoredMapperProvider, postWindowConditionProvider, authConditionProvider, firstRunConditionProvider, remoteIdentityApiClientProvider, remoteIdStoreProvider, simpleLocalIdentityFacadeProvider, storedToMapMapperProvider));
    // The send client shares the ApiService and API key provider with the remote identity client.
    this.sendEventApiClientProvider =
        DoubleCheck.provider(SendEventApiClient_Factory.create(providesApiServiceProvider, provideApiKeyProvider));
    // The send facade receives the post window and auth conditions but not the first-run
    // condition.
    this.simpleSendEventFacadeProvider =
        DoubleCheck.provider(SimpleSendEventFacade_Factory.create(postWindowConditionProvider, authConditionProvider, sendEventApiClientProvider));
    // Assigned last because it depends on the queue and all three facades.
    this.eventApiServiceDelegateProvider =
        DoubleCheck.provider(EventApiServiceDelegate_Factory.create(eventQueueProvider, simpleRemoteIdentityFacadeProvider, simpleLocalIdentityFacadeProvider, simpleSendEventFacadeProvider));
  }

  /**
   * The first call triggers creation of the whole cached graph behind the delegate; later calls on
   * this component hand out the same delegate instance.
   */
  private EventApiService injectEventApiService(EventApiService instance) {
    EventApiService_MembersInjector.injectDelegate(instance, eventApiServiceDelegateProvider.get());
    return instance;
  }

  @Override
  public void inject(EventApiService eventApiService) {
    injectEventApiService(eventApiService);
  }

  /**
   * Collects modules and upstream components; each setter rejects null, and build decides which
   * missing entries get defaults.
   */
  public static final class Builder {
    public QueueModule queueModule;

    public NetworkModule networkModule;

    public ConfigModule configModule;

    public UserAgentModule userAgentModule;

    public RemoteIdentityModule remoteIdentityModule;

    public LocalIdentityModule localIdentityModule;

    public JsonComponent jsonComponent;

    public SystemComponent systemComponent;

    private Builder() {
    }

    /**
     * QueueModule, UserAgentModule and RemoteIdentityModule fall back to new instances;
     * NetworkModule, ConfigModule, LocalIdentityModule, JsonComponent and SystemComponent must be
     * set or an IllegalStateException naming the class is thrown.
     */
    public SingletonComponent build() {
      // The default is written back into the builder, so a second build reuses it.
      if (queueModule == null) {
        this.queueModule = new QueueModule();
      }
      // Checks run in this order, so with several entries missing the message names only the first
      // one reached.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (userAgentModule == null) {
        this.userAgentModule = new UserAgentModule();
      }
      if (remoteIdentityModule == null) {
        this.remoteIdentityModule = new RemoteIdentityModule();
      }
      if (localIdentityModule == null) {
        throw new IllegalStateException(LocalIdentityModule.class.getCanonicalName() + " must be set");
      }
      if (jsonComponent == null) {
        throw new IllegalStateException(JsonComponent.class.getCanonicalName() + " must be set");
      }
      if (systemComponent == null) {
        throw new IllegalStateException(SystemComponent.class.getCanonicalName() + " must be set");
      }
      // Each call yields a new component with its own cached objects, though the module and
      // component objects held by this builder are shared between them.
      return new DaggerSingletonComponent(this);
    }

    /**
     * Setters return the builder for chaining; a second call replaces the earlier value.
     */
    public Builder queueModule(QueueModule queueModule) {
      if (queueModule == null) {
        throw new NullPointerException();
      }
      this.queueModule = queueModule;
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      if (networkModule == null) {
        throw new NullPointerException();
      }
      this.networkModule = networkModule;
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      if (configModule == null) {
        throw new NullPointerException();
      }
      this.configModule = configModule;
      return this;
    }

    public Builder userAgentModule(UserAgentModule userAgentModule) {
      if (userAgentModule == null) {
        throw new NullPointerException();
      }
      this.userAgentModule = userAgentModule;
      return this;
    }

    public Builder remoteIdentityModule(RemoteIdentityModule remoteIdentityModule) {
      if (remoteIdentityModule == null) {
        throw new NullPointerException();
      }
      this.remoteIdentityModule = remoteIdentityModule;
      return this;
    }

    public Builder localIdentityModule(LocalIdentityModule localIdentityModule) {
      if (localIdentityModule == null) {
        throw new NullPointerException();
      }
      this.localIdentityModule = localIdentityModule;
      return this;
    }

    public Builder jsonComponent(JsonComponent jsonComponent) {
      if (jsonComponent == null) {
        throw new NullPointerException();
      }
      this.jsonComponent = jsonComponent;
      return this;
    }

    public Builder systemComponent(SystemComponent systemComponent) {
      if (systemComponent == null) {
        throw new NullPointerException();
      }
      this.systemComponent = systemComponent;
      return this;
    }
  }

  /**
   * Provider that forwards to JsonComponent.moshi(); it keeps the component reference and does no
   * caching itself, relying on the DoubleCheck around it in initialize.
   */
  public static class pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_moshi implements Provider<Moshi> {
    public final JsonComponent jsonComponent;

    public pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_moshi(JsonComponent jsonComponent) {
      this.jsonComponent = jsonComponent;
    }

    @Override
    public Moshi get() {
      Moshi instance = jsonComponent.moshi();
      // Preconditions.checkNotNull throws a NullPointerException with this message, so a null from
      // the upstream component surfaces at the first get() rather than later inside a consumer.
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Provider that forwards to SystemComponent.context() for the context-dependent factories.
   */
  public static class pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_context implements Provider<Context> {
    public final SystemComponent systemComponent;

    public pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_context(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public Context get() {
      Context instance = systemComponent.context();
      // Same null rule as the other bridges: a null context fails here on get().
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Provider that forwards to JsonComponent.remoteIdListAdapter(), the adapter handed to
   * RemoteIdStore.
   */
  public static class pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_remoteIdListAdapter implements Provider<JsonAdapter<List<StoredRemoteId>>> {
    public final JsonComponent jsonComponent;

    public pl_lordator_lib_android_eventapi_core_inject_json_JsonComponent_remoteIdListAdapter(JsonComponent jsonComponent) {
      this.jsonComponent = jsonComponent;
    }

    @Override
    public JsonAdapter<List<StoredRemoteId>> get() {
      JsonAdapter<List<StoredRemoteId>> instance = jsonComponent.remoteIdListAdapter();
      // A null adapter from JsonComponent fails here with a NullPointerException.
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Provider that forwards to SystemComponent.sharedPreferences(), the one preferences instance
   * behind all four stores.
   */
  public static class pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_sharedPreferences implements Provider<SharedPreferences> {
    public final SystemComponent systemComponent;

    public pl_lordator_lib_android_eventapi_core_inject_system_SystemComponent_sharedPreferences(SystemComponent systemComponent) {
      this.systemComponent = systemComponent;
    }

    @Override
    public SharedPreferences get() {
      SharedPreferences instance = systemComponent.sharedPreferences();
      // A null SharedPreferences from SystemComponent fails here on the first get().
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
