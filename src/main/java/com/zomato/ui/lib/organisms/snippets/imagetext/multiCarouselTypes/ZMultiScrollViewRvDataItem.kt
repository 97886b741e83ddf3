package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import java.io.Serializable

/** One page of a multi-scroll carousel: its snippet type and the snippet data it shows. */
data class ZMultiScrollViewRvDataItem(
    val type: String? = null,
    val data: Any? = null,
) : Serializable
