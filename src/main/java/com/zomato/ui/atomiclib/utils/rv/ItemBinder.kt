package com.zomato.ui.atomiclib.utils.rv

/**
 * Takes the item of a list row and shows it.
 */
interface ItemBinder<in T> {
    fun setItem(item: T)
}
