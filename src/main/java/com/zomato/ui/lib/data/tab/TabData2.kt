package com.zomato.ui.lib.data.tab

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Follows the app bar above a tabbed list: the tab container collapses with the bar and comes back
 * when it expands, each only when the screen's lambda allows it at that moment.
 */
class TabData2(
    val tabSelectionContainer: View,
    val universalAdapter: UniversalAdapter,
    val shouldHandleExpansionOnScroll: () -> Boolean,
    val shouldTriggerOnExpandAllTabsEvent: () -> Boolean,
) : AppBarStateChangeListener() {

    // The bar's last state, read by the screen before it resumes playback.
    val state: State
        get() = currentState

    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        when (state) {
            State.COLLAPSED -> if (shouldHandleExpansionOnScroll()) {
                tabSelectionContainer.visibility = View.GONE
            }
            State.EXPANDED -> if (shouldTriggerOnExpandAllTabsEvent()) {
                tabSelectionContainer.visibility = View.VISIBLE
            }
            State.IDLE -> Unit
        }
    }
}
