package com.zomato.ui.lib.organisms.snippets.tips

/**
 * Scrolls the tip options so that the pill ending at [scrollX] + [itemWidth] stays in view.
 */
class PillScrollRunnable(
    val viewHolder: TipOptionViewHolder,
    val scrollX: Int,
    val itemWidth: Int
) : Runnable {
    override fun run() {
        val displayMetrics = viewHolder.context.resources.displayMetrics
        // When the pill's right edge reaches or passes the screen width, scroll so that edge is in
        // view; e.g. scrollX 900 and itemWidth 200 on a 1080 px screen scrolls to 1100.
        if (scrollX + itemWidth >= displayMetrics.widthPixels) {
            viewHolder.smoothScrollTo(scrollX + itemWidth, 0)
        } else if (scrollX == 0) {
            // A pill at the start scrolls to a negative offset, which keeps the row at its left
            // end.
            viewHolder.smoothScrollTo(-itemWidth, 0)
        }
    }
}
