/*
 * Builds the list holder for ResTopHeaderData items. Each holder wraps a new ResTopHeaderVH, which
 * gets this renderer's interaction. The view is both the holder's view and its binder.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders ResTopHeaderData items as the restaurant page's top header (ResTopHeaderVH). */
class ResTopHeaderVR(
    val interaction: ResTopHeaderVH.Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ResTopHeaderData>(ResTopHeaderData::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ResTopHeaderVH(parent.context, interaction = interaction)
        // Full width so the header spans the list, with height set by its content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
