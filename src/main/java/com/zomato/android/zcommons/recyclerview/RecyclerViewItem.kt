package com.zomato.android.zcommons.recyclerview

/** The legacy lists' name for an item that names its view type. */
typealias RecyclerViewItem = RecyclerViewItemData
