/*
 * Creates rows for ImageTextSnippetDataType12 on ImageTextSnippetView, which takes its listener
 * through a setter after construction rather than a constructor argument.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetView

/**
 * Renders ImageTextSnippetDataType12 items with ImageTextSnippetView; spanCount items share a
 * row.
 */
class ImageTextViewRendererType12(
    val interaction: ImageTextSnippetView.InteractionListener? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<ImageTextSnippetDataType12>(ImageTextSnippetDataType12::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ImageTextSnippetDataType12> {
        val view = ImageTextSnippetView(parent.context)
        // Set before the holder is returned, so the listener is in place before any item is bound.
        view.setInteraction(interaction)
        // No layout params are set, so the list's defaults apply.
        return ViewRendererHolder(view, view)
    }
}
