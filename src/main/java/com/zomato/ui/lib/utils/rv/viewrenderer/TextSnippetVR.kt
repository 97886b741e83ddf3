/*
 * Builds the row for each TextSnippetData item as a GenericSnippetView that carries this
 * renderer's interaction object.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.generic.GenericSnippetView
import com.zomato.ui.lib.utils.rv.data.TextSnippetData

/**
 * Renders TextSnippetData items with GenericSnippetView; taps go to [interaction] (see GenericSnippetView).
 */
class TextSnippetVR(
    val interaction: Any? = null,
) : SnippetHeightViewRenderer<TextSnippetData>(TextSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<TextSnippetData> {
        // Every holder built here gets the same interaction instance; it is typed only as Any, so
        // nothing checks its type at compile time.
        val view = GenericSnippetView(parent.context, interaction = interaction)
        // Full parent width with content height, set here because a freshly built view carries no
        // layout params of its own.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
