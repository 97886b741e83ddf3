package com.zomato.ui.lib.organisms.snippets.instructions.v4

import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog

/**
 * The delete confirmation of a v4 pill: confirming deletes the recorded instruction, cancelling
 * leaves it; the dialog is dismissed either way.
 */
class InstructionsDeleteListener(val pillView: InstructionsSnippetV4) : ConfirmationDialog.ConfirmationCallback {

    override fun onConfirm(dialog: ConfirmationDialog?) {
        pillView.deleteAudio()
        dialog?.dismiss()
    }

    override fun onCancel(dialog: ConfirmationDialog?) {
        dialog?.dismiss()
    }
}
