/*
 * Builds the invocation prompt dialog from InvocationManager's prompt options and turns the user's
 * tap back into an invoked option. show registers this object as the dialog listener, converts
 * every option into a dialog item in the manager's order, and starts InstabugDialogActivity.
 * onClick re-reads the option list to find the tapped one, so both methods depend on
 * getAvailablePromptOptions returning the same options in the same order between showing and
 * clicking.
 */
package com.instabug.library.ui.invocation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;
import com.instabug.library.invocation.invocationdialog.InstabugDialogListener;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;

import java.util.ArrayList;

public class InvocationDialogController implements InstabugDialogListener.InstabugDialogCallbacks {
    public static InvocationDialogController instance;

    public static InvocationDialogController getInstance () {
        if (instance == null) {
            instance = new InvocationDialogController();
        }
        return instance;
    }

    public void show (Activity activity, Uri uri) {
        // Registered before the activity starts so the dialog's callbacks reach onClick here.
        InstabugDialogListener.getInstance().setListener(this);

        ArrayList<PluginPromptOption> availablePromptOptions = InvocationManager.getInstance().getAvailablePromptOptions();
        ArrayList<InstabugDialogItem> dialogOptions = new ArrayList<>();

        for (PluginPromptOption option : availablePromptOptions) {
            InstabugDialogItem item;
            // Options with order -1 get the special item type but stay in the list, so the dialog
            // list and the option list have the same length and order.
            if (option.getOrder() == -1) {
                item = new com.instabug.library.invocation.invocationdialog.a(); // the blank item (InstabugDialogAction)
            } else {
                item = new InstabugDialogItem();
            }

            item.setResDrawable(option.getIcon());
            item.setTitle(option.getTitle());
            item.setBadge(option.getNotificationCount());
            item.setInitialScreenshotRequired(option.isInitialScreenshotRequired());

            dialogOptions.add(item);
        }

        Intent intent = InstabugDialogActivity.getIntent(activity, getHeaderText(activity), uri, dialogOptions, false);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(int position, String header, Uri screenshot) {
        ArrayList<PluginPromptOption> availablePromptOptions = InvocationManager.getInstance().getAvailablePromptOptions();
        ArrayList<PluginPromptOption>dialogOptions = new ArrayList<>();

        // Position -1 stands for the special item: the first option with order -1 is invoked, and
        // if none exists the tap does nothing.
        if (position == -1) {
            for (PluginPromptOption option : availablePromptOptions) {
                if (option.getOrder() == -1) {
                    option.invoke();
                    return;
                }
            }
        } else {
            // Other positions index the options with order -1 removed; e.g. options A(order 1),
            // B(order -1), C(order 2) give the list [A, C], so position 1 invokes C.
            for (PluginPromptOption option : availablePromptOptions) {
                if (option.getOrder() != -1) {
                    dialogOptions.add(option);
                }
            }
            // A screenshot is passed on only when the dialog supplied one.
            if (screenshot != null) {
                dialogOptions.get(position).invoke(screenshot);
            } else {
                dialogOptions.get(position).invoke();
            }
        }
    }

    /**
     * Looks up the dialog title in the Instabug locale and passes it with the INVOCATION_HEADER
     * key to PlaceHolderUtils, returning that result as the header.
     */
    private String getHeaderText(Context context) {
        String invocationHeader = LocaleUtils.getLocaleStringResource(Instabug.getLocale(context),
                R.string.instabug_str_invocation_dialog_title, context);
        String ctaCustomPlaceHolder = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, invocationHeader);
        return ctaCustomPlaceHolder;
    }
}
