/*
 * Positive-button action for the mobile-network prompt. It hands the prompt's preferences, the
 * allow_mobile_network key and true to StringConcat.putBooleanPreference, then casts the target to
 * BasePlayerView and calls next.
 */
package app.dialog;

import pl.lordator.player.BasePlayerView;
import player.ads.item.MessageTarget;
import app.text.util.StringConcat;

public class MobileNetworkAllowAction implements Runnable {
    public final MobileNetworkDialog.MobileNetworkPrefs preferencesHolder;
    public final MessageTarget view;

    public MobileNetworkAllowAction(MobileNetworkDialog.MobileNetworkPrefs preferencesHolder, MessageTarget view) {
        this.preferencesHolder = preferencesHolder;
        this.view = view;
    }

    @Override
    public void run() {
        // This is the same key that MobileNetworkDialog.show checks before it decides whether to
        // prompt.
        StringConcat.putBooleanPreference(preferencesHolder.preferences, "allow_mobile_network", true);
        ((BasePlayerView) view).next();
    }
}
