/*
 * Card data that runs the base mapping first, then sets its info items from the bottom carousel
 * titles and its video from the first media item.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import java.io.Serializable

class ZV2ResCardVideoData3(
    var videoData: NetworkVideoData? = null
) : ZV2ResCardData3(), Serializable {
    override fun setFromNetworkData(data: V2RestaurantCardDataType3) {
        super.setFromNetworkData(data)
        // The safe cast checks only that the value is a MutableList; its element types are not
        // checked at runtime, and any other type gives null.
        infoItems = data.bottomHorizontalCarouselTitles as? MutableList<InfoRailType4Data>

        // videoData is null when the carousel is missing or empty, or when its first item holds
        // something other than NetworkVideoData.
        videoData = data
            .mediaCarousel
            ?.let { AndroidUtils.getSafely(0, it) }
            ?.mediaContent
            ?.mediaData as? NetworkVideoData
    }
}
