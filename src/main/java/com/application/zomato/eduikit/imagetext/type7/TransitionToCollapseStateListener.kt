/*
 * Each progress callback sets the owner's container height to a linear blend from initialHeight to
 * finalHeight; a null container is skipped.
 */
package com.application.zomato.eduikit.imagetext.type7

import com.zomato.ui.lib.utils.SnippetViewUtils

internal class TransitionToCollapseStateListener(
    private val initialHeight: Int,
    private val finalHeight: Int,
    private val owner: EdImageTextSnippetType7
) : (Float) -> Unit {
    /**
     * Example: initial 400, final 100, state 0.5 gives (100 - 400) * 0.5 + 400 = 250, and toInt
     * truncates any fraction.
     */
    override fun invoke(state: Float) {
        // Interpolates the container height between the start and end heights
        val totalHeight = (finalHeight - initialHeight) * state + initialHeight
        owner.container?.run {
            SnippetViewUtils.setViewHeight(this, totalHeight.toInt())
        }
    }
}
