/*
 * Adapts a chat bubble view to a RecyclerView holder. Attach and detach events reach the view only
 * when it also implements ViewRenderer, while setData goes to the separate renderer, not to the
 * view. The overrides are final, so subclasses cannot reroute either path.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.snippets.BaseChatBubbleView2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

open class SnippetViewHolder<D>(view: BaseChatBubbleView2, val renderer: DataBindable<D>) :
    RecyclerView.ViewHolder(view), ViewRenderer, DataBindable<D> {

    val snippetView = view

    final override fun onAttachToWindow() {
        val view = snippetView
        if (view is ViewRenderer) {
            view.onAttachToWindow()
        }
    }

    final override fun onDetachFromWindow() {
        val view = snippetView
        if (view is ViewRenderer) {
            view.onDetachFromWindow()
        }
    }

    final override fun setData(data: D?) = renderer.setData(data)
}
