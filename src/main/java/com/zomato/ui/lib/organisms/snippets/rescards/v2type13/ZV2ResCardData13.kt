package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData

/**
 * Card data for the type-13 restaurant card. Every field is null until setFromNetworkData fills
 * it from the server data, with the info items and bottom items in their display forms.
 */
open class ZV2ResCardData13(
    var imageData: ImageData? = null,
    var leftImageData: ImageData? = null,
    var ratingContainerData: RatingContainerData? = null,
    var rightBlock: BlockContainerData? = null,
    var infoItems: List<ZInfoItemData>? = null,
    var infoItemsConfigData: InfoItemsConfigData? = null,
    var bgMedia: Media? = null,
    var bottomItems: List<ImageTitleWithGradientData>? = null,
    var bottomItemsConfigData: BottomItemsConfigData? = null,
    var cornerRadius: Int? = null,
    var contentDescription: AccessibilityVoiceOverData? = null,
    var bottomContainerWidth: Int? = null,
) : BaseSnippetData(), UniversalRvData {

    /** Copies the server data, sharing its nested objects, and takes over its tracking data. */
    fun setFromNetworkData(snippetData: V2RestaurantCardDataType13) {
        imageData = snippetData.imageData
        leftImageData = snippetData.leftImageData
        ratingContainerData = snippetData.ratingContainerData
        rightBlock = snippetData.rightBlock
        infoItems = snippetData.infoItems?.map { ZInfoItemData.fromNetworkData(it) }
        infoItemsConfigData = snippetData.infoItemsConfigData
        bgMedia = snippetData.bgMedia
        bottomItems = snippetData.bottomItems
        // The bottom items are shared with the server data; their display forms are built here.
        bottomItems?.forEach {
            it.zImageData = ZImageData.fromImageData(it.imageData)
            it.zTitleData = ZTextData.build(12, titleData = it.titleData)
            it.zSubtitle = ZTextData.build(12, titleData = it.subtitleData)
        }
        bottomItemsConfigData = snippetData.bottomItemsConfigData
        cornerRadius = snippetData.cornerRadius
        contentDescription = snippetData.contentDescription
        bottomContainerWidth = snippetData.bottomContainerWidth
        shouldRemoveOffset = snippetData.shouldRemoveOffset
        extractAndSaveBaseTrackingData(snippetData)
    }
}
