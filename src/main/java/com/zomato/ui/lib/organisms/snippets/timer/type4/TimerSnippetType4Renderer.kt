/*
 * Registers TimerSnippetType4 for TimerSnippetDataType4 items in a RecyclerView. It builds a view
 * that serves as its own data binder and renderer and carries the shared interaction.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type4

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.RendererViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewRenderer

class TimerSnippetType4Renderer(
    val interaction: ScratckCardSnippet,
    val lifecycleOwner: LifecycleOwner?,
) : SpacedViewRenderer<TimerSnippetDataType4>(
    TimerSnippetDataType4::class.java,
){
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: TimerSnippetType4 = TimerSnippetType4(parent.context, interaction = interaction)
        // This must be set before the first setData, which registers the view on this owner's
        // lifecycle.
        view.parentLifeCycleOwner = lifecycleOwner
        return RendererViewHolder(
            internalView = view,
            dataBinder = view,
            viewRenderer = view
        )
    }
}
