/*
 * Creates rows for V2ImageTextSnippetDataType13 with a new ZV2ImageTextSnippetType13 per holder,
 * passing the nested Interaction listener; spanCount goes to the base renderer with the data
 * class.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13

/**
 * Renders V2ImageTextSnippetDataType13 items with ZV2ImageTextSnippetType13; spanCount items share
 * a row.
 */
class ImageTextViewRendererV2Type13(
    val interaction: ZV2ImageTextSnippetType13.Interaction? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType13>(V2ImageTextSnippetDataType13::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V2ImageTextSnippetDataType13> {
        // No layout params are set, so the row's size comes from the layout manager's defaults and
        // the view itself.
        val view = ZV2ImageTextSnippetType13(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
