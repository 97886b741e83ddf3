/*
 * Supplies rows for V2ImageTextSnippetDataType9: each holder wraps a new ImageTextSnippetType92
 * given the optional click listener, and the base renderer gets the data class and spanCount and
 * binds the items.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ImageTextSnippetType92
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ImageTextType9V2ClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9

/**
 * Renders V2ImageTextSnippetDataType9 items with ImageTextSnippetType92; spanCount items share a
 * row.
 */
class ImageTextViewRendererV2Type9(
    val interaction: ImageTextType9V2ClickListener? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType9>(V2ImageTextSnippetDataType9::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V2ImageTextSnippetDataType9> {
        // No layout params are set, so sizing is left to the view and the layout manager's
        // defaults.
        val view = ImageTextSnippetType92(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
