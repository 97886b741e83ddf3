/*
 * Forwards PopupType1View taps to a PopupInteractionListener and closes the dialog after each one.
 */
package com.application.zomato.eduikit.popup

import androidx.appcompat.app.AlertDialog
import com.application.zomato.eduikit.popup.type1.PopupType1ActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

class Type1ActionRelay(
    private val listener: PopupInteractionListener?,
    private val dialog: AlertDialog?
) : PopupType1ActionListener {
    override fun onPrimaryAction(data: ActionItemData) {
        // The dialog must be non-null for actions; the listener may be null.
        listener?.onPrimaryAction(data)
        dialog!!.dismiss()
    }

    /**
     * Secondary taps reach the listener's tertiary slot, not its secondary one.
     */
    override fun onSecondaryAction(data: ActionItemData) {
        listener?.onTertiaryAction(data)
        dialog!!.dismiss()
    }

    /**
     * A null dialog is tolerated here, unlike in the action callbacks.
     */
    override fun onDismiss() {
        listener?.onDismiss()
        dialog?.dismiss()
    }
}
