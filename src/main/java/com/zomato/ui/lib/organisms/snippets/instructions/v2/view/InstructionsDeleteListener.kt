/*
 * Handles delete confirmation: confirming records a click, deletes the audio, tracks a delete
 * event, reports that recording stopped and closes the dialog, while cancelling only closes it.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog

class InstructionsDeleteListener(val pillView: AudioInstructionPillView) : ConfirmationDialog.ConfirmationCallback {
    override fun onConfirm(dialog: ConfirmationDialog?) {
        pillView.trackPillClick()
        pillView.playerInteraction?.deleteAudio()
        pillView.interaction?.trackEvent("delete")
        pillView.listener?.onRecordingStopped()
        dialog?.dismiss()
    }

    override fun onCancel(dialog: ConfirmationDialog?) {
        dialog?.dismiss()
    }

}
