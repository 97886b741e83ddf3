/*
 * Connects the type-82 card to the list renderer system, creating one view per holder for
 * ZV3ImageTextSnippetDataType82 items.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

import android.view.ViewGroup

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZV3ImageTextViewRendererType82(
    private val interaction: ImageTextInteraction? = null,
    spanCount: Int = 1)
    : SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType82>(ZV3ImageTextSnippetDataType82::class.java, spanCount) {

    /**
     * The new view is passed as both ViewRendererHolder arguments, and the renderer's interaction
     * is forwarded to every view it creates.
     */
    override fun createViewHolder(parent: ViewGroup) =
        ZV3ImageTextSnippetType82(parent.context, interaction = interaction).run { ViewRendererHolder(this, this) }
}
