/*
 * Builds the intents the share items launch: a store-page view intent and a plain-text send intent
 * aimed at one package.
 */
package pl.lordator.lib.share.item;

import android.content.Intent;
import android.net.Uri;

import pl.lordator.lib.share.ShareMessage;

public class IntentCreator {
    public static final String PLAY_MARKET_PREFIX = "market://details?id=";

    public static final String TEXT_PLAIN_TYPE = "text/plain";

    public static Intent createGoToMarketIntent(String itemUri) {
        // Example: itemUri com.example.app is appended to PLAY_MARKET_PREFIX to form the details
        // URI. NEW_TASK lets the intent start its own task.
        Uri marketUri = Uri.parse(PLAY_MARKET_PREFIX + itemUri);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return marketIntent;
    }

    public static Intent createSendIntent(String itemUri, ShareMessage message) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType(TEXT_PLAIN_TYPE);
        // itemUri is treated as a package name, so only that app may handle the send. A null title
        // or link leaves out its extra.
        intent.setPackage(itemUri);
        if (message.getTitle() != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, message.getTitle());
        }
        if (message.getLink() != null) {
            intent.putExtra(Intent.EXTRA_TEXT, message.getLink());
        }
        return intent;
    }
}
