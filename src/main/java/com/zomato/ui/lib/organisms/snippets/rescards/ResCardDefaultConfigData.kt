/*
 * Bundles optional default title and subtitle styles, a corner radius and an image dimension for a
 * res card, and is Serializable so it can travel through serialization.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ResCardDefaultConfigData(
    val defaultTitleData: ZTextData? = null,
    val defaultSubtitleData: ZTextData? = null,
    val defaultSubtitle2Data: ZTextData? = null,
    val cornerRadius: Float? = null,
    val simpleImageDimension: SimpleImageDimension? = null
) : Serializable
