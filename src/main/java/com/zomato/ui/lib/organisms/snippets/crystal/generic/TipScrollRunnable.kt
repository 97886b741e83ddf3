/*
 * Scrolls the tip row toward a pill. If the pill's right edge reaches the screen width, it scrolls
 * to that edge: left 900 plus width 300 gives 1200, which is at least 1080. A pill at x 0 scrolls
 * back to the start.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

class TipScrollRunnable internal constructor(
    private val tipView: CartRiderTipOptionView,
    private val viewLeft: Int,
    private val viewWidth: Int,
) : Runnable {
    override fun run() {
        val screenWidth = tipView.context.resources.displayMetrics.widthPixels
        val position = viewLeft + viewWidth
        if (position >= screenWidth) {
            tipView.smoothScrollTo(position, 0)
        } else if (viewLeft == 0) {
            tipView.smoothScrollTo(-viewWidth, 0)
        }
    }
}
