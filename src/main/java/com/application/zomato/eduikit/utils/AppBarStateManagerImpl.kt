/*
 * An AppBarLayout offset listener whose only memory is currentState, which starts as IDLE, so a
 * first idle offset fires no onIdle. resetState puts it back to IDLE, so the next expanded or
 * collapsed offset fires its callback again. The callback set through setAppBarStateChangeListener
 * can be swapped or cleared at any time.
 */
package com.application.zomato.eduikit.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns app bar offsets into expanded / collapsed / idle states. The callback hears every offset,
 * but a state callback only when the state changes.
 */
class AppBarStateManagerImpl : AppBarStateTracker {

    enum class AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    var callback: AppBarStateCallback? = null

    private var currentState: AppBarState = AppBarState.IDLE

    override fun setAppBarStateChangeListener(listener: AppBarStateCallback?) {
        callback = listener
    }

    override fun resetState() {
        currentState = AppBarState.IDLE
    }

    override val appBarState: AppBarState get() = currentState

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The range is 0 when the layout is null or cannot scroll. COLLAPSED then never fires, and
        // any non-zero offset counts as IDLE.
        val range = appBarLayout?.totalScrollRange ?: 0
        callback?.onOffsetChanged(verticalOffset, range)
        // The checks run in this order, so offset 0 is EXPANDED even with range 0. With range 300,
        // offset -300 or beyond gives COLLAPSED and -150 gives IDLE; abs makes the sign
        // irrelevant.
        val newState = when {
            verticalOffset == 0 -> AppBarState.EXPANDED
            range > 0 && abs(verticalOffset) >= range -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }
        if (newState == currentState) return
        currentState = newState
        when (newState) {
            AppBarState.EXPANDED -> callback?.onExpanded()
            AppBarState.COLLAPSED -> callback?.onCollapsed()
            AppBarState.IDLE -> callback?.onIdle()
        }
    }
}
