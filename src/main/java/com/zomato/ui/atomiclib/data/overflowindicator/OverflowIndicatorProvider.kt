package com.zomato.ui.atomiclib.data.overflowindicator

/** A pager row that picks its overflow indicator style (e.g. 1 for a video indicator, 0 for dots). */
interface OverflowIndicatorProvider {
    val customIndicatorType: Int
}
