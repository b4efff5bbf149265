/*
 * Sends the message as plain text directly to the app named by WHATS_APP_PACKAGE. If that app is
 * absent or the intent does not resolve, it opens that package's store listing instead.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.Util;

public class WhatsappShare implements ItemShare {
    public static final String WHATS_APP_PACKAGE = "com.whatsapp";

    @Override
    public void show(@NonNull Activity context, @NonNull ShareMessage message) {
        Intent whatsappIntent = IntentCreator.createSendIntent(WHATS_APP_PACKAGE, message);
        // Both checks must pass. The send intent is pinned to the package, so an uninstalled app
        // leaves it unresolved.
        if (Util.isApplicationInstalled(context, WHATS_APP_PACKAGE)
                && (whatsappIntent.resolveActivity(context.getPackageManager()) != null)) {
            context.startActivity(whatsappIntent);
        } else {
            Util.gotoMarket(context, WHATS_APP_PACKAGE);
        }
    }

    @Override
    public String getType() {
        return Type.WHATS_APP_SHARE;
    }
}
