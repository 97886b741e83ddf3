/*
 * Reports a dialog cancel to the popup's interaction listener as onDismiss, so callers handle
 * cancel and dismiss through one callback.
 */
package com.application.zomato.eduikit.popup;

import android.content.DialogInterface;

public final class PopupCancelListener implements DialogInterface.OnCancelListener {
    public final PopupInteractionListener listener;

    public PopupCancelListener(PopupInteractionListener popupInteractionListener) {
        this.listener = popupInteractionListener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PopupInteractionListener popupInteractionListener = this.listener;
        // The listener may be null; a cancel then does nothing.
        if (popupInteractionListener != null) {
            popupInteractionListener.onDismiss();
        }
    }
}
