/*
 * Builds one GenericSnippetView per ButtonSnippetData row, with the renderer's interaction passed
 * in at creation; binding the item is left to the base renderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.generic.GenericSnippetView
import com.zomato.ui.lib.utils.rv.data.ButtonSnippetData

/**
 * Renders ButtonSnippetData items with GenericSnippetView; taps go to [interaction] (see GenericSnippetView).
 */
class ButtonSnippetVR(
    val interaction: Any? = null,
) : SnippetHeightViewRenderer<ButtonSnippetData>(ButtonSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ButtonSnippetData> {
        val view = GenericSnippetView(parent.context, interaction = interaction)
        // Width matches the list and height follows the content; they are set here because the
        // view is created without a parent.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The view is passed twice, as the row and as the binder that gets each item's data.
        return ViewRendererHolder(view, view)
    }
}
