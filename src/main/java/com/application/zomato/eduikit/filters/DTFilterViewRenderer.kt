/*
 * Renders DTFilterData rows by wrapping a DTFilterView, built with the shared pill interaction, in
 * a ViewRendererHolder. For partial updates, the base renderer handles the payload list first.
 * Each UpdateSelectionConfig then restyles the already-bound pill's selection without a full
 * rebind.
 */
package com.application.zomato.eduikit.filters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTFilterViewRenderer(val interaction: FilterPillView.FilterPillInteraction) : SnippetHeightViewRenderer<DTFilterData>(DTFilterData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<DTFilterData>(
            DTFilterView(
                parent.context,
                interaction = interaction
            )
        )
    }


    override fun bindWithPayloads(
        item: DTFilterData,
        holder: ViewRendererHolder<DTFilterData>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach {
            // Other payload types are ignored here. The selection is applied only when the item
            // view is a FilterPillView; otherwise the safe cast yields null and nothing changes.
            if (it is UpdateSelectionConfig) {
                (holder as? ViewRendererHolder<*>)?.itemView?.apply {
                    (this as? FilterPillView)?.updateSelectedState(it.isSelected)
                }
            }
        }
    }

    data class UpdateSelectionConfig(val isSelected: Boolean)
}
