/*
 * Adapts a Kotlin lambda to Android's dialog dismiss listener, passing the possibly null dialog
 * straight to it.
 */
package com.zomato.zfekit.utils

import android.content.DialogInterface

class DialogDismissListener(val dialogDismissHandler: (dialog: DialogInterface?) -> Unit) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        dialogDismissHandler(dialog)
    }
}
