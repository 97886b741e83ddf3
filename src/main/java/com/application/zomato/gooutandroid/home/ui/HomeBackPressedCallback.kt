/*
 * Handles back presses on the home screen. If the topmost visible fragment is an enabled
 * ActivityStateProvider, the press stops here. Otherwise the fragment back stack pops while it
 * holds more than one entry, and the activity finishes at one entry or none.
 */
package com.application.zomato.gooutandroid.home.ui

import androidx.activity.OnBackPressedCallback
import com.application.zomato.eduikit.activity.ActivityStateProvider

class HomeBackPressedCallback(
    private val activity: HomeActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Topmost visible fragment, skipping the internal lifecycle helper fragment
        val hasInternalFragment = activity.supportFragmentManager
            .fragments
            .reversed()
            .firstOrNull { it.tag != "SupportLifecycleFragmentImpl" && it.isVisible }
        if (hasInternalFragment is ActivityStateProvider && hasInternalFragment.isEnabled()) return
        else {
            // With exactly one entry, popping would leave an empty host, so the activity closes
            // instead.
            if (activity.supportFragmentManager.backStackEntryCount > 1)
                activity.supportFragmentManager.popBackStack()
            else activity.finish()
        }
    }
}
