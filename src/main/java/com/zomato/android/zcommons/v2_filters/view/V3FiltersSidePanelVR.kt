package com.zomato.android.zcommons.v2_filters.view

import android.view.ViewGroup
import com.zomato.android.zcommons.v2_filters.data.V3FiltersSidePanelData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders the V3 filter sheet's side-panel rows; taps go to [interaction]. */
class V3FiltersSidePanelVR(
    private val interaction: V3FiltersSidePanelView.Interaction? = null,
) : SnippetHeightViewRenderer<V3FiltersSidePanelData>(V3FiltersSidePanelData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V3FiltersSidePanelData> {
        val view = V3FiltersSidePanelView(parent.context, interaction = interaction)
        // The row draws the item itself (it is DataBindable).
        return ViewRendererHolder(view)
    }
}
