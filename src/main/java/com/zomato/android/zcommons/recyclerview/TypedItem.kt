package com.zomato.android.zcommons.recyclerview

/** A list item that names its view type, so an adapter can pick the view holder. */
interface TypedItem {
    fun getType(): Int
}
