/*
 * Holds the title, limit and items that PancakeView.setData reads. Its companion object is empty.
 */
package com.zomato.ui.lib.organisms.snippets.pancake

import com.zomato.ui.atomiclib.data.text.ZTextData

import java.io.Serializable

data class ZPancakeData(
    val titleData: ZTextData?,
    val maxLimit: Int?,
    val items: List<ZPancakeItem>?,
) : Serializable {
    companion object
}
