package com.zomato.ui.atomiclib.utils

import android.content.DialogInterface
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Tells the alert's owner that the user cancelled it (back press or a tap outside); a cancel
 * carries no action of its own.
 */
class DialogCancelListener(
    private val cancelHandler: ((ActionItemData?) -> Unit)?
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        cancelHandler?.invoke(null)
    }
}
