/*
 * Each progress callback moves the owner's container height linearly from initialHeight toward
 * finalHeight; a null container is skipped.
 */
package com.application.zomato.eduikit.imagetext.type7

import com.zomato.ui.lib.utils.SnippetViewUtils

internal class TransitionToExpandStateListener(
    private val initialHeight: Int,
    private val finalHeight: Int,
    private val owner: EdImageTextSnippetType7
) : (Float) -> Unit {
    /**
     * Example: initial 100, final 400, state 0.25 gives 300 * 0.25 + 100 = 175; at state 1 the
     * height equals finalHeight.
     */
    override fun invoke(state: Float) {
        // Interpolates the container height between the start and end heights
        val totalHeight = (finalHeight - initialHeight) * state + initialHeight
        owner.container?.run {
            SnippetViewUtils.setViewHeight(this, totalHeight.toInt())
        }
    }
}
