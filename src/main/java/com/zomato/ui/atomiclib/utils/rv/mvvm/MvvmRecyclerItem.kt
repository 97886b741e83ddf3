package com.zomato.ui.atomiclib.utils.rv.mvvm

/**
 * An item of a RecyclerViewAdapter; [type] is its view type.
 */
interface MvvmRecyclerItem {
    val type: Int
}
