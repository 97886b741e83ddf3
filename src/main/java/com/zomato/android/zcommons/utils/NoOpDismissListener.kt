/*
 * A dialog dismiss listener whose callback does nothing when the dialog closes.
 */
package com.zomato.android.zcommons.utils

import android.content.DialogInterface

class NoOpDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
