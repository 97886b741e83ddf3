package com.zomato.ui.lib.data.bottomsheet.behaviour

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet behaviour for sheets holding a ViewPager: the stock behaviour only follows the
 * first scrolling child it found at layout, so lists on later pages could not drag the sheet. Here
 * any nested scrolling child (the current page's list) moves it.
 */
open class ViewPagerBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // The scrolling child changes with the page, so it is not pinned to the one found at layout.
    override fun isNestedScrollingCheckEnabled(): Boolean = false

    /** Sheet callbacks where only the slide matters: a state change needs no handling by default. */
    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
    }
}
