/*
 * Cancel listener that ignores the cancel, so nothing runs when the dialog is cancelled.
 */
package com.zomato.android.zcommons.permissions;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {}
}
