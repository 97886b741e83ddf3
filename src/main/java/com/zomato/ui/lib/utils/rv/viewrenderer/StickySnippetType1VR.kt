/*
 * Renders StickySnippetType1Data items as StickyHeaderView rows, each created from the parent's
 * context and used as both the item view and the bound view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.StickyHeaderView
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction

class StickySnippetType1VR(
    interaction: SnippetInteraction? = null
    
) : SnippetHeightViewRenderer<StickySnippetType1Data>(StickySnippetType1Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<StickySnippetType1Data> {
        // The attribute set and the last argument are null, and the style is 0.
        val view = StickyHeaderView(parent.context, null, 0, null)
        return ViewRendererHolder(view, view)
    }
}
