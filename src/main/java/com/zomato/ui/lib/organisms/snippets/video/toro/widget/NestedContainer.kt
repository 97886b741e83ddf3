/*
 * Lets a player Container that sits inside a scrolling RecyclerView react to that parent's
 * scrolling. While the container is attached to a window, it listens to its parent's scroll state
 * and hands each change to handleScrollState, but only when enough of the container shows.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.video.toro.VisibilityUtils
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

class NestedContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Container(context, attrs, defStyleAttr) {

    /**
     * Registration follows the window lifecycle, so the listener is added and removed in pairs.
     * When the parent is not a RecyclerView, nothing is registered.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? RecyclerView)?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? RecyclerView)?.removeOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only forward scroll state changes while this container is mostly visible in its parent.
            if (VisibilityUtils.visibleRatio(parent as? android.view.View, this@NestedContainer) >= 0.85) {
                handleScrollState(newState)
            }
        }
    }

    companion object
}
