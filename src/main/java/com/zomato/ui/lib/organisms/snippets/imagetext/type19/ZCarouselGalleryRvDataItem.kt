/*
 * Pairs an optional layout type with an untyped payload. layoutType mirrors type, while
 * getItemData, data and info all return the same payload.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

data class ZCarouselGalleryRvDataItem(val type: String? = null, private val itemData: Any? = null) {
    fun getItemData(): Any? {
        return itemData
    }
    val layoutType: String? get() = type
    val data: Any? get() = itemData
    val info: Any? get() = itemData
    companion object { operator fun invoke(widgetId: String?, item: Any?) = ZCarouselGalleryRvDataItem(widgetId, item) }
}
