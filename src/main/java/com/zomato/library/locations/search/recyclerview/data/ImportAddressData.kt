/*
 * Pairs a v4 type-6 image-text snippet with a background colour for a list row of view type 19.
 * Because it is a data class, equality compares both the snippet and the colour. The colour stays
 * mutable so a background holder can set it after construction.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6

data class ImportAddressData(
    val snippetData: ZV4ImageTextSnippetDataType6,
    override var bgColor: ColorData? = null
): RecyclerViewItemData, BackgroundColorHolder {
    override val type: Int get() = 19
}
