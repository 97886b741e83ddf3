/*
 * Dismisses the popup's dialog on request, but only while the weakly held activity is not
 * destroyed and the dialog is currently showing.
 */
package com.zomato.android.zcommons.popups

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.zomato.ui.atomiclib.utils.AndroidUtils
import java.lang.ref.WeakReference

class DialogDismissCallback(
    val activityRef: WeakReference<Activity>?,
    val dialog: AlertDialog?
) : ProUnlockPopup.PopupDismissCallback {
    override fun onDismiss() {
        if (!AndroidUtils.isActivityDestroyed(activityRef?.get())) {
            dialog?.let { if (it.isShowing) it.dismiss() }
        }
    }
}
