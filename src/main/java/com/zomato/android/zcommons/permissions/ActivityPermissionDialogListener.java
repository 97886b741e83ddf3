/*
 * Buttons of a confirmation dialog shown before a permission request. Both buttons dismiss the
 * dialog. The positive button then asks the activity for every permission in the request under the
 * stored request code, so the result reaches that activity's onRequestPermissionsResult with the
 * same code. The negative button requests nothing.
 */
package com.zomato.android.zcommons.permissions;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog;

public final class ActivityPermissionDialogListener implements ConfirmationDialog.ButtonClickListener {

    public final FragmentActivity activity;
    public final PermissionRequest2 permissionRequest;
    public final int requestCode;

    public ActivityPermissionDialogListener(
            int requestCode, FragmentActivity activity, PermissionRequest2 permissionRequest) {
        this.activity = activity;
        this.permissionRequest = permissionRequest;
        this.requestCode = requestCode;
    }

    @Override
    public final void onPositiveButtonClick(ConfirmationDialog confirmationDialog) {
        // The dialog is closed before the request so it is not left behind the system permission
        // prompt.
        confirmationDialog.dismiss();
        String[] strArr = this.permissionRequest.getPermissions();
        ActivityCompat.requestPermissions(this.activity, strArr, this.requestCode);
    }

    @Override
    public final void onNegativeButtonClick(ConfirmationDialog confirmationDialog) {
        confirmationDialog.dismiss();
    }
}
