/*
 * Builds the view holders for type 32 cards. Binding, span and height handling are left to
 * SnippetHeightViewRenderer, which is given the data class and spanCount.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders ZV3ImageTextSnippetDataType32 items as v3 image text type 32 cards (ZV3ImageTextSnippetType32). */
class V3ImageTextViewRendererType32(
    val interaction: ZV3ImageTextSnippetInteraction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType32>(ZV3ImageTextSnippetDataType32::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV3ImageTextSnippetType32(parent.context, interaction = interaction)
        // Fills the parent's width and wraps its content's height, so each card's height comes
        // from what it shows.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
