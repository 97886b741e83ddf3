package com.zomato.ui.lib.organisms.snippets.filters.pill

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterAppliedStatePayload
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterInteraction
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData

/**
 * Renders the pills of a type 6 filter as [FilterPillView]s. Applied-state payloads flip the
 * pill's applied flag; shimmer payloads show or hide the shimmer on pills of the targeted sections
 * (all but the excluded ones when no section is targeted).
 */
class FilterPillVR(
    val interaction: BaseFilterInteraction? = null,
) : SnippetHeightViewRenderer<PillData>(PillData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = FilterPillView(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(item: PillData, holder: ViewRendererHolder<PillData>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        val view = holder?.itemView as? FilterPillView
        payloads.forEach { payload ->
            when (payload) {
                is BaseFilterAppliedStatePayload -> {
                    if (payload.id == item.id) item.isApplied = payload.isApplied
                    view?.bindState(item)
                }
                is FilterShimmerPayload -> {
                    val section = item.sectionId
                    val targeted = payload.includedSectionIds?.contains(section)
                        ?: (payload.excludedSectionIds?.contains(section) != true)
                    if (targeted) item.showShimmer = payload.showShimmer
                    view?.bindState(item)
                }
            }
        }
    }
}
