package com.zomato.ui.atomiclib.utils.rv.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.TrackableItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.RecycledViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * items is the only data backing the adapter; every change below mutates it first and then sends
 * the matching notification, so the two never disagree.
 */
abstract class HelperAdapter<ITEM, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    val items: ArrayList<ITEM> = ArrayList()

    /**
     * Inserts an item into the adapter list at the given position (the end by default)
     * and triggers an adapter update.
     *
     * @param position the position at which to insert the item.
     * @param item the item to insert.
     */
    open fun insertItem(
        position: Int = items.size,
        item: ITEM,
    ) {
        // Positions run from 0 to itemCount inclusive, where itemCount means append; anything else
        // is ignored silently.
        if (position < 0 || position > itemCount) {
            return
        }

        if (position == itemCount) {
            items.add(item)
        } else {
            items.add(position, item)
        }

        notifyItemInserted(position)
    }

    /**
     * Inserts a collection of items into the list at the specified position (the end by default)
     * and notifies the adapter.
     *
     * @param position The index at which the new items will be inserted.
     * @param list The collection of items to insert.
     * Does nothing if the collection is empty or the position is invalid.
     */
    open fun insertAll(
        position: Int = items.size,
        list: List<ITEM>,
    ) {
        // An empty list returns early so no zero-length range insert is notified.
        if (list.isEmpty() || position < 0 || position > itemCount) {
            return
        }

        if (position == itemCount) {
            items.addAll(list)
        } else {
            items.addAll(position, list)
        }
        notifyItemRangeInserted(position, list.count())
    }

    /**
     * Clears all items from the adapter.
     *
     * Removes all items from the data set and notifies the adapter of the change.
     * If the data set is already empty, no action is performed.
     */
    fun clearItems() {
        // Skips the full refresh when nothing would change.
        if (items.isEmpty()) return
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Retrieves the item at the given position if it exists.
     *
     * This function checks if the specified position is within the bounds of the items list.
     * If the position is valid, it returns the item at that position. Otherwise, it returns null.
     *
     * @param position The index of the item to retrieve.
     * @return The item at the specified position or null if the position is out of bounds.
     */
    open fun getItemOrNull(position: Int): ITEM? = if (position in 0..< itemCount) items[position] else null

    /**
     * Retrieves an item at the specified position.
     *
     * @param position The index of the item to retrieve from the list.
     * @return The item at the specified position.
     */
    open fun getItem(position: Int): ITEM = items[position]

    /**
     * Removes an item from the adapter list at the specified position and triggers an adapter
     * update.
     *
     * @param position The position of the item to remove. If out of bounds, no action is
     *                 performed.
     */
    open fun removeAt(position: Int) {
        // Out of range positions are ignored rather than throwing.
        if (items.isEmpty() || position >= itemCount || position < 0) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Removes an item from the collection if it exists.
     *
     * @param item The item to be removed.
     */
    fun removeItem(item: UniversalRvData?) {
        if (items.isEmpty()) return
        // The cast is unchecked because of erasure, so a value of another type is simply not found
        // by indexOf and nothing is removed.
        @Suppress("UNCHECKED_CAST")
        val position = items.indexOf(item as ITEM)
        if (position >= 0) {
            removeAt(position)
        }
    }

    /**
     * Removes a specified range of items from the list.
     *
     * @param startPosition The starting index of the range to be removed.
     * @param range The number of items to remove, starting from the start position.
     */
    open fun removeRange(
        startPosition: Int,
        range: Int,
    ) {
        // Example: start 2, range 3 on 6 items removes indices 2, 3 and 4; the range must fit
        // entirely or nothing happens.
        if (startPosition > -1 && range > 0 && startPosition + range <= itemCount) {
            for (i in startPosition until startPosition + range) {
                // Always removes at startPosition because each removal shifts the next item down
                // into it.
                items.removeAt(startPosition)
            }
            notifyItemRangeRemoved(startPosition, range)
        }
    }

    /**
     * Replaces the current list of items with a new list.
     * Does nothing if the new list is empty.
     *
     * @param newItems The new list of items to replace the current ones.
     */
    fun replaceItems(newItems: List<ITEM>) {
        // An empty list leaves the current items as they are; use clearItems to empty the adapter.
        if (newItems.isEmpty()) return
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Sets an item at the specified position in the list and notifies the adapter of the change.
     *
     * @param position The index at which the item should be set.
     * If the position is out of bounds, the operation is ignored.
     * @param item The item to place at the specified position.
     */
    open fun setItem(
        position: Int,
        item: ITEM,
    ) {
        if (position <= -1 || position >= itemCount) return
        items[position] = item
        notifyItemChanged(position)
    }

    /**
     * Updates an existing item in the adapter.
     *
     * @param item the item to update.
     */
    fun updateItem(item: ITEM) {
        if (items.isEmpty()) return
        // indexOf relies on equals, so the new item must be equal to the one it replaces to be
        // found.
        val position = items.indexOf(item)
        if (position >= 0) {
            setItem(position, item)
        }
    }

    /**
     * The total number of items in the data set.
     *
     * This property returns the size of the data set, reflecting the current
     * number of items the adapter is managing.
     *
     * @return The number of items in the adapter's data set.
     */
    override fun getItemCount() = items.size

    /**
     * Called when a view created by this adapter has been attached to a window.
     * Tracks an impression for trackable items and notifies [ViewRenderer] holders.
     *
     * @param holder Holder of the view being attached
     */
    override fun onViewAttachedToWindow(holder: VH) {
        // adapterPosition can be stale or NO_POSITION while the list is changing, so both bounds
        // are checked before indexing.
        if (holder.adapterPosition < items.size && holder.adapterPosition != RecyclerView.NO_POSITION) {
            val item = items[holder.adapterPosition]

            if (item is TrackableItem) {
                if (item.shouldTrack()) {
                    item.trackImpression(holder.adapterPosition)
                }
            }
            if (holder is ViewRenderer) {
                holder.onAttachToWindow()
            }
        }
    }

    /**
     * Called when a view created by this adapter has been detached from its window.
     *
     * Becoming detached from the window is not necessarily a permanent condition;
     * the consumer of an Adapter's views may choose to cache views offscreen while they
     * are not visible, attaching and detaching them as appropriate.
     *
     * @param holder Holder of the view being detached
     */
    override fun onViewDetachedFromWindow(holder: VH) {
        if (holder is ViewRenderer) {
            holder.onDetachFromWindow()
        }
    }

    /**
     * Called when a view created by this adapter has been recycled.
     * Holders that implement [RecycledViewHolder] are notified so they can release resources.
     *
     * @param holder The ViewHolder for the view being recycled
     */
    override fun onViewRecycled(holder: VH) {
        if (holder is RecycledViewHolder) {
            holder.onRecycled(holder)
        }
    }
}
