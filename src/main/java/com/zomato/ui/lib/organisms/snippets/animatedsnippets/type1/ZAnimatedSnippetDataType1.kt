package com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1

import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A full-width animation (for example after a payment) with a title and a subtitle, shown for
 * duration ms on its background colour.
 */
data class ZAnimatedSnippetDataType1(
    val animatedImage: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val bgColor: ZColorData? = null,
    val duration: Int? = null,
) : BaseTrackingData(), UniversalRvData
