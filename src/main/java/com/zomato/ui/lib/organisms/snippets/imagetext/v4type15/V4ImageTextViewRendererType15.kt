/*
 * Supplies recycler view holders for V4ImageTextSnippetDataType15 items, each holding a newly
 * built ZV4ImageTextSnippetType15 view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer

/**
 * The data class is passed to the base renderer to bind this renderer to that item type; spanCount
 * defaults to 1.
 */
class V4ImageTextViewRendererType15(
    val interactionListener: ImageTextInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V4ImageTextSnippetDataType15>(
    V4ImageTextSnippetDataType15::class.java,
    spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets its own snippet, built from the parent's context and sharing the one
        // listener, which may be null.
        val type15 = ZV4ImageTextSnippetType15(parent.context, interaction = interactionListener)
        return ViewRendererHolder(type15, type15)
    }
}
