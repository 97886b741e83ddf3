package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.generic.GenericSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.V2ImageTextSnippetDataType24

/**
 * Renders V2ImageTextSnippetDataType24 items with GenericSnippetView; taps go to [interaction] (see GenericSnippetView).
 */
class V2ImageTextSnippetType24VR(
    val interaction: Any? = null,
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType24>(V2ImageTextSnippetDataType24::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V2ImageTextSnippetDataType24> {
        val view = GenericSnippetView(parent.context, interaction = interaction)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
