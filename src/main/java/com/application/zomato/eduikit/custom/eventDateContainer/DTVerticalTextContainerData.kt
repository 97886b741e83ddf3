/*
 * Serializable model for a two-part vertical text block: an optional top section with one title,
 * and a bottom section with a title and subtitle, each with its own background colour. It also
 * holds the block's corner radius, background colour and border. Every field defaults to null, so
 * partial payloads still construct.
 */
package com.application.zomato.eduikit.custom.eventDateContainer

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData

import java.io.Serializable

data class DTVerticalTextContainerData(
    val topContainer: DTVerticalTextTopContainerData? = null,
    val bottomContainer: DTVerticalTextBottomContainerData? = null,
    val cornerRadius: Double? = null,
    val bgColor: ColorData? = null,
    val border: Border? = null
) : Serializable {
    companion object {}

    data class DTVerticalTextBottomContainerData(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val bgColor: ColorData? = null
    ) : Serializable

    data class DTVerticalTextTopContainerData(
        val titleData: ZTextData? = null,
        val bgColor: ColorData? = null
    ) : Serializable
}
