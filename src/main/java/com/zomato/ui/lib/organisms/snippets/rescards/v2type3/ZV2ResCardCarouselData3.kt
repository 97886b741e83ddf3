package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageDataHolder
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data

data class ZV2ResCardCarouselData3(
    override var imageData: ImageData? = null
) : ZV2ResCardData3(), ImageDataHolder {
    // Set once the images beside the shown card have been preloaded for this data; the same flag
    // as the base's isPreloadProcessCompleted, which the views read.
    @set:JvmName("setPreloadProcessCompletedAlias")
    var preloadProcessCompleted: Boolean
        get() = isPreloadProcessCompleted
        set(value) { isPreloadProcessCompleted = value }

    /**
     * Runs the base mapping first, then overwrites info items and image from the same network
     * data.
     */
    override fun setFromNetworkData(data: V2RestaurantCardDataType3) {
        super.setFromNetworkData(data)
        // A failed cast passes null instead of throwing.
        setInfoItems(data.bottomHorizontalCarouselTitles as? MutableList<InfoRailType4Data>)
        imageData = data.imageData
    }
}
