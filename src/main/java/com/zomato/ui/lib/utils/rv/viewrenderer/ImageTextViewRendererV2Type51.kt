/*
 * Creates rows for V2ImageTextSnippetDataType51 with a new ImageTextV2Type51Snippet per holder;
 * spanCount and the data class go to the base renderer, which binds each item.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ImageTextV2Type51Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ImageTextV2Type51Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.V2ImageTextSnippetDataType51

/**
 * Renders V2ImageTextSnippetDataType51 items with ImageTextV2Type51Snippet; spanCount items share a
 * row.
 */
class ImageTextViewRendererV2Type51(
    val interaction: ImageTextV2Type51Interaction? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType51>(V2ImageTextSnippetDataType51::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V2ImageTextSnippetDataType51> {
        // This view takes its listener through a parameter named listener, not interaction, so the
        // renderer's interaction maps onto it here.
        val view = ImageTextV2Type51Snippet(parent.context, listener = interaction)
        return ViewRendererHolder(view, view)
    }
}
