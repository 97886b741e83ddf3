/*
 * Creates ZV2ImageTextSnippetType24 views for ZV2ImageTextSnippetDataType24 rows and gives each
 * one full-width layout params before it reaches the list.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.ZV2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.ZV2ImageTextSnippetType24

/**
 * Renders v2 type 24 cards. The curator (DiningSnippetCurator) turns every server
 * V2ImageTextSnippetDataType24 into ZV2ImageTextSnippetDataType24, so that is the row type here.
 */
class V2ImageTextSnippetType24VR(
    val interaction: ZV2ImageTextSnippetType24.Interaction? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<ZV2ImageTextSnippetDataType24>(ZV2ImageTextSnippetDataType24::class.java, spanCount) {

    /**
     * The declared return type is the plain RecyclerView.ViewHolder, but every call returns a
     * ViewRendererHolder wrapping the new view.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType24(parent.context, interaction = interaction)
        // Full parent width, height sized to content. A new view has no layout params, so without
        // this line the list's layout manager would supply its defaults.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
