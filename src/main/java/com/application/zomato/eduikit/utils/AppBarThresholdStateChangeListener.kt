package com.application.zomato.eduikit.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * App bar listener with one extra state: MET_THRESHOLD once the bar has collapsed by at least
 * [threshold] of its range (0.35 means 35%). onStateChanged runs only when the state changes;
 * update replays a state on demand, e.g. after the header content changed.
 */
abstract class AppBarThresholdStateChangeListener(
    private val threshold: Double
) : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        MET_THRESHOLD,
        COLLAPSED,
        IDLE
    }

    var currentState: State? = null
        private set

    abstract fun onStateChanged(state: State?)

    fun update(state: State?) {
        onStateChanged(state)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val range = appBarLayout?.totalScrollRange ?: 0
        val collapsedFraction = if (range > 0) abs(verticalOffset).toDouble() / range else 0.0
        val newState = when {
            verticalOffset == 0 -> State.EXPANDED
            collapsedFraction >= 1.0 -> State.COLLAPSED
            collapsedFraction >= threshold -> State.MET_THRESHOLD
            else -> State.IDLE
        }
        if (newState != currentState) {
            currentState = newState
            onStateChanged(newState)
        }
    }
}
