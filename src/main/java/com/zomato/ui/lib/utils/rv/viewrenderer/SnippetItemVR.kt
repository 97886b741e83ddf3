/*
 * Builds rows for SnippetItemData on GenericSnippetView, given the renderer's optional
 * interaction; the base renderer binds each item to the view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.generic.GenericSnippetView
import com.zomato.ui.lib.utils.rv.data.SnippetItemData

/**
 * Renders SnippetItemData items with GenericSnippetView; taps go to [interaction] (see GenericSnippetView).
 */
class SnippetItemVR(
    val interaction: Any? = null,
) : SnippetHeightViewRenderer<SnippetItemData>(SnippetItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<SnippetItemData> {
        val view = GenericSnippetView(parent.context, interaction = interaction)
        // Width matches the list and height wraps the content, as in the header renderers that use
        // the same view.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
