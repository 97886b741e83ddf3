/*
 * Posted with a delay, it dismisses the given dialog only if the dialog is still showing and its
 * activity is alive.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context

class DismissToastRunnable(
    val dialog: ToastDialog,
    val context: Context
) : Runnable {
    override fun run() {
        if (ToastUtils.isSafelyShowing(dialog = dialog, context = context)) dialog.dismiss()
    }
}
