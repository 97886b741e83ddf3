/*
 * When a dialog is dismissed, clears all pending work from the popup helper's shared main-thread
 * handler.
 */
package com.application.zomato.eduikit.popup;

import android.content.DialogInterface;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A null token removes every callback and message, whoever posted it.
        PopupDisplayHelper.mainHandler.removeCallbacksAndMessages(null);
    }
}
