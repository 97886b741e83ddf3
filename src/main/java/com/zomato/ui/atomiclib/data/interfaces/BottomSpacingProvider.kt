package com.zomato.ui.atomiclib.data.interfaces

/**
 * Items whose bottom spacing is worked out once on the client: isBottomPaddingInit says whether
 * bottomSpacing (px) was set already.
 */
interface BottomSpacingProvider {
    var isBottomPaddingInit: Boolean
    var bottomSpacing: Int
}
