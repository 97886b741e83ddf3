/*
 * Adapts an AlertActionListener to an AlertDialog: each of the three clicks dismisses the dialog
 * first, then runs one optional callback, ignoring the ActionItemData passed in.
 */
package com.jalmevel.dining.reviews.ui

import android.app.AlertDialog
import com.zomato.library.mediakit.reviews.writereview.AlertActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Constructor order runs against the buttons: neutral runs firstAction, positive runs secondAction
 * and negative runs thirdAction; a null callback only dismisses.
 */
class AlertDialogActionListener(
    val dialog: AlertDialog,
    val thirdAction: (() -> Unit)?,
    val secondAction: (() -> Unit)?,
    val firstAction: (() -> Unit)?
) : AlertActionListener {

    override fun onNeutralClick(data: ActionItemData?) {
        dialog.dismiss()
        firstAction?.invoke()
    }

    override fun onPositiveClick(data: ActionItemData?) {
        dialog.dismiss()
        secondAction?.invoke()
    }

    override fun onNegativeClick(data: ActionItemData?) {
        dialog.dismiss()
        thirdAction?.invoke()
    }
}
