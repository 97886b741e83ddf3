/*
 * Handles back presses for a DeeplinkActivity. If the topmost fragment is an enabled
 * ActivityStateProvider, it absorbs the press; otherwise one back-stack entry is popped, and with
 * one entry or none the activity finishes.
 */
package com.application.zomato.gooutandroid.deeplink

import androidx.activity.OnBackPressedCallback
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.zomato.commons.helpers.CollectionHelper

class DeeplinkBackPressCallback(private val activity: DeeplinkActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val backStackEntries = activity.supportFragmentManager.fragments
        // The last fragment in the manager's list is treated as the current one.
        val currentFragment = CollectionHelper.getSafely(activity.supportFragmentManager.fragments.size - 1, backStackEntries)
        if (currentFragment is ActivityStateProvider && currentFragment.isEnabled()) {
            return
        } else if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }
}
