package com.zomato.ui.atomiclib.snippets.dialog;

/**
 * The two button callbacks of ConfirmationDialog.ActionListener. Java, so that implementers may
 * take the dialog as nullable or not.
 */
public interface PositiveNegativeClickListener extends ConfirmationDialog.DialogListener {
    void onPositiveClick(ConfirmationDialog dialog);

    void onNegativeClick(ConfirmationDialog dialog);
}
