/*
 * Singleton RxJava Func1 that passes an error to PushOnboardingActivity.handleError and returns
 * null. A non-Throwable argument fails the cast with ClassCastException.
 */
package app.template.onboarding;

import pl.lordator.android.lib.apptemplate.view.activity.PushOnboardingActivity;

import rx.functions.Func1;

public final class PushOnboardingErrorHandler implements Func1 {

    public static final PushOnboardingErrorHandler INSTANCE = new PushOnboardingErrorHandler();

    private PushOnboardingErrorHandler() {
    }

    @Override
    public final Object call(Object it) {
        PushOnboardingActivity.handleError((Throwable) it);
        return null;
    }
}
