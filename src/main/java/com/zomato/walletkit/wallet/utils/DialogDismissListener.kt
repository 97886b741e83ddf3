/*
 * Adapts a Kotlin lambda into a dialog dismiss listener, passing each dismissed dialog, possibly
 * null, to it.
 */
package com.zomato.walletkit.wallet.utils

import android.content.DialogInterface

class DialogDismissListener(val dialogDismissHandler: (dialogInterface: DialogInterface?) -> Unit) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface?) {
        dialogDismissHandler(dialogInterface)
    }
}
