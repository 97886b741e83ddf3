package com.zomato.android.zcommons.legacyViews

import androidx.recyclerview.widget.DiffUtil
import com.zomato.android.zcommons.recyclerview.RecyclerViewItem

class ItemDiffCallback(val oldList: List<RecyclerViewItem>, val newList: List<RecyclerViewItem>) : DiffUtil.Callback() {
    // Items are compared with equals
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Equal items count as unchanged, so no rebind is needed.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    // Items are compared by their type
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items with the same type count as the same item, so a change in content gives a change
        // update, not a remove and insert.
        return oldList[oldItemPosition].type == newList[newItemPosition].type
    }

    // Size of the new list
    override fun getNewListSize(): Int {
        return newList.size
    }

    // Size of the old list
    override fun getOldListSize(): Int {
        return oldList.size
    }
}
