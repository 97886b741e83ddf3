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
}
