/*
 * Creates a type 54 tile for each V3ImageTextSnippetDataType54 row and gives every tile the
 * interaction passed in at construction, which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders V3ImageTextSnippetDataType54 items as v3 image text type 54 cards (ZV3ImageTextSnippetType54). */
class V3ImageTextViewRendererType54(
    val interaction: ZV3ImageTextSnippetType54.SnippetInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType54>(V3ImageTextSnippetDataType54::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV3ImageTextSnippetType54(parent.context, interaction = interaction)
        // The tile fills the parent's width, so with a spanCount above 1 it takes one column's
        // width; its height wraps the content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
