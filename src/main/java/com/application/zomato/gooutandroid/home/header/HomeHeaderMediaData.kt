package com.application.zomato.gooutandroid.home.header

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Data class for holding the home header snippet and the pinned item background image.
*/
data class HomeHeaderMediaData(
        val headerSnippet: UniversalRvData? = null,
        val pinnedItemBackgroundImageData: ImageData? = null
) : Serializable
