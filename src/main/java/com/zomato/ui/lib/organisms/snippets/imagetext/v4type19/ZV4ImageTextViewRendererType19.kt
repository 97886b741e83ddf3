/*
 * Ties V4ImageTextSnippetDataType19 items to a RecyclerView renderer: each holder wraps a new
 * ZV4ImageTextSnippetType19 that shares the renderer's interaction, and the same view is passed as
 * both the item view and the bindable target.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type19

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZV4ImageTextViewRendererType19(
    private val interaction: V4ImageTextSnippetInteraction? = null,
    defaultSpanCount: Int = 1
) : SnippetHeightViewRenderer<V4ImageTextSnippetDataType19>(V4ImageTextSnippetDataType19::class.java, defaultSpanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZV4ImageTextSnippetType19(parent.context, interaction = interaction)
        return ViewRendererHolder(snippetView, snippetView)
    }
}
