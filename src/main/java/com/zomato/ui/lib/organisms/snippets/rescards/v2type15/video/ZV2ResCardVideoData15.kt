/*
 * Holds the display data of a restaurant card that can show a video, built from the network card
 * model. setFromNetworkData is the step that fills it. It wraps each text field with a fixed style
 * type, color and line limit, and assigns images, separators, gradients and actions as they
 * arrive. It also takes the video from the first carousel entry. Properties declared by both the
 * card base class and the shared res card interface are routed to the base class, so either view
 * of the object reads the same value.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video

import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2RestaurantCardDataType15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.ZV2ResCardData15
import java.io.Serializable

/**
 * The video can be passed at construction, but setFromNetworkData always overwrites it from the
 * carousel, even with null.
 */
class ZV2ResCardVideoData15(var videoData: NetworkVideoData? = null) : ZV2ResCardData15(), Serializable, ZResCardBaseData, UniversalRvData, LifecycleStateListenerData, CompletelyVisibleScrollListener {

    /**
     * The interface's own content fields start empty and setFromNetworkData never fills them. Card
     * content goes into the base class fields instead, for example titleData rather than title.
     */
    override val isAd: Boolean? = null
    override var bgColor: ColorData? = null
    override var borderColor: ColorData? = null
    override val imageData: ImageData? = null
    /**
     * Starts as a default config rather than null because the property type is not nullable.
     */
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()
    override val title: TextData? = null
    override val infoTitle: TextData? = null
    override val subtitle: TextData? = null
    override val rightBottomFeatureImage: ImageData? = null
    override val rating: RatingData? = null

    // Both the card base class and ZResCardBaseData declare these; the class's values are used.
    override var clickAction: ActionItemData?
        get() = super<ZV2ResCardData15>.clickAction
        set(value) {
            super<ZV2ResCardData15>.clickAction = value
        }
    override var isInActive: Boolean?
        get() = super<ZV2ResCardData15>.isInActive
        set(value) {
            super<ZV2ResCardData15>.isInActive = value
        }
    override var ratingSnippetItemData: List<RatingSnippetItemData>?
        get() = super<ZV2ResCardData15>.ratingSnippetItemData
        set(value) {
            super<ZV2ResCardData15>.ratingSnippetItemData = value
        }
    override var rightToggleButton: ToggleButtonData?
        get() = super<ZV2ResCardData15>.rightToggleButton
        set(value) {
            super<ZV2ResCardData15>.rightToggleButton = value
        }

    /**
     * The id is ignored. The card has only the right toggle, so any id returns it, or null when
     * none was set.
     */
    override fun getToggleButton(id: String?): ToggleButtonData? {
        return rightToggleButton
    }

    fun setFromNetworkData(data: V2RestaurantCardDataType15) {
        // Line limits fall back when the server sends none. A title with no maxLines, or no title
        // at all, gets 3 lines. Every subtitle and top text further down falls back to 1.
        titleData = ZTextData.create(
            type = 46,
            data = data.title,
            colorRes = R.color.color_black,
            maxLines = data.title?.maxLines ?: 3,
            // The kit's text data has no alpha, so the title's 0.86 alpha is not carried.
            ellipsize = TextUtils.TruncateAt.END
        )

        subtitleData = ZTextData.create(
            type = 2,
            data = data.subtitle,
            colorRes = R.color.sushi_grey_700,
            maxLines = data.subtitle?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // When the prefix image or its width is null, both dimensions are Int.MIN_VALUE. Otherwise
        // each side is the width passed through dpToPx.
        subtitle1ImageData = ZImageData.fromImageData(
            data.subtitle?.prefixImage,
            dimension = SimpleImageDimension(
                data.subtitle?.prefixImage?.width?.let { dpToPx(it) } ?: Int.MIN_VALUE,
                data.subtitle?.prefixImage?.width?.let { dpToPx(it) } ?: Int.MIN_VALUE
            )
        )

        subtitle2Data = ZTextData.create(
            type = 2,
            data = data.subtitle2Data,
            colorRes = R.color.sushi_grey_700,
            maxLines = data.subtitle2Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        subtitle3Data = ZTextData.create(
            type = 2,
            data = data.subtitle3Data,
            colorRes = R.color.sushi_grey_700,
            maxLines = data.subtitle3Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        subtitle4Data = ZTextData.create(
            type = 2,
            data = data.subtitle4Data,
            colorRes = R.color.sushi_grey_700,
            maxLines = data.subtitle4Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // Unlike the grey subtitles above, the fifth and sixth subtitles take their color from a
        // theme attribute, so they follow the active theme.
        subtitle5Data = ZTextData.create(
            type = 2,
            data = data.subtitle5Data,
            colorAttr = R.attr.color_text_secondary,
            maxLines = data.subtitle5Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        subtitle6Data = ZTextData.create(
            type = 2,
            data = data.subtitle6Data,
            colorAttr = R.attr.color_text_secondary,
            maxLines = data.subtitle6Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // The three top container texts are all white and differ only in style type and in the
        // source field they read.
        topTitleData = ZTextData.create(
            type = 21,
            data = data.topContainerData?.titleData,
            colorRes = R.color.sushi_white,
            maxLines = data.topContainerData?.titleData?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        topSubtitleData = ZTextData.create(
            type = 42,
            data = data.topContainerData?.subtitleData,
            colorRes = R.color.sushi_white,
            maxLines = data.topContainerData?.subtitleData?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        topSubtitle2Data = ZTextData.create(
            type = 22,
            data = data.topContainerData?.subtitle2Data,
            colorRes = R.color.sushi_white,
            maxLines = data.topContainerData?.subtitle2Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // No maxLines is passed here, so the bottom subtitle gets whatever default
        // ZTextData.create applies.
        bottomSubtitleData = ZTextData.create(
            type = 2,
            data = data.bottomSubtitleData,
            colorRes = R.color.sushi_grey_700,
            ellipsize = TextUtils.TruncateAt.END
        )

        topContainerTitleData = ZTextData.create(
            type = 2,
            data = data.imageTopContainerData?.titleData,
            colorAttr = R.attr.color_text_secondary,
            maxLines = data.imageTopContainerData?.titleData?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // These and the assignments below take the server values as they are, with no styling
        // applied.
        bottomImageData = data.bottomImageData
        bottomSeparatorData = data.bottomSeparator
        railTopSeparatorData = data.topSeparator
        // The first carousel item supplies the video, when its media is a network video.
        val mediaData = data.mediaCarousel?.let { getSafely(0, it) }?.mediaContent?.mediaData
        // A null carousel, or a first media item that is not a NetworkVideoData, leaves videoData
        // null and replaces any value given at construction.
        videoData = mediaData as? NetworkVideoData
        ratingSnippetItemData = data.ratingSnippetItemData
        rightToggleButton = data.topRightToggleButton
        clickAction = data.clickAction
        bgGradientColorData = data.bgGradient
        topGradientColorData = data.topContainerData?.bgGradient
        inActive = data.isInActive
        circularIconData = data.circularIconData
        topSeparatorData = data.topContainerData?.separator
        border = data.border
        contentDescription = data.contentDescription
        id = data.id
        // The whole carousel is kept as well, while only its first entry feeds videoData.
        mediaSnippetDataList = data.mediaCarousel
        topContainerImageData = data.imageTopContainerData?.bgImageData
        topContainerTilePrefixImageData = data.imageTopContainerData?.imageData
        // Base tracking data is taken from the same network model as the final step.
        extractAndSaveBaseTrackingData(data)
    }
}
