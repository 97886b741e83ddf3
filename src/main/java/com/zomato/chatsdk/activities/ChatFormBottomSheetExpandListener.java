/*
 * Listener for a dialog's show event that moves a bottom sheet dialog straight to its expanded
 * state; any other dialog, or a sheet whose behavior is null, is left unchanged.
 */
package com.zomato.chatsdk.activities;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Expands the bottom sheet as soon as its dialog is shown.
 */
public final class ChatFormBottomSheetExpandListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        ChatFormBottomSheetFragment.Companion companion = ChatFormBottomSheetFragment.Companion;
        BottomSheetDialog sheet;
        // instanceof is false for null, so a null dialog ends with nothing changed, just like a
        // dialog that is not a sheet.
        if (dialog instanceof BottomSheetDialog) {
            sheet = (BottomSheetDialog) dialog;
        } else {
            sheet = null;
        }
        BottomSheetBehavior<FrameLayout> behavior;
        if (sheet != null) {
            behavior = sheet.getBehavior();
        } else {
            behavior = null;
        }
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
