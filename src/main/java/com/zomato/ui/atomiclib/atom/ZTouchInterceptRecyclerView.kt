package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that hands a gesture starting on empty space back to its parent (see
 * TouchInterceptListener), so a list inside a scrolling parent does not swallow it.
 */
open class ZTouchInterceptRecyclerView @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : RecyclerView(ctx, attrs, defStyleAttr) {
    init {
        addOnItemTouchListener(TouchInterceptListener(this))
    }

    /**
     * Scales every fling; 1 keeps the platform's velocity, lower values make lists glide less.
     */
    var flingVelocityMultiplier: Float = 1f

    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling((velocityX * flingVelocityMultiplier).toInt(), (velocityY * flingVelocityMultiplier).toInt())

    fun scrollToIndex(index: Int) = scrollToPosition(index)

    // The short names callers use for RecyclerView's own methods.
    fun l(decoration: ItemDecoration) = addItemDecoration(decoration)

    fun p(listener: OnScrollListener) = addOnScrollListener(listener)

    fun f0() = invalidateItemDecorations()

    fun F0(position: Int) = scrollToPosition(position)

    fun J0(position: Int) = smoothScrollToPosition(position)
}
