package com.zomato.android.zcommons.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Closes a page shown as a fragment, whichever way it is shown: a sheet or dialog is dismissed, a
 * fragment on the back stack is popped, and a page that is its activity's only content closes
 * the activity. Nothing happens once the activity is going away.
 */
object FragmentDismissUtils {

    @JvmStatic
    fun dismissFragment(fragment: Fragment?) {
        val activity = fragment?.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        if (fragment is DialogFragment && fragment.showsDialog) {
            fragment.dismissAllowingStateLoss()
            return
        }
        val manager = if (fragment.isAdded) fragment.parentFragmentManager else null
        if (manager != null && manager.backStackEntryCount > 0 && !manager.isStateSaved) {
            manager.popBackStack()
        } else {
            activity.finish()
        }
    }
}
