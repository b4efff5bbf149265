/*
 * Injects the HeaderActionPropagator into a presenter. injectMembers takes one instance from the
 * provider and passes it to the static setter, which assigns the public field directly.
 */
package pl.lordator.lib.dradavex.core.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.lib.dradavex.core.presentation.model.DradaVexContentModel;

/**
 * Sets the injected field of DradaVexCorePresenter; the field has to stay non-private for the
 * direct assignment below.
 */
public final class DradaVexCorePresenter_MembersInjector<T extends DradaVexContentModel>
    implements MembersInjector<DradaVexCorePresenter<T>> {
  public final Provider<HeaderActionPropagator> headerActionPropagatorProvider;

  public DradaVexCorePresenter_MembersInjector(
      Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
    this.headerActionPropagatorProvider = headerActionPropagatorProvider;
  }

  /**
   * Static entry point that leaves the type parameter to the caller, so one injector type serves
   * presenters of any content model.
   */
  public static <T extends DradaVexContentModel> MembersInjector<DradaVexCorePresenter<T>> create(
      Provider<HeaderActionPropagator> headerActionPropagatorProvider) {
    return new DradaVexCorePresenter_MembersInjector<T>(headerActionPropagatorProvider);
  }

  @Override
  public void injectMembers(DradaVexCorePresenter<T> instance) {
    // The provider is queried on every injection, so whether presenters share one propagator
    // depends on how that provider is bound.
    injectHeaderActionPropagator(instance, headerActionPropagatorProvider.get());
  }

  public static <T extends DradaVexContentModel> void injectHeaderActionPropagator(
      DradaVexCorePresenter<T> instance, HeaderActionPropagator headerActionPropagator) {
    instance.headerActionPropagator = headerActionPropagator;
  }
}
