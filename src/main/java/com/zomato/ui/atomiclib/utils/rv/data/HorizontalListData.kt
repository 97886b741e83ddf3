package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A row that holds a horizontal list of items.
 */
interface HorizontalListData {
    val horizontalListItems: MutableList<UniversalRvData>?

    /**
     * The kind of rail, e.g. "MIXED_PILLS"; null for a plain rail.
     */
    val listType: String?
        get() = null
}
