/*
 * Holds a mutable, nullable ItemSpacing value for an item.
 */
package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.snippets.ItemSpacing

interface ItemSpacingHolder {
    var itemSpacing: ItemSpacing?
}
