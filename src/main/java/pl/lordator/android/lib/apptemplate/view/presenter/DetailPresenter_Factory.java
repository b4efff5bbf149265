/*
 * Builds DetailPresenter instances for Dagger from two providers, one for the URL presenter and
 * one for the pager presenter, which the constructor receives in that order.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  public final Provider<DetailUrlPresenter> detailUrlPresenterProvider;

  public final Provider<DetailPagerPresenter> detailPagerPresenterProvider;

  public DetailPresenter_Factory(Provider<DetailUrlPresenter> detailUrlPresenterProvider,
      Provider<DetailPagerPresenter> detailPagerPresenterProvider) {
    this.detailUrlPresenterProvider = detailUrlPresenterProvider;
    this.detailPagerPresenterProvider = detailPagerPresenterProvider;
  }

  @Override
  public DetailPresenter get() {
    // Each call reads both providers again. Whether the two presenters are shared or new depends
    // on what the providers hand back.
    return newInstance(detailUrlPresenterProvider.get(), detailPagerPresenterProvider.get());
  }

  public static DetailPresenter_Factory create(
      Provider<DetailUrlPresenter> detailUrlPresenterProvider,
      Provider<DetailPagerPresenter> detailPagerPresenterProvider) {
    return new DetailPresenter_Factory(detailUrlPresenterProvider, detailPagerPresenterProvider);
  }

  /**
   * Builds the presenter straight from ready instances without touching the providers. get
   * delegates here.
   */
  public static DetailPresenter newInstance(DetailUrlPresenter detailUrlPresenter,
      DetailPagerPresenter detailPagerPresenter) {
    return new DetailPresenter(detailUrlPresenter, detailPagerPresenter);
  }
}
