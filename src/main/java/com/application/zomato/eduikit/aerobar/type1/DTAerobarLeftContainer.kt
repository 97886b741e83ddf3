/*
 * Groups the optional image, title and first subtitle that DTAerobarType1 binds into its left-side
 * views; each defaults to null.
 */
package com.application.zomato.eduikit.aerobar.type1

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

data class DTAerobarLeftContainer(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
) {
    companion object
}
