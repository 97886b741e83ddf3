/*
 * Places FilterDataType6 rows in a RecyclerView: it wraps a new FilterType6VH in
 * FilterType6ViewRenderer, with a default span size of 2. On a payload bind it still calls super,
 * then sends each payload to the matching update method on the view.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type6

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterAppliedStatePayload
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewRenderer

class FilterType6VR(
    val interaction: FilterType6VH.FilterInteraction? = null,
    spanSize: Int = 2,
) : SpacedViewRenderer<FilterDataType6>(FilterDataType6::class.java, spanSize) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FilterType6ViewRenderer(
            FilterType6VH(parent.context, interaction = interaction),
        )

    override fun bindWithPayloads(
        item: FilterDataType6,
        holder: SpacedViewHolder<FilterDataType6>?,
        payloads: List<Any>,
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // If the item view is not a FilterType6VH, every payload below is ignored through the safe
        // calls.
        val view = holder?.itemView as? FilterType6VH
        payloads.forEach {
            // Payloads are handled in list order, so a later one can overwrite what an earlier one
            // changed. Unknown types are skipped.
            when (it) {
                is BaseFilterAppliedStatePayload -> view?.updatePillAppliedState(it)
                is FilterType6Payload.FilterDataPayload -> view?.apply {
                    // Setting currentData directly has no effect of its own, because setData
                    // assigns it again unless the data is null.
                    currentData = it.data
                    setData(it.data)
                }
                is FilterShimmerPayload -> view?.showShimmer(it)
                else -> { /* no-op */ }
            }
        }
    }
}
