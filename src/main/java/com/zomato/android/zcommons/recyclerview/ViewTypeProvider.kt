package com.zomato.android.zcommons.recyclerview

// The search snippets name the same "item names its view type" contract by this name.
typealias ViewTypeProvider = TypedItem
