/*
 * When the dialog is dismissed, drops every callback and message still queued on the given
 * handler.
 */
package com.application.zomato.eduikit.fullPageAlert

import android.content.DialogInterface
import android.os.Handler

class HandlerDismissListener(val handler: Handler) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        handler.removeCallbacksAndMessages(null)
    }
}
