package com.zomato.android.zcommons.sticky

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the copy of a list header that stays pinned at the top while the list scrolls under it.
 * [StickyHeadersDecoration] decides on every draw which header it stands for, whether it shows
 * and how far the next header pushes it up; the listeners here hear of those changes.
 */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Adapter position of the header shown; Integer.MIN_VALUE while none is.
    @JvmField
    var stickyPosition: Int = Int.MIN_VALUE

    // Translation of the pinned child wanted now and the one last applied.
    @JvmField
    var offset: Int = 0

    @JvmField
    var lastOffset: Int = Int.MIN_VALUE

    @JvmField
    var headerChangeListener: OnHeaderChangeListener? = null

    private var stateListener: StickyStateListener? = null
    private var stickyVisible = false

    fun setDataCallback(listener: StickyStateListener?) {
        stateListener = listener
    }

    fun setOnHeaderChangeListener(listener: OnHeaderChangeListener?) {
        headerChangeListener = listener
    }

    /** Height of the pinned header view (the first child), 0 when there is none. */
    fun getChildHeight(): Int = getChildAt(0)?.height ?: 0

    // Tells the listener only on a change, so every draw pass does not repeat it.
    fun setStickyVisible(visible: Boolean) {
        if (stickyVisible != visible) {
            stickyVisible = visible
            stateListener?.onStickyVisibilityChanged(visible)
        }
        if (visible && lastOffset != Int.MIN_VALUE) {
            stateListener?.onStickyOffsetChanged(offset)
        }
    }

    fun isStickyVisible(): Boolean = stickyVisible

    interface OnHeaderChangeListener {
        fun onHeaderChanged(position: Int)
    }

    interface StickyStateListener {
        fun onStickyVisibilityChanged(visible: Boolean)
        fun onStickyOffsetChanged(offset: Int)
    }
}
