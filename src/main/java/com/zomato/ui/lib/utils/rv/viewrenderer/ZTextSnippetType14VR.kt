/*
 * Creates ZTextSnippetType14 views for TextSnippetType14Data rows at full width; the renderer
 * takes no interaction, only the span count it passes to its base.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.ZTextSnippetType14

/** Renders TextSnippetType14Data items as ZTextSnippetType14 blocks. */
class ZTextSnippetType14VR(
    spanCount: Int = 1
) : SnippetHeightViewRenderer<TextSnippetType14Data>(TextSnippetType14Data::class.java, spanCount) {

    /**
     * The declared return type is RecyclerView.ViewHolder, but each call returns a
     * ViewRendererHolder around a view built from the context alone.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZTextSnippetType14(parent.context)
        // Full parent width, height sized to content, set because the new view has no layout
        // params of its own.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
