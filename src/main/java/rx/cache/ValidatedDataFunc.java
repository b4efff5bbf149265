/*
 * Maps any Unit to the fixed DataWithValidationInfo supplied at construction, so a signal-only
 * stream can emit that value. The input is ignored and may be null.
 */
package rx.cache;

import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.dradavex.core.domain.OfflineAwareCache.DataWithValidationInfo;

import rx.functions.Func1;

public final class ValidatedDataFunc implements Func1<Unit, DataWithValidationInfo> {

    public final DataWithValidationInfo dataWithValidation;

    public ValidatedDataFunc(final DataWithValidationInfo dataWithValidation) {
        super();
        this.dataWithValidation = dataWithValidation;
    }

    @Override
    public final DataWithValidationInfo call(final Unit unit) {
        return dataWithValidation;
    }
}
