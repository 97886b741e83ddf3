package com.zomato.android.zcommons.recyclerview

/** A list item of the MVVM adapters, which names its view type. */
interface RecyclerViewItemData {
    val type: Int
}
