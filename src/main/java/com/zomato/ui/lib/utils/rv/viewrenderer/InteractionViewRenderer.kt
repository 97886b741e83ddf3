package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders the interactive (type 1) snippets a res card's rails carry from its snippet result
 * object, beside the info rail items. The screen's provider gets the snippet's taps when it
 * handles them (implements the snippet's listener); otherwise taps stay inside the snippet.
 */
class InteractionViewRenderer(
    private val interaction: UILibBaseSnippetInteractionProvider?,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<InteractiveSnippetDataType1>(InteractiveSnippetDataType1::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        val listener = interaction as? InteractiveSnippetType1View.InteractiveSnippetType1Listener
        val view = InteractiveSnippetType1View(parent.context, interaction = listener).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The same view serves as both the item view and the data binder.
        return ViewRendererHolder(view, view)
    }
}
