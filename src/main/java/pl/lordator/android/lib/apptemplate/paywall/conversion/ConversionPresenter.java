/*
 * Forwards a conversion flag to ConversionUseCase and subscribes with an observer that ignores
 * emitted values and completion. Only errors surface, and only in the "paywall" log flow. The
 * presenter holds no state besides the injected use case, so each call starts a separate
 * execution.
 */
package pl.lordator.android.lib.apptemplate.paywall.conversion;

import androidx.annotation.NonNull;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import pl.lordator.android.lib.paywall.data.usecase.ConversionUseCase;
import pl.lordator.android.lib.toolkit.basic.L;

public class ConversionPresenter {

    @NonNull
    public final ConversionUseCase conversionUseCase;

    @Inject
    public ConversionPresenter(@NonNull ConversionUseCase conversionUseCase) {
        this.conversionUseCase = conversionUseCase;
    }

    public void executeConversion(boolean conversion) {
        conversionUseCase.execute(conversion, new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
            }

            @Override
            public void onError(Throwable t) {
                // Errors are logged with an empty message, so the throwable carries all of the
                // detail.
                L.flow("paywall")
                      .e("", t);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
