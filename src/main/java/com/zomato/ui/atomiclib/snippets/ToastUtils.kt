package com.zomato.ui.atomiclib.snippets

import android.app.Dialog
import android.content.Context
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Maps ttl strings to auto-dismiss delays ("short" 1000 ms, "long" 3000 ms, anything else 2000
 * ms). It also treats a dialog as safely showing only if it is showing and its context's activity
 * exists, is not finishing and is not destroyed.
 */
object ToastUtils {
    fun getDurationMillis(duration: String?): Long = when (duration) {
        "short" -> 1000L
        "medium" -> 2000L
        "long" -> 3000L
        else -> 2000L
    }

    fun isSafelyShowing(dialog: Dialog, context: Context?): Boolean {
        val activity = ViewUtils2.findActivity(context = context)
        return dialog.isShowing
            && activity != null
            && !activity.isDestroyed
            && !activity.isFinishing
    }
}
