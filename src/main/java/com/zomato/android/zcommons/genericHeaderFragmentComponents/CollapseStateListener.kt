package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Follows the app bar's offset: stores the collapsed share on the helper and reports the moment
 * the header becomes fully collapsed, or leaves that state again.
 */
class CollapseStateListener(
    private val isCollapsed: () -> Boolean,
    private val helper: HomeListHeaderHelperImpl,
    private val collapsedStateLambda: () -> Unit,
    private val expandedStateLambda: () -> Unit,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // An app bar that cannot scroll stays open.
        val ratio = if (range > 0) abs(verticalOffset).toFloat() / range else 0f
        helper.currentOffsetRatio = ratio
        if (ratio >= 1f) {
            if (!isCollapsed()) {
                helper.isExpanded = false
                collapsedStateLambda()
            }
        } else if (isCollapsed()) {
            helper.isExpanded = true
            expandedStateLambda()
        }
    }
}
