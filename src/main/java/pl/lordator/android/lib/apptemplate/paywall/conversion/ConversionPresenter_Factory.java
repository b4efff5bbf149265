/*
 * Implements Dagger's Factory for ConversionPresenter: each get() takes a ConversionUseCase from
 * the stored provider and passes it to the presenter constructor. The static create builds a
 * factory from a provider. newInstance calls the constructor directly, so no factory instance is
 * needed.
 */
package pl.lordator.android.lib.apptemplate.paywall.conversion;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.data.usecase.ConversionUseCase;

public final class ConversionPresenter_Factory implements Factory<ConversionPresenter> {
  public final Provider<ConversionUseCase> conversionUseCaseProvider;

  public ConversionPresenter_Factory(Provider<ConversionUseCase> conversionUseCaseProvider) {
    this.conversionUseCaseProvider = conversionUseCaseProvider;
  }

  @Override
  public ConversionPresenter get() {
    // The provider is asked again on every call, so whether presenters share a use case depends on
    // the provider's scoping.
    return newInstance(conversionUseCaseProvider.get());
  }

  public static ConversionPresenter_Factory create(
      Provider<ConversionUseCase> conversionUseCaseProvider) {
    return new ConversionPresenter_Factory(conversionUseCaseProvider);
  }

  public static ConversionPresenter newInstance(ConversionUseCase conversionUseCase) {
    return new ConversionPresenter(conversionUseCase);
  }
}
