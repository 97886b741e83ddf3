/*
 * Creates the views for ZV3ImageTextSnippetDataType73 items. That is the same class as the
 * server-named V3ImageTextSnippetDataType73 alias, so this one registration covers both names.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders ZV3ImageTextSnippetDataType73 items as v3 image text type 73 cards (ZV3ImageTextSnippetType73). */
class V3ImageTextViewRendererType73(
    val interaction: ImageTextSnippetInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType73>(ZV3ImageTextSnippetDataType73::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV3ImageTextSnippetType73(parent.context, interaction = interaction)
        // The card fills the parent's width, so in a grid of spanCount columns it fills its span;
        // its height wraps the content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
