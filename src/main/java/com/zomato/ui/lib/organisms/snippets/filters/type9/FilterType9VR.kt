/*
 * Builds and rebinds FilterType9View cells inside a RecyclerView grid. createViewHolder makes one
 * view per holder, passing the shared interaction callback to it. bindWithPayloads handles partial
 * updates. State payloads make the view redraw from its own currentData, and shimmer payloads
 * switch only the loading state.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type9

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterAppliedStatePayload
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.data.filters.base.UpdateFilterStateApiPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.filters.type4.FilterType4View.FilterInteraction

class FilterType9VR(val interaction: FilterInteraction? = null, spanCount: Int = 2) : SnippetHeightViewRenderer<FilterDataType9>(FilterDataType9::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Every cell gets the same interaction instance, which may be null.
        val filterType9View = FilterType9View(context, interaction = interaction)
        // The one view is passed as both constructor arguments.
        return BaseItemViewHolder(filterType9View, filterType9View)
    }
    override fun bindWithPayloads(data: FilterDataType9, holder: ViewRendererHolder<FilterDataType9>?, payloads: List<Any>) {
        // The superclass handling runs first, before any payload is applied here.
        super.bindWithPayloads(data, holder, payloads)
        val view = holder?.itemView
        // If the item view is not a FilterType9View, the safe cast gives null and every payload
        // below does nothing.
        val filterSnippetView = view as? FilterType9View

        payloads.forEach {
            when (it) {
                is BaseFilterAppliedStatePayload -> filterSnippetView?.setUiBasedOnState(filterSnippetView.currentData)
                is UpdateFilterStateApiPayload -> filterSnippetView?.setUiBasedOnState(filterSnippetView.currentData)
                is FilterShimmerPayload -> {
                    // Only the shimmer visibility changes here, and the rest of the bound content
                    // is left as it is.
                    filterSnippetView?.applyShimmerState(it.showShimmer)
                }
            }
        }
    }
}
