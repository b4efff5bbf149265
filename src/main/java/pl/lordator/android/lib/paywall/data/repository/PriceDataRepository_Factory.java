/*
 * Constructs PriceDataRepository objects for Dagger's Factory interface, each wrapping a
 * PriceUpdateExecutor. The provider stays unresolved until get(), which builds a fresh repository
 * on each call through newInstance. The constructor does not check for null, so a null provider
 * fails only at get(), with a NullPointerException.
 */
package pl.lordator.android.lib.paywall.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.price.PriceUpdateExecutor;

public final class PriceDataRepository_Factory implements Factory<PriceDataRepository> {
  public final Provider<PriceUpdateExecutor> priceUpdateExecutorProvider;

  public PriceDataRepository_Factory(Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
    this.priceUpdateExecutorProvider = priceUpdateExecutorProvider;
  }

  @Override
  public PriceDataRepository get() {
    return newInstance(priceUpdateExecutorProvider.get());
  }

  public static PriceDataRepository_Factory create(
      Provider<PriceUpdateExecutor> priceUpdateExecutorProvider) {
    return new PriceDataRepository_Factory(priceUpdateExecutorProvider);
  }

  public static PriceDataRepository newInstance(PriceUpdateExecutor priceUpdateExecutor) {
    return new PriceDataRepository(priceUpdateExecutor);
  }
}
