/*
 * Turns a network snippet payload into UI-ready snippet data. Raw text fields are wrapped in
 * ZTextData with a fixed size code and the default text color attribute. Images, ratings, media,
 * gradients, tags and click actions pass through unchanged. The companion factory first builds the
 * optional top container, then the main object, then copies base tracking data from the payload
 * onto the result, so an instance made directly with the constructor skips that tracking step.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

/**
 * Every field defaults to null, so code that renders this data has to cope with any section being
 * absent; clickAction and secondaryClickActions override members of InteractiveBaseSnippetData.
 */
data class ZV3ImageTextSnippetDataType40(
    val topContainerData: ZV3Type40TopContainerData? = null,
    val topTitle: ZTextData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val image: ImageData? = null,
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    val mediaCarousel: List<MediaSnippetType1Data>? = null,
    val bgGradient: GradientColorData? = null,
    val topTagsData: List<TagData>? = null,
    val bottomTagsData: List<TagData>? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper {
    companion object {
        fun fromNetworkData(networkData: V3ImageTextSnippetDataType40): ZV3ImageTextSnippetDataType40 {
            // The top container is null when the payload has none; otherwise its title is built at
            // size code 22, and its gradient and separator are passed through unchanged.
            val topContainer = if (networkData.topContainerData == null) null else {
                ZV3Type40TopContainerData(
                    ZTextData.build(
                        zTextSizeData = 22,
                        textData = networkData.topContainerData.titleData,
                        textColorAttr = R.attr.color_text_default
                    ),
                    networkData.topContainerData.bgGradient,
                    networkData.topContainerData.separator
                )
            }
            // The size codes differ by role: topTitle uses 11, title uses 24 and all three
            // subtitles use 21, while every text shares the color_text_default attribute.
            return ZV3ImageTextSnippetDataType40(
                topContainerData = topContainer,
                topTitle = ZTextData.build(
                    zTextSizeData = 11,
                    textData = networkData.topTitle,
                    textColorAttr = R.attr.color_text_default
                ),
                titleData = ZTextData.build(
                    zTextSizeData = 24,
                    textData = networkData.titleData,
                    textColorAttr = R.attr.color_text_default
                ),
                subtitleData = ZTextData.build(
                    zTextSizeData = 21,
                    textData = networkData.subtitleData,
                    textColorAttr = R.attr.color_text_default
                ),
                subtitle2Data = ZTextData.build(
                    zTextSizeData = 21,
                    textData = networkData.subtitle2Data,
                    textColorAttr = R.attr.color_text_default
                ),
                subtitle3Data = ZTextData.build(
                    zTextSizeData = 21,
                    textData = networkData.subtitle3Data,
                    textColorAttr = R.attr.color_text_default
                ),
                image = networkData.imageData,
                ratingSnippetItemData = networkData.ratingSnippetItemData,
                mediaCarousel = networkData.mediaCarousel,
                bgGradient = networkData.bgGradient,
                topTagsData = networkData.topTags,
                bottomTagsData = networkData.bottomTags,
                clickAction = networkData.clickAction,
                secondaryClickActions = networkData.secondaryClickActions,
            ).apply {
                // Runs inside apply on the new instance, so the tracking data read from
                // networkData is saved onto the object that is returned.
                extractAndSaveBaseTrackingData(networkData)
            }
        }
    }
}
