/*
 * Re-applies fragment max-lifecycle states on the given FragmentManager whenever its back stack
 * changes.
 */
package com.application.zomato.eduikit.videoutils

import androidx.fragment.app.FragmentManager

class FragmentBackStackListener(private val activity: FragmentManager) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        activity.updateFragmentStates()
    }
}
