package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.district.R
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetDataType2
import com.zomato.ui.atomiclib.init.getDimensionOffset

/**
 * Handles [DTTabSnippetDataType2] state. Wires the tab snippet header and
 * adjusts swipe-refresh trigger offsets once the collapsing toolbar has laid out.
 */
internal fun handleTabSnippetData(
    fragment: HomeListFragment,
    value: DTTabSnippetDataType2
) {
    // The header gets its data first, whether or not the toolbar has been laid out yet.
    fragment.binding?.tabs?.setData(value)

    fragment.binding?.collapsingToolbar?.apply {
        // stackedItemHeight is only read once layout is complete and no new pass is pending;
        // otherwise the offsets wait for the layout listener.
        if (isLaidOut && !isLayoutRequested) {
            val targetScrollTop = stackedItemHeight
            fragment.binding?.pullToRefresh?.apply {
                // The spinner starts at the toolbar's stacked height and ends size_50 lower.
                setProgressViewOffset(
                    false,
                    targetScrollTop,

                    targetScrollTop + R.dimen.size_50.getDimensionOffset()
                )
            }
        } else {
            addOnLayoutChangeListener(ToolbarLayoutChangeListener(fragment))
        }
    }
}
