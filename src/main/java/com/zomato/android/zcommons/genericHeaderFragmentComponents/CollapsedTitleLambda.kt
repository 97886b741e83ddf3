package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.View
import android.view.ViewGroup

/**
 * Run once the collapsed title is laid out: the collapsing part of the header may shrink no further
 * than the collapsed bar, so the bar stays on screen when the header is collapsed.
 */
class CollapsedTitleLambda(
    private val collapsedRoot: ViewGroup,
    private val collapsedStateLayout: View,
) : () -> Unit {
    override fun invoke() {
        collapsedRoot.minimumHeight = collapsedStateLayout.height
    }
}
