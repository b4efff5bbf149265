/*
 * Builds SearchPresenter objects for Dagger. get() reads one value from each of the four
 * providers, in the order arg0 to arg3. It then passes them to newInstance, which calls the
 * SearchPresenter constructor. Every get() therefore returns a new presenter, and nothing is
 * cached here. newInstance also lets callers build a presenter from ready values without going
 * through providers.
 */
package pl.lordator.android.lib.apptemplate.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetSearchList;
import pl.lordator.android.lib.sneak.peek.list.internal.ObservableUseCase;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {

  /**
   * The argN names follow constructor positions: arg0 to arg3 feed the first to fourth constructor
   * parameters, so their order must not be rearranged.
   */
  public final Provider<GetSearchList> arg0Provider;

  public final Provider<ThreadExecutor> arg1Provider;

  public final Provider<ImageUrlProvider> arg2Provider;

  public final Provider<ObservableUseCase> arg3Provider;

  public SearchPresenter_Factory(Provider<GetSearchList> arg0Provider,
      Provider<ThreadExecutor> arg1Provider, Provider<ImageUrlProvider> arg2Provider,
      Provider<ObservableUseCase> arg3Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
  }

  public static SearchPresenter_Factory create(Provider<GetSearchList> arg0Provider,
      Provider<ThreadExecutor> arg1Provider, Provider<ImageUrlProvider> arg2Provider,
      Provider<ObservableUseCase> arg3Provider) {
    return new SearchPresenter_Factory(arg0Provider, arg1Provider, arg2Provider, arg3Provider);
  }

  public static SearchPresenter newInstance(GetSearchList arg0, ThreadExecutor arg1,
      ImageUrlProvider arg2, ObservableUseCase arg3) {
    return new SearchPresenter(arg0, arg1, arg2, arg3);
  }

  @Override
  public SearchPresenter get() {
    // The providers are resolved left to right, and a failure in any of them means no presenter is
    // created.
    return newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
  }
}
