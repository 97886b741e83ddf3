package com.zomato.ui.atomiclib.utils.rv.helper

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback over the adapter's old and new item lists; subclasses compare single items.
 * The adapter sets both lists with [setLists] before each diff.
 */
abstract class UniversalDiffCallback<ITEM> : DiffUtil.Callback() {
    private var oldList: List<ITEM> = emptyList()
    private var newList: List<ITEM> = emptyList()

    fun setLists(oldList: List<ITEM>, newList: List<ITEM>) {
        // Copies, because the adapter clears and refills its own list right after the diff.
        this.oldList = ArrayList(oldList)
        this.newList = ArrayList(newList)
    }

    abstract fun areItemsTheSame(oldItem: ITEM, newItem: ITEM): Boolean

    abstract fun areContentsTheSame(oldItem: ITEM, newItem: ITEM): Boolean

    open fun getChangePayload(oldItem: ITEM, newItem: ITEM): Any? = null

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        getChangePayload(oldList[oldItemPosition], newList[newItemPosition])
}
