/*
 * Creates holders for PillViewContainerData items. Each holder wraps a new PillViewContainer, and
 * SnippetHeightViewRenderer provides the height handling.
 */
package com.zomato.android.zcommons.filters.pills.vr

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.pills.data.PillViewContainerData
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.filters.pills.view.PillViewContainer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PillViewContainerRenderer(private val interaction: PillView.PillClickListener) :
    SnippetHeightViewRenderer<PillViewContainerData>(PillViewContainerData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = PillViewContainer(parent.context)
        // The listener is assigned as a property after construction, and unlike the other pill
        // renderers it is required here rather than optional.
        view.interaction = interaction
        return ViewRendererHolder(view,view)
    }
}
