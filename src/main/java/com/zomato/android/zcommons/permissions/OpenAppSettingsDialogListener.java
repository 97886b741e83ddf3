/*
 * Buttons of a dialog that sends the user to this app's system settings page, where a denied
 * permission can be granted by hand. The positive button dismisses the dialog and opens that page.
 */
package com.zomato.android.zcommons.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog;

public final class OpenAppSettingsDialogListener implements ConfirmationDialog.ButtonClickListener {

    public final Activity activity;

    public OpenAppSettingsDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositiveButtonClick(ConfirmationDialog confirmationDialog) {
        confirmationDialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package: scheme with this app's package name points the settings screen at this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public final void onNegativeButtonClick(ConfirmationDialog confirmationDialog) {}
}
