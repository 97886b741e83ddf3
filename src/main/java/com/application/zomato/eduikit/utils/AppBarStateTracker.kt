/*
 * Contract for an AppBarLayout offset listener that reports to an optional callback, exposes its
 * current state and can reset it.
 */
package com.application.zomato.eduikit.utils

import com.google.android.material.appbar.AppBarLayout

interface AppBarStateTracker : AppBarLayout.OnOffsetChangedListener {
    fun setAppBarStateChangeListener(listener : AppBarStateCallback?)
    fun resetState()
    val appBarState : AppBarStateManagerImpl.AppBarState
}
