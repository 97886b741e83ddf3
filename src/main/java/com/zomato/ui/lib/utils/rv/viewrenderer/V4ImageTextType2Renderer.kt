/*
 * Supplies holders for V4ImageTextSnippetDataType2 items. Each holder wraps a new
 * V4ImageTextSnippetType2VH view, wired to the click listener and given full-width, wrap-content
 * layout params.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type2.V4ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type2.V4ImageTextSnippetType2VH

class V4ImageTextType2Renderer(
    val interaction: V4ImageTextSnippetType2VH.SnippetClickListener,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V4ImageTextSnippetDataType2>(
    V4ImageTextSnippetDataType2::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = V4ImageTextSnippetType2VH(parent.context, interaction = interaction)
        // Width matches the parent and height wraps the content; spanCount goes only to the base
        // renderer and plays no part in sizing here.
        snippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewRendererHolder(snippet, snippet)
    }
}
