/*
 * Buttons of a confirmation dialog shown before a permission request. Both buttons dismiss the
 * dialog. The positive button then launches the stored launcher with the request's permissions, so
 * the answer arrives in the launcher's registered callback rather than through a request code.
 */
package com.zomato.android.zcommons.permissions;

import androidx.activity.result.ActivityResultLauncher;

import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog;

public final class LauncherPermissionDialogListener implements ConfirmationDialog.ButtonClickListener {

    public final ActivityResultLauncher launcher;
    public final PermissionRequest2 permissionRequest;

    public LauncherPermissionDialogListener(ActivityResultLauncher launcher, PermissionRequest2 permissionRequest) {
        this.launcher = launcher;
        this.permissionRequest = permissionRequest;
    }

    @Override
    public final void onPositiveButtonClick(ConfirmationDialog confirmationDialog) {
        confirmationDialog.dismiss();
        String[] strArr = this.permissionRequest.getPermissions();
        // The launcher is a raw type, so the array's type is not checked at compile time.
        this.launcher.launch(strArr);
    }

    @Override
    public final void onNegativeButtonClick(ConfirmationDialog confirmationDialog) {
        confirmationDialog.dismiss();
    }
}
