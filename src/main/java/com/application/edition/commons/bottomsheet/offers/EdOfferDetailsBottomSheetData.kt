/*
 * Serializable payload for the offer details sheet: optional images and list items, with a top
 * image inset that defaults to zero.
 */
package com.application.edition.commons.bottomsheet.offers

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class EdOfferDetailsBottomSheetData(
    val topImage: ImageData? = null,
    val background: ImageData? = null,
    val items: List<UniversalRvData>? = null,
    val topImageTopInset: Int = 0
) : Serializable {
    companion object
}
