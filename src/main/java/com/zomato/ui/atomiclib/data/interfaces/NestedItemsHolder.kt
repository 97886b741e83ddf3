package com.zomato.ui.atomiclib.data.interfaces

/**
 * A list item that holds items of its own (e.g. a container of options), so a search for an
 * item looks inside it too.
 */
interface NestedItemsHolder {
    val nestedItems: List<Any?>?

    // Whether any held item matches.
    fun any(predicate: (Any?) -> Boolean): Boolean = nestedItems?.any(predicate) == true
}
