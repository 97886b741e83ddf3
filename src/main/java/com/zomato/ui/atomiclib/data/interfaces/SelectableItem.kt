package com.zomato.ui.atomiclib.data.interfaces

/** An item that can be picked in a group; null means not chosen yet. */
interface SelectableItem {
    var isSelected: Boolean?
}
