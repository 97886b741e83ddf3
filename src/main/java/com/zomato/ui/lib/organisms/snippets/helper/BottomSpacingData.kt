package com.zomato.ui.lib.organisms.snippets.helper

/**
 * An item whose bottom spacing a list works out once, from the run of such items it sits in, and
 * then keeps: isBottomPaddingInit says it has been worked out, bottomSpacing holds it (px).
 */
interface BottomSpacingData {
    var isBottomPaddingInit: Boolean
    var bottomSpacing: Int
}
