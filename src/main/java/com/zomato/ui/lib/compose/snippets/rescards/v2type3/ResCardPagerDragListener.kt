package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.ui.input.pointer.PointerInputChange

/** Stops auto-scrolling once the user drags the pager. */
internal class ResCardPagerDragListener(private val data: ZCV2ResCardCarouselData3) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, positionChangeX: Float) {
        // Any drag, whatever its distance, turns auto-scroll off; nothing here turns it back on.
        data.shouldAutoScroll.value = false
    }
}
