/*
 * Shows dialogs that send the user to this app's store listing. softDialog lets the user go to the
 * store or dismiss the dialog. hardDialog offers only the store button and, through keyListener,
 * turns a back key press into a closeApplication call on the registered KillSwitchListener, so
 * setKillSwitchListener should be called before hardDialog. Each call replaces alertDialog with
 * the newly shown dialog.
 */
package pl.lordator.android.lib.apptemplate.internal.killswitchdialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.KillSwitchModel;

public class KillSwitchDialog {
    public AlertDialog alertDialog;
    public KillSwitchListener killSwitchListener;

    private void installApplication(Activity activity) {
        // The app's own package name selects its listing; if no app handles the store scheme, the
        // web store page is opened instead.
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Returning false leaves the key event unconsumed, so the dialog's own back handling still
     * runs after closeApplication; with no listener set, the back key gets only that default
     * handling.
     */
    public DialogInterface.OnKeyListener keyListener = (DialogInterface dialog, int keyCode, KeyEvent event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && killSwitchListener != null) {
            killSwitchListener.closeApplication();
        }
        return false;
    };

    public void hardDialog(Activity activity, KillSwitchModel killSwitchModel) {
        this.alertDialog = new AlertDialog.Builder(activity)
                .setMessage(killSwitchModel.getMessage())
                .setPositiveButton(R.string.apptemplate_kill_switch_positive_button, (dialog, which) -> installApplication(activity))
                .create();

        // Touches outside the dialog can't dismiss it, leaving the button or the back key as the
        // only ways out.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(keyListener);
        alertDialog.show();
    }

    public void setKillSwitchListener(KillSwitchListener killSwitchListener) {
        this.killSwitchListener = killSwitchListener;
    }

    public void softDialog(Activity activity, KillSwitchModel killSwitchModel) {
        this.alertDialog = new AlertDialog.Builder(activity)
                .setMessage(killSwitchModel.getMessage())
                .setPositiveButton(R.string.apptemplate_kill_switch_positive_button, (dialog, which) -> installApplication(activity))
                .setNegativeButton(R.string.apptemplate_kill_switch_negative_button, (dialog, which) -> dialog.dismiss())
                .create();

        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public interface KillSwitchListener {
        void closeApplication();
    }
}
