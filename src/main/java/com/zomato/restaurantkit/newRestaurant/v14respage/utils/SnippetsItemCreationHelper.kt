package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/**
 * Builds the plain text rows of the restaurant and reviews pages, on the section's background.
 */
object SnippetsItemCreationHelper {

    @JvmStatic
    fun getTextRendererData(itemData: ZTextViewItemData, bgColor: ColorData?): ZTextViewItemRendererData =
        ZTextViewItemRendererData(textViewItemData = itemData, bgColor = bgColor)

    @JvmStatic
    fun addTextRendererData(itemData: ZTextViewItemData, list: MutableList<in ZTextViewItemRendererData>, bgColor: ColorData?) {
        list.add(getTextRendererData(itemData, bgColor))
    }
}
