/*
 * Singleton RxJava Func1 that hands an error to SplashActivity.errorToUnit and returns null. A
 * non-Throwable argument throws ClassCastException.
 */
package app.template.onboarding;

import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;

import rx.functions.Func1;

public final class SplashErrorHandler implements Func1 {

    public static final SplashErrorHandler INSTANCE = new SplashErrorHandler();

    private SplashErrorHandler() {
    }

    @Override
    public final Object call(Object it) {
        SplashActivity.errorToUnit((Throwable) it);
        return null;
    }
}
