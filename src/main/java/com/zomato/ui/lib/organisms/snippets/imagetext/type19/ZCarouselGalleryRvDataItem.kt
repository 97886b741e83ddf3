package com.zomato.ui.lib.organisms.snippets.imagetext.type19

/**
 * Private itemData still takes part in equals, hashCode and copy.
 */
data class ZCarouselGalleryRvDataItem(val type: String? = null, private val itemData: Any? = null) {
    fun getItemData(): Any? {
        return itemData
    }
}
