package com.zomato.ui.atomiclib.utils.rv

/**
 * A group of list items under one header, bound together (see ItemGroupListener).
 */
interface ItemGroup<HEADER, ITEM> {
    val header: HEADER?
    val items: List<ITEM>
}
