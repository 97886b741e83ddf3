package com.application.edition.commons.utils

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

object ListSpliceUtils {
    /**
     * Cuts [this] where isFilter is true and replaces the
     * filtered items with [list] which might be filtered again
     * based on the nature of items in it
     */

    fun List<UniversalRvData>.spliceAtFilter(
        list: List<UniversalRvData>,
        isFilter: (UniversalRvData) -> Boolean
    ) : ArrayList<UniversalRvData> {
        val startIndex = list.indexOfFirst(isFilter)
        val afIndex = if (startIndex != -1) {
            list.drop(startIndex)
        } else {
            list.toMutableList()
        }
        val otherAdjustedList = this.let {
            val otherStartIndex = this.indexOfFirst(isFilter)
            if (otherStartIndex != -1 ) {
                this.dropLast(this.size - otherStartIndex)
            } else {
                this.toMutableList()
            }
        }
        val newList = ArrayList<UniversalRvData>()
        newList.addAll(otherAdjustedList)
        newList.addAll(afIndex)
        return newList
    }

    // The same splice with the current list passed first, as the listing view model calls it.
    @JvmName("spliceListAtFilter")
    fun spliceAtFilter(
        current: List<UniversalRvData>,
        list: List<UniversalRvData>,
        isFilter: (UniversalRvData) -> Boolean,
    ): ArrayList<UniversalRvData> = current.spliceAtFilter(list, isFilter)
}
