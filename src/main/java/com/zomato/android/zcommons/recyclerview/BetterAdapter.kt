/*
 * Provides a base ListAdapter for items that each carry an id and a content string: DiffUtil
 * matches rows by id and rebinds when content differs. An item's type is its view type, subclasses
 * only create holders, and binding hands the item to the holder's bind. Trackable items report an
 * impression when their view attaches.
 */
package com.zomato.android.zcommons.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.TrackableItem

@Suppress("UNCHECKED_CAST")
abstract class BetterAdapter<ITEM_T : BetterAdapter.Item> :
ListAdapter<ITEM_T, RecyclerView.ViewHolder>(GenericDiffCallback<ITEM_T>()) {
    /**
     * The id must stay stable for a row, and content must change whenever what is shown changes,
     * or DiffUtil skips the rebind.
     */
    interface Item : RecyclerViewItemData {
        val id: String
        val content: String
    }

    class GenericDiffCallback<ITEM_T : Item> : DiffUtil.ItemCallback<ITEM_T>() {
        override fun areContentsTheSame(oldItem: ITEM_T, newItem: ITEM_T): Boolean {
            return oldItem.content == newItem.content
        }

        override fun areItemsTheSame(oldItem: ITEM_T, newItem: ITEM_T): Boolean {
            return oldItem.id == newItem.id
        }
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *>
    final override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Every holder from createItemViewHolder must be a BindingViewHolder, or this cast throws.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<ViewBinding, Item>).bind(getItem(position))
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The check keeps getItem in range when the holder was removed or the list shrank.
        holder as BindingViewHolder<ViewBinding, Item>
        // Report an impression for trackable items once their view is attached
        if (holder.adapterPosition != RecyclerView.NO_POSITION && holder.adapterPosition < itemCount) {
            (getItem(holder.adapterPosition) as? TrackableItem)?.takeIf { it.shouldTrack() }
                ?.trackImpression(holder.adapterPosition)
        }
    }
}
