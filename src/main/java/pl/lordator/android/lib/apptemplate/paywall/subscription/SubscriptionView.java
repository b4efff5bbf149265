/*
 * View contract that adds one callback, telling the screen to refresh content behind the paywall.
 */
package pl.lordator.android.lib.apptemplate.paywall.subscription;

import pl.lordator.android.lib.baseui.view.UiView;

public interface SubscriptionView extends UiView {
    void refreshPayableContent();
}
