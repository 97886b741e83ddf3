/*
 * Wraps a HorizontalPillView as a RecyclerView callback that refreshes its pill tooltips, using
 * the view's own list rather than the argument.
 */
package com.zomato.android.zcommons.filters.pills.view

import androidx.recyclerview.widget.RecyclerView

internal class AttachVisibilityScrollListener(private val view: HorizontalPillView): (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        HorizontalPillView.updateVisiblePillTooltips(view)
    }
}
