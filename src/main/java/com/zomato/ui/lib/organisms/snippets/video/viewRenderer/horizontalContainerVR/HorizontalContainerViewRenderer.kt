/*
 * Renders HorizontalContainerData as a horizontally scrolling NestedContainer whose items are
 * drawn by the renderers in rendererList. A full bind installs a new horizontal
 * LinearLayoutManager and the holder's adapter, then replaces the adapter's items with the data's
 * list. A partial bind applies insert or remove payloads to the adapter and copies its items back
 * into the data's list, so a later full bind shows the same content. Recycling empties the
 * adapter.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.horizontalContainerVR

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class HorizontalContainerViewRenderer(val rendererList: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>) :
    BaseViewRenderer2<HorizontalContainerData, RecyclerView.ViewHolder>(
        HorizontalContainerData::class.java
    ) {

    override fun bindViewHolder(
        data: HorizontalContainerData,
        holder: RecyclerView.ViewHolder?
    ) {
        super.bindViewHolder(data, holder)
        (holder as? HorizontalContainerViewHolder)?.apply {
            val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            container.setLayoutManager(layoutManager)
            container.setVideoAdapter(adapter)
            // A null list is treated as empty, which clears whatever the holder showed before.
            adapter.replaceItems(data.horizontalListItems ?: mutableListOf())
        }
    }

    override fun bindWithPayloads(data: HorizontalContainerData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.bindWithPayloads(data, holder, payloads)
        // After each change the data's list is refilled from the adapter's items.
        payloads.forEach {
            when (it) {
                is HorizontalContainerPayload.ItemUpdatePayload -> (holder as? HorizontalContainerViewHolder)?.apply {
                    // Without a position the item is appended: with 3 items, itemCount is 3 and
                    // the insert goes at index 3.
                    val index = it.position ?: adapter.itemCount
                    adapter.insertItem(index, it.itemData)
                    // If the adapter has no item list, the data's list is left as it was.
                    val items = adapter.items ?: return@apply
                    data.horizontalListItems?.clear()
                    data.horizontalListItems?.addAll(items)
                }
                is HorizontalContainerPayload.ItemRemovePayload -> (holder as? HorizontalContainerViewHolder)?.apply {
                    adapter.removeAt(it.index)
                    val items = adapter.items ?: return@apply
                    data.horizontalListItems?.clear()
                    data.horizontalListItems?.addAll(items)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HorizontalContainerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal_container, parent, false), rendererList
        )

    override fun onRecycled(holder: RecyclerView.ViewHolder) = with(holder as? HorizontalContainerViewHolder) {
        (holder as? HorizontalContainerViewHolder)?.adapter?.clearItems()
        Unit
    }

    /**
     * ItemUpdatePayload inserts itemData at position, or at the end when position is null;
     * ItemRemovePayload removes the item at index.
     */
    sealed class HorizontalContainerPayload {
        class ItemUpdatePayload(val itemData: UniversalRvData, val position: Int? = null) : HorizontalContainerPayload()
        class ItemRemovePayload(val index: Int) : HorizontalContainerPayload()
    }
}
