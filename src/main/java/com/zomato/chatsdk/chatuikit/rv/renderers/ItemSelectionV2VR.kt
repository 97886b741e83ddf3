/*
 * Renders an item-selection row as an ItemSelectionSnippetView inside a ViewRendererHolder,
 * passing the optional selection listener to each view it creates. A partial rebind with an
 * ItemCountUpdate payload sets only the stepper's count on the existing view and does not rebind
 * the row.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.snippets.ItemSelectionSnippetView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ItemSelectionV2VR(
    private val selectionListener: ItemSelectionSnippetView.ItemSelectionSnippetListener? = null,
) : SnippetHeightViewRenderer<ItemSelectionV2Data>(ItemSelectionV2Data::class.java) {

    /**
     * Payload type for partial rebinds. ItemCountUpdate carries the new count for the stepper.
     */
    sealed class ItemSelectionPayload{
        class ItemCountUpdate(val count: Int): ItemSelectionPayload()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemSelectionView = ItemSelectionSnippetView(context = parent.context, selectionListener)
        // The view serves as both the row's itemView and its bound content, which is why
        // bindWithPayloads can cast itemView back to it.
        return ViewRendererHolder(itemSelectionView, itemSelectionView)
    }

    override fun bindWithPayloads(
        item: ItemSelectionV2Data,
        holder: ViewRendererHolder<ItemSelectionV2Data>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Payloads are applied in order, so of two count updates the last one wins. Unknown
        // payloads are ignored, and a null holder or an itemView of another type makes an update a
        // no-op.
        payloads.forEach {
            when (it) {
                is ItemSelectionPayload.ItemCountUpdate -> {
                    (holder?.itemView as? ItemSelectionSnippetView)?.stepper?.setCount(it.count)
                }
                else -> {}
            }
        }
    }
}
