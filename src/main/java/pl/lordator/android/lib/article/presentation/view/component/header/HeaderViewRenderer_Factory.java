/*
 * Dagger-style factory for HeaderViewRenderer: get asks the provider for a HeaderViewFactory on
 * each call and hands it to newInstance, so every call builds a new renderer.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderViewRenderer_Factory implements Factory<HeaderViewRenderer> {
  public final Provider<HeaderViewFactory> headerViewFactoryProvider;

  public HeaderViewRenderer_Factory(Provider<HeaderViewFactory> headerViewFactoryProvider) {
    this.headerViewFactoryProvider = headerViewFactoryProvider;
  }

  @Override
  public HeaderViewRenderer get() {
    return newInstance(headerViewFactoryProvider.get());
  }

  public static HeaderViewRenderer_Factory create(
      Provider<HeaderViewFactory> headerViewFactoryProvider) {
    return new HeaderViewRenderer_Factory(headerViewFactoryProvider);
  }

  /**
   * The parameter is typed Object and cast, so passing anything but a HeaderViewFactory fails with
   * ClassCastException at runtime.
   */
  public static HeaderViewRenderer newInstance(Object headerViewFactory) {
    return new HeaderViewRenderer((HeaderViewFactory) headerViewFactory);
  }
}
