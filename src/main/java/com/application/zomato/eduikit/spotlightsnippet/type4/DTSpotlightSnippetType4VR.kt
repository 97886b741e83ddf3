/*
 * Supplies the RecyclerView view holder for DTSpotlightSnippetDataType4 items. It builds a
 * SpotlightSnippetType4View from the shared interaction and optional nested renderers, inflates
 * it, and wraps it in a ViewRendererHolder. By default it passes view type 1 and a span count of 3
 * to the base renderer.
 */
package com.application.zomato.eduikit.spotlightsnippet.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTSpotlightSnippetType4VR constructor (

    private val interaction: SpotlightSnippetType4View.SpotlightSnippetType4Interaction,
    private val viewRendererList: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null,
    snippetViewType: Int = 1,
    spanCount: Int = 3
) :  BaseSnippetViewRenderer<DTSpotlightSnippetDataType4>(DTSpotlightSnippetDataType4::class.java, snippetViewType, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SpotlightSnippetType4View(
            parent.context,
            interaction = interaction,
            viewRenderers = viewRendererList?.filterIsInstance<BaseViewRenderer2<*, *>>()
        )
        // The callback is empty because child lookup and click wiring happen in the view's
        // onViewInflated.
        view.inflate { }
        // The same view object is passed for both holder parameters.
        return ViewRendererHolder(view, view)
    }
}
