/*
 * Back handler for SingleActivity that treats the last entry of the fragments list as the current
 * fragment. It pops the back stack only while more than one entry remains; otherwise it finishes,
 * so backing out of the last fragment closes the activity instead of leaving an empty container.
 * An ActivityStateProvider reporting isEnabled() true makes the press do nothing.
 */
package com.application.zomato.gooutandroid.activity

import androidx.activity.OnBackPressedCallback
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.zomato.commons.helpers.CollectionHelper

class SingleActivityBackCallback(private val activity: SingleActivity) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val currentFragment =
            CollectionHelper.getItemWithIndex(
                activity.supportFragmentManager
                    .fragments
                    .size - 1,
                activity.supportFragmentManager
                    .fragments
            )

        when (currentFragment) {
            is ActivityStateProvider -> {
                if (!currentFragment.isEnabled()) {
                    // With a count of 1, popping would remove the only screen, so the activity
                    // finishes instead.
                    if (activity.supportFragmentManager.backStackEntryCount > 1) {
                        activity.supportFragmentManager.popBackStack()
                    } else {
                        activity.finish()
                    }
                }
            }
            else -> {
                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                    activity.supportFragmentManager.popBackStack()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
