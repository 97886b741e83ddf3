/*
 * Describes a section heading as an optional title text and an optional image.
 */
package com.application.zomato.gooutandroid.editShortcuts.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

data class SectionHeaderData(
    val titleData: ZTextData? = null,
    val imageData: ImageData? = null) {
    companion object {
    }
}
