package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.generic.GenericSnippetView

/**
 * Renders GenericSnippetDataType1 items with GenericSnippetView; taps go to [interaction] (see GenericSnippetView).
 */
class GenericSnippetType1VR(
    val interaction: Any? = null,
) : SnippetHeightViewRenderer<GenericSnippetDataType1>(GenericSnippetDataType1::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<GenericSnippetDataType1> {
        val view = GenericSnippetView(parent.context, interaction = interaction)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
