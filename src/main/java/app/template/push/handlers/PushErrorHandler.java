/*
 * Singleton RxJava Func1 that routes an error to AppTemplatePushReceiver.handleError and returns
 * null. The argument must be a Throwable, or the cast throws.
 */
package app.template.push.handlers;

import pl.lordator.android.lib.apptemplate.internal.push.AppTemplatePushReceiver;

import rx.functions.Func1;

public final class PushErrorHandler implements Func1 {

    public static final PushErrorHandler INSTANCE = new PushErrorHandler();

    private PushErrorHandler() {
    }

    @Override
    public final Object call(Object it) {
        AppTemplatePushReceiver.handleError((Throwable) it);
        return null;
    }
}
