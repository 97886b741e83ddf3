/*
 * Defines two callbacks for reacting to a fragment being resumed or paused.
 */
package com.zomato.android.zcommons.fragment.helper

interface FragmentVisibilityListener {
    fun onFragmentResumed()
    fun onFragmentPaused()
}
