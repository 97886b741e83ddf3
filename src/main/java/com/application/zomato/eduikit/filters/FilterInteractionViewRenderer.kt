package com.application.zomato.eduikit.filters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the pills of a filter rail as FilterPillViews whose clicks go to [interaction]. A
 * selection payload restyles the pill in place instead of rebinding it.
 */
class FilterInteractionViewRenderer(
    private val interaction: FilterPillView.FilterPillInteraction
) : SnippetHeightViewRenderer<FilterPillData>(FilterPillData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val pill = FilterPillView(parent.context, interaction = interaction)
        return ViewRendererHolder(pill, pill)
    }

    override fun bindWithPayloads(
        item: FilterPillData,
        holder: ViewRendererHolder<FilterPillData>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.filterIsInstance<DTFilterViewRenderer.UpdateSelectionConfig>().forEach {
            (holder?.itemView as? FilterPillView)?.updateSelectedState(it.isSelected)
        }
    }
}
