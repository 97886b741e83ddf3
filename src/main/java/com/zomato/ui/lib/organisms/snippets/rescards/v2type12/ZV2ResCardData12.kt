/*
 * Holds the view data for one restaurant card. setFromNetworkData fills it from a
 * V2RestaurantCardDataType12 object in three steps. It first takes the raw fields, then builds the
 * z-prefixed text, image and icon models on the top, bottom, per-item and additional-info
 * containers. Last, it extracts base tracking data for the card and its additional info.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

open class ZV2ResCardData12(
    var titleData: ZTextData? = null,
    var subtitleData: ZTextData? = null,
    var subtitleButtonData: ButtonData? = null,
    override var bgColor: ColorData? = null,
    override var gradientColorData: GradientColorData? = null,
    var ratingContainerData: RatingContainerData? = null,
    var bottomContainerItems: List<BottomContainerData>? = null,
    var bottomContainerData: BottomContainerData? = null,
    var topContainerData: TopContainerData? = null,
    var bgMedia: Media? = null,
    var nudgeInfoData: NudgeInfoData? = null,
    var additionalInfoData: BottomContainerData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var infoContainerData: BottomContainerData? = null,
    // What a screen reader says for the card.
    var contentDescription: AccessibilityVoiceOverData? = null,
) : BaseSnippetData(), BackgroundColorHolder, GradientDataItem, UniversalRvData, LayoutConfigProvider {
    /**
     * Each call overwrites every field assigned below, with null where data has none.
     * layoutConfigData and contentDescription are not touched and keep their current values.
     */
    fun setFromNetworkData(
        data: V2RestaurantCardDataType12
    ) {
        titleData = ZTextData.build(48, titleData = data.titleData)
        subtitleData = ZTextData.build(2, titleData = data.subtitleData)
        subtitleButtonData = data.subtitleButtonData
        bgColor = data.bgColor
        gradientColorData = data.gradientColorData
        ratingContainerData = data.ratingContainerData
        bottomContainerData = data.bottomContainerData
        bottomContainerItems = data.bottomContainerItems
        topContainerData = data.topContainerData
        bgMedia = data.bgMedia
        nudgeInfoData = data.nudgeInfoData
        additionalInfoData = data.additionalInfoData
        shouldRemoveOffset = data.shouldRemoveOffset
        // The top container builds its display models from its own raw imageData and titleData.
        topContainerData?.let {
            it.zImageData = ZImageData.fromImageData(it.imageData)
            it.zTitleData = ZTextData.build(12, titleData = it.titleData)
        }
        bottomContainerData?.let {
            // These three fields are set whether or not the raw title, prefix image or suffix icon
            // exists, so each gets whatever the builder returns for a missing value.
            it.zTextData = ZTextData.build(12, titleData = data.bottomContainerData?.titleData)
            it.zPrefixImageData = ZImageData.fromImageData(data.bottomContainerData?.prefixImageData)
            it.zSuffixIconData = ZIconData.createWithDefaults(data.bottomContainerData?.suffixIconData)
        }
        // Each item is matched to the entry at the same index in data.bottomContainerItems.
        // getOrNull yields null instead of throwing when that list is null or shorter.
        bottomContainerItems?.forEachIndexed { index, it ->
            it.zTextData =
                ZTextData.build(12, titleData = data.bottomContainerItems?.getOrNull(index)?.titleData)
            // Unlike the single bottom container, the prefix and suffix models here are assigned
            // only when the raw value exists. For example, an item with no suffixIconData keeps
            // whatever zSuffixIconData it already had.
            data.bottomContainerItems?.getOrNull(index)?.prefixImageData?.let { _ ->
                it.zPrefixImageData = ZImageData.fromImageData(
                    data.bottomContainerItems?.getOrNull(index)?.prefixImageData
                )
            }
            data.bottomContainerItems?.getOrNull(index)?.suffixIconData?.let { _ ->
                it.zSuffixIconData = ZIconData.createWithDefaults(
                    data.bottomContainerItems?.getOrNull(index)?.suffixIconData
                )
            }
        }
        // Built the same unconditional way as the single bottom container.
        additionalInfoData?.let {
            it.zTextData = ZTextData.build(12, titleData = data.additionalInfoData?.titleData)
            it.zPrefixImageData = ZImageData.fromImageData(data.additionalInfoData?.prefixImageData)
            it.zSuffixIconData = ZIconData.createWithDefaults(data.additionalInfoData?.suffixIconData)
        }
        // infoContainer is stored as is, and no display models are built for it.
        infoContainerData = data.infoContainer

        // Extracting base tracking data for the card and its additional info
        extractAndSaveBaseTrackingData(data)
        // Tracking data for the additional-info block is extracted separately, and only when the
        // raw block is non-null.
        data.additionalInfoData?.let {
            extractAndSaveBaseTrackingData(it)
        }
    }
}
