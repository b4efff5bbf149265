/*
 * Static helpers for the share items: opening an app's store listing and checking whether a
 * package is installed.
 */
package pl.lordator.lib.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import pl.lordator.lib.share.item.IntentCreator;

public class Util {

    public static void gotoMarket(Activity context, String itemUri) {
        Intent marketIntent = IntentCreator.createGoToMarketIntent(itemUri);
        // When no activity can handle the market URI, the call silently does nothing.
        if (marketIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(marketIntent);
        }
    }

    public static boolean isApplicationInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
