/*
 * Contract for one share channel: show launches the channel for a message from an activity, and
 * getType returns its Type label.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;

import androidx.annotation.NonNull;

import pl.lordator.lib.share.ShareMessage;

public interface ItemShare {
    void show(@NonNull Activity activity, @NonNull ShareMessage message);

    @Type
    String getType();

    @interface Type {
        String WHATS_APP_SHARE = "WhatsApp";
        String EMAIL_SHARE = "Email";
        String SMS_SHARE = "SMS";
        String FACEBOOK_SHARE = "Facebook";
        String TWITTER_SHARE = "Twitter";
        String FACEBOOK_MESSENGER_SHARE = "Messenger";
    }
}
