/*
 * Back handler for OnBoardingActivity that is enabled from construction and decides based on the
 * last visible fragment in the list. If that fragment is an ActivityStateProvider reporting
 * isEnabled() true, the press is swallowed. Otherwise the back stack is popped, and with an empty
 * stack nothing happens, so back never closes the activity from here.
 */
package com.application.zomato.gooutandroid.activity

import androidx.activity.OnBackPressedCallback
import com.application.zomato.eduikit.activity.ActivityStateProvider

class OnboardingBackCallback(val activity: OnBoardingActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        with(activity) {
            val currentFragment =
                supportFragmentManager
                    .fragments
                    .findLast { it.isVisible }
            
            when (currentFragment) {
                is ActivityStateProvider -> {
                    if (!currentFragment.isEnabled()) {
                        supportFragmentManager.popBackStack()
                    }
                }
                else -> {
                    supportFragmentManager.popBackStack()
                }
            }
        }
    }
}
