/*
 * Asks before playing over a mobile network, unless the allow_mobile_network flag in the private
 * mobile_network_pref preferences is already true; in that case it advances the player at once and
 * shows no dialog. Otherwise the dialog's continue button runs MobileNetworkAllowAction with the
 * same preferences holder, and its close button runs PlayerCloseAction. getType reports 2.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import pl.lordator.player.BasePlayerView;
import pl.lordator.player.R;
import player.ads.item.DismissListener;
import player.ads.item.MessageItem;
import player.ads.item.MessageTarget;

public class MobileNetworkDialog extends MessageItem {

    @Override
    public void show(@NonNull Activity activity, @NonNull MessageTarget target) {
        MobileNetworkPrefs prefsHolder = new MobileNetworkPrefs(activity.getApplicationContext());

        // A missing key reads as false, so the prompt keeps appearing until the key has been
        // stored as true.
        if (prefsHolder.preferences.getBoolean("allow_mobile_network", false)) {
            ((BasePlayerView) target).next();
        } else {
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            dialogBuilder.builder.setTitle(R.string.player_dialog_title_warning);
            dialogBuilder.builder.setMessage(R.string.player_dialog_content_gsm);
            dialogBuilder.withPositiveButton(R.string.player_dialog_button_gsm_next, new MobileNetworkAllowAction(prefsHolder, target));
            dialogBuilder.builder.setOnDismissListener(new DismissListener(dialogBuilder, target));
            dialogBuilder.withNegativeButton(R.string.player_dialog_button_gsm_close, new PlayerCloseAction(target));
            dialogBuilder.show();
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * Wraps the mobile_network_pref SharedPreferences opened in private mode. A new holder is made
     * on each show call and is shared with the allow action so that both use the same preferences.
     */
    public static class MobileNetworkPrefs {
        public final SharedPreferences preferences;

        public MobileNetworkPrefs(Context context) {
            preferences = context.getSharedPreferences("mobile_network_pref", Context.MODE_PRIVATE);
        }
    }
}
