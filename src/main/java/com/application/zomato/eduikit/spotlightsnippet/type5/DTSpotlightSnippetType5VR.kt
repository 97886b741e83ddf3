/*
 * Supplies the spotlight type 5 cell to the recycler framework for DTSpotlightSnippetDataType5
 * items, passing the click interaction and the child renderers used by the cell's nested list.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTSpotlightSnippetType5VR constructor(
    private val interaction: SnippetInteraction? = null,
    private val viewRenderers: List<BaseViewRenderer2<in UniversalRvData, RecyclerView.ViewHolder>>? = null,
    spanCount: Int = 1,
    spanSize: Int = 3
) : BaseSnippetViewRenderer<DTSpotlightSnippetDataType5>(
    DTSpotlightSnippetDataType5::class.java,
    spanCount,
    spanSize
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val spotlightSnippet = DTSpotlightSnippetType5(
            ctx = context,
            interaction = interaction as? DTSpotlightSnippetType5.Interaction,
            viewRenderers = viewRenderers
        )
        // Run before the holder is returned, so the cell's default inflation happens when the
        // holder is created.
        AsyncCell.inflateDefault(spotlightSnippet)
        return ViewRendererHolder(spotlightSnippet, spotlightSnippet)
    }
}
