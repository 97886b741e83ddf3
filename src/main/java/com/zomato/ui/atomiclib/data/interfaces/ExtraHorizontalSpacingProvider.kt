package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data whose card is narrowed by extra horizontal spacing (pixels) when the list sizes it from
 * its visible-card count.
 */
interface ExtraHorizontalSpacingProvider {
    var extraHorizontalSpacing: Int?
}
