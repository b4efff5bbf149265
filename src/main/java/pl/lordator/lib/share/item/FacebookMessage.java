package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.Util;

/**
 * Shares through the Messenger app with a send intent, or opens its store page when the app is not available.
 */
public class FacebookMessage implements ItemShare {

    public static final String FACEBOOK_MESSENGER_PACKAGE = "com.facebook.orca";

    @Override
    public void show(@NonNull Activity context, @NonNull ShareMessage message) {
        Intent intent = IntentCreator.createSendIntent(FACEBOOK_MESSENGER_PACKAGE, message);
        // Both checks must pass. If the app is missing or cannot take the send intent, the store
        // page opens instead.
        if (Util.isApplicationInstalled(context, FACEBOOK_MESSENGER_PACKAGE)
                && (intent.resolveActivity(context.getPackageManager()) != null)) {
            context.startActivity(intent);
        } else {
            Util.gotoMarket(context, FACEBOOK_MESSENGER_PACKAGE);
        }
    }

    @Override
    public String getType() {
        return Type.FACEBOOK_MESSENGER_SHARE;
    }
}
