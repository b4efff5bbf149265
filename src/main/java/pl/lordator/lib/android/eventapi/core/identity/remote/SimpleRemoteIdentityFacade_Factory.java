/*
 * Builds SimpleRemoteIdentityFacade objects for Dagger from eight providers, one for each
 * constructor argument. create and the constructor only store the providers. Each get call passes
 * them to provideInstance, which pulls one value from every provider and hands the values, in a
 * fixed order, to the facade constructor. newSimpleRemoteIdentityFacade does the same from values
 * the caller already holds, with no providers involved. The factory caches nothing, so whether two
 * facades share a dependency depends only on the providers passed in.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.lib.android.eventapi.core.condition.auth.AuthCondition;
import pl.lordator.lib.android.eventapi.core.condition.first.run.FirstRunCondition;
import pl.lordator.lib.android.eventapi.core.condition.window.PostWindowCondition;
import pl.lordator.lib.android.eventapi.core.identity.local.SimpleLocalIdentityFacade;

public final class SimpleRemoteIdentityFacade_Factory implements Factory<SimpleRemoteIdentityFacade> {
  /**
   * No provider is read at construction time; values are pulled from the providers only when get
   * runs.
   */
  public final Provider<RemoteIdMapToStoredMapper> idMapToStoredMapperProvider;

  public final Provider<PostWindowCondition> postWindowConditionProvider;

  /**
   * Typed AuthCondition, it fills the third constructor slot, which the facade receives as
   * unauthorizedCondition.
   */
  public final Provider<AuthCondition> unauthorizedConditionProvider;

  public final Provider<FirstRunCondition> firstRunConditionProvider;

  public final Provider<RemoteIdentityApiClient> apiClientProvider;

  public final Provider<RemoteIdStore> storeProvider;

  public final Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider;

  public final Provider<StoredToMapMapper> storedToMapMapperProvider;

  /**
   * Stores the eight providers unchanged and does not check them for null, so a null provider
   * fails only when get later calls it.
   */
  public SimpleRemoteIdentityFacade_Factory(Provider<RemoteIdMapToStoredMapper> idMapToStoredMapperProvider, Provider<PostWindowCondition> postWindowConditionProvider, Provider<AuthCondition> unauthorizedConditionProvider, Provider<FirstRunCondition> firstRunConditionProvider, Provider<RemoteIdentityApiClient> apiClientProvider, Provider<RemoteIdStore> storeProvider, Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider, Provider<StoredToMapMapper> storedToMapMapperProvider) {
    this.idMapToStoredMapperProvider = idMapToStoredMapperProvider;
    this.postWindowConditionProvider = postWindowConditionProvider;
    this.unauthorizedConditionProvider = unauthorizedConditionProvider;
    this.firstRunConditionProvider = firstRunConditionProvider;
    this.apiClientProvider = apiClientProvider;
    this.storeProvider = storeProvider;
    this.localIdentityFacadeProvider = localIdentityFacadeProvider;
    this.storedToMapMapperProvider = storedToMapMapperProvider;
  }

  /**
   * Delegates to provideInstance, so every call builds a new facade.
   */
  @Override
  public SimpleRemoteIdentityFacade get() {
    return provideInstance(idMapToStoredMapperProvider, postWindowConditionProvider, unauthorizedConditionProvider, firstRunConditionProvider, apiClientProvider, storeProvider, localIdentityFacadeProvider, storedToMapMapperProvider);
  }

  /**
   * Static way to obtain the factory; it does the same as calling the constructor directly.
   */
  public static SimpleRemoteIdentityFacade_Factory create(
      Provider<RemoteIdMapToStoredMapper> idMapToStoredMapperProvider,
      Provider<PostWindowCondition> postWindowConditionProvider,
      Provider<AuthCondition> unauthorizedConditionProvider,
      Provider<FirstRunCondition> firstRunConditionProvider,
      Provider<RemoteIdentityApiClient> apiClientProvider,
      Provider<RemoteIdStore> storeProvider,
      Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider,
      Provider<StoredToMapMapper> storedToMapMapperProvider) {
    return new SimpleRemoteIdentityFacade_Factory(idMapToStoredMapperProvider, postWindowConditionProvider, unauthorizedConditionProvider, firstRunConditionProvider, apiClientProvider, storeProvider, localIdentityFacadeProvider, storedToMapMapperProvider);
  }

  /**
   * Skips providers and passes dependencies the caller has already resolved straight to the facade
   * constructor.
   */
  public static SimpleRemoteIdentityFacade newSimpleRemoteIdentityFacade(
      RemoteIdMapToStoredMapper idMapToStoredMapper, PostWindowCondition postWindowCondition,
      AuthCondition unauthorizedCondition, FirstRunCondition firstRunCondition,
      RemoteIdentityApiClient apiClient, RemoteIdStore store,
      SimpleLocalIdentityFacade localIdentityFacade, StoredToMapMapper storedToMapMapper) {
    return new SimpleRemoteIdentityFacade(idMapToStoredMapper, postWindowCondition, unauthorizedCondition, firstRunCondition, apiClient, store, localIdentityFacade, storedToMapMapper);
  }

  public static SimpleRemoteIdentityFacade provideInstance(
      Provider<RemoteIdMapToStoredMapper> idMapToStoredMapperProvider,
      Provider<PostWindowCondition> postWindowConditionProvider,
      Provider<AuthCondition> unauthorizedConditionProvider,
      Provider<FirstRunCondition> firstRunConditionProvider,
      Provider<RemoteIdentityApiClient> apiClientProvider,
      Provider<RemoteIdStore> storeProvider,
      Provider<SimpleLocalIdentityFacade> localIdentityFacadeProvider,
      Provider<StoredToMapMapper> storedToMapMapperProvider) {
    // Each provider's get is called once per facade, from left to right, because Java evaluates
    // arguments in order, and each value is passed by position.
    return new SimpleRemoteIdentityFacade(idMapToStoredMapperProvider.get(), postWindowConditionProvider.get(), unauthorizedConditionProvider.get(), firstRunConditionProvider.get(), apiClientProvider.get(), storeProvider.get(), localIdentityFacadeProvider.get(), storedToMapMapperProvider.get());
  }
}
