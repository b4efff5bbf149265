/*
 * Adapts an Action0 to an Action1 over Long values. Each emission runs the stored action, and the
 * Long is only cast, never used.
 */
package app.template.rx;

import rx.functions.Action0;
import rx.functions.Action1;

public final class LongTriggerListener implements Action1 {
    public final Action0 action;

    public LongTriggerListener(Action0 action) {
        this.action = action;
    }

    @Override
    public final void call(Object obj) {
        Action0 trigger = this.action;
        Long l = (Long) obj;
        trigger.call();
    }
}
