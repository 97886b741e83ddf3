/*
 * Renders the header banner in a RecyclerView: the renderer is tied to
 * CrystalHeaderBannerDataType1 by its class object and span count, and builds one snippet view per
 * holder.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CrystalHeaderBannerRenderer (

    val interaction: CrystalHeaderBannerInteraction,
    
    spanCount: Int = 1
): SnippetHeightViewRenderer<CrystalHeaderBannerDataType1>(CrystalHeaderBannerDataType1::class.java, spanCount) {

    /**
     * Each new view gets the renderer's single shared interaction, spans the parent's width and
     * wraps its height to fit its content.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = CrystalHeaderBannerSnippetType1(context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewRendererHolder(view, view)
    }

}
