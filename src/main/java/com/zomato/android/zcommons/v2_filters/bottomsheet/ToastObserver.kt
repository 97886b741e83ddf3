package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.widget.Toast

internal class ToastObserver(
    private val fragment: V2FiltersBottomSheetFragment
) : (String) -> Unit {
    override fun invoke(title: String) {
        // Only show the toast while the fragment is attached to a live activity
        val activeFragment = if (fragment.isAdded) fragment else null
        val activity = activeFragment?.activity
        // The toast is dropped when the fragment is detached or its activity is finishing or
        // destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            Toast.makeText(fragment.context, title, Toast.LENGTH_SHORT).show()
        }
    }
}
