package com.zomato.ui.atomiclib.utils.rv

/**
 * The ItemGroupListener interface provides callback methods to handle
 * specific events related to item groups.
 */
internal interface ItemGroupListener {

    /**
     * Called when an item group is bound.
     *
     * @param item the ItemGroup that is being bound.
     */
    fun onGroupBound(item: ItemGroup<*, *>)
}
