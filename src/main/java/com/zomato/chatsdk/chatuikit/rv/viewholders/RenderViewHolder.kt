/*
 * A view holder for a ZiaInteractiveBubbleView. It hands all data binding to the given delegate
 * and passes window attach and detach events on to the view, but only when the view also
 * implements ViewRenderer.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.snippets.ZiaInteractiveBubbleView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

open class RenderViewHolder<D : Any>(
    val view: ZiaInteractiveBubbleView,
    private val delegate: DataBindable<D>,
) : RecyclerView.ViewHolder(view), DataBindable<D> by delegate, ViewRenderer {
    /**
     * Marked final so subclasses cannot drop this forwarding; a view that is not a ViewRenderer
     * gets no callback.
     */
    final override fun onAttachToWindow() {
        (view as? ViewRenderer)?.onAttachToWindow()
    }

    final override fun onDetachFromWindow() {
        (view as? ViewRenderer)?.onDetachFromWindow()
    }
}
