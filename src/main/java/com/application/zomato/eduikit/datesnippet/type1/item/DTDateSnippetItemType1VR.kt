/*
 * Connects the date cell to a recycler adapter. It builds each cell with the shared Interaction,
 * sets starting layout params and inflates it, and on partial updates only recolors selection
 * instead of running a full setData.
 */
package com.application.zomato.eduikit.datesnippet.type1.item

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTDateSnippetItemType1VR(
    val interaction: DTDateSnippetItemType1.Interaction,
    spanCount: Int = 3,
    orientation: Int = 3,
) : BaseSnippetViewRenderer<DTDateSnippetItemDataType1>(
    DTDateSnippetItemDataType1::class.java,
    spanCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view: DTDateSnippetItemType1 = DTDateSnippetItemType1(parent.context, interaction = interaction)
        // Width wraps content; height fills the parent only in a vertical list. setData later
        // replaces this height with the item's height or MATCH_PARENT.
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            if (orientation == RecyclerView.VERTICAL) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        )

        view.inflate {  }

        return ViewRendererHolder(view, view)
    }

    override fun bindPayloads(
        item: DTDateSnippetItemDataType1,
        holder: ViewRendererHolder<DTDateSnippetItemDataType1>?,
        payloads: List<Any>
    ) {
        super.bindPayloads(item, holder, payloads)
        val itemView = holder?.itemView as? DTDateSnippetItemType1

        // Payloads of any other type are ignored here. The payload's own data drives the colors,
        // and null data leaves the cell unchanged.
        payloads.forEach {
            when (it) {
                is DataSnippetItemType1UpdateUIPayload -> {
                    itemView?.applySelectionColors(it.data)
                }
            }
        }
    }

    data class DataSnippetItemType1UpdateUIPayload(val data: DTDateSnippetItemDataType1?)
}
