package com.zomato.ui.lib.utils

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/** Shows a bottom sheet over an activity held weakly, so a request never keeps a closed screen alive. */
object BottomSheetHelper {

    /**
     * Shows [sheet] under [tag] when the activity is still there and can take a fragment
     * transaction; otherwise the request is dropped.
     */
    @JvmStatic
    fun show(activityRef: WeakReference<out Activity?>, sheet: DialogFragment, tag: String?) {
        val activity = activityRef.get() as? FragmentActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val fragmentManager = activity.supportFragmentManager
        // Showing after onSaveInstanceState would throw; the sheet is simply not shown then.
        if (fragmentManager.isStateSaved) return
        sheet.show(fragmentManager, tag)
    }

    @JvmStatic
    fun showBottomSheet(activityRef: WeakReference<out Activity?>, sheet: DialogFragment, tag: String?) =
        show(activityRef, sheet, tag)
}
