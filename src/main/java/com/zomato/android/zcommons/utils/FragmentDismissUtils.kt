package com.zomato.android.zcommons.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Closes a kit page whichever way it is shown: a fragment shown as a dialog (bottom sheet) is
 * dismissed, a fragment hosted as a screen closes its activity.
 */
object FragmentDismissUtils {

    @JvmStatic
    fun dismissFragment(fragment: Fragment?) {
        // A detached fragment has nothing left to close.
        if (fragment == null || !fragment.isAdded) return
        if (fragment is DialogFragment && fragment.showsDialog) {
            // State may already be saved when a late server action asks to close the page.
            fragment.dismissAllowingStateLoss()
        } else {
            fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
        }
    }
}
