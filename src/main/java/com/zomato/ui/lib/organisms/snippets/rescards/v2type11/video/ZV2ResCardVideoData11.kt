/*
 * Holds the display state for the video variant of the type-11 restaurant card and fills it from a
 * V2RestaurantCardDataType11 network model. setFromNetworkData turns the network title and
 * subtitles into styled ZTextData. It takes the video from the first media carousel entry and
 * copies the other card fields across unchanged. The base-card interface members such as title,
 * imageData and rating are fixed at null. The text this card shows is carried in titleData,
 * subtitleData, subtitle2Data and subtitle3Data instead.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video

import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.V2RestaurantCardDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11
import java.io.Serializable

/**
 * videoData is the only constructor value. It stays null unless a caller passes one or
 * setFromNetworkData finds a video.
 */
class ZV2ResCardVideoData11(
    var videoData: NetworkVideoData? = null,
) : ZV2ResCardData11(), Serializable, ZResCardBaseData, UniversalRvData, LifecycleStateListenerData, CompletelyVisibleScrollListener {

    override var layoutConfigData: LayoutConfigData = LayoutConfigData()

    override val isAd: Boolean? = null
    override val imageData: ImageData? = null
    override val subtitle: TextData? = null
    override val title: TextData? = null
    override val infoTitle: TextData? = null
    override val rightBottomFeatureImage: ImageData? = null
    override val rating: RatingData? = null
    /**
     * borderColor and bgColor are vars, unlike the vals above, so they can be assigned later; both
     * start as null.
     */
    override var borderColor: ColorData? = null
    override var bgColor: ColorData? = null

    /**
     * Ignores dataId and returns the single toggle button copied from topRightToggleButton, or
     * null if none was copied.
     */
    override fun getToggleButton(dataId: String?): ToggleButtonData? {
        return rightToggleButton
    }

    /**
     * Each call overwrites every field it assigns, so calling it again fully replaces the card's
     * earlier network state. This includes resetting videoData to null when the new model has no
     * video.
     */
    fun setFromNetworkData(data: V2RestaurantCardDataType11) {
        // The title is white, capped at two lines, ellipsized at the end, with line spacing
        // tightened to 0.86.
        titleData =
            ZTextData.build(
                title = data.title,
                ttd = 58,
                color = R.color.sushi_white,
                maxLines = 2,
                ellipsize = TextUtils.TruncateAt.END,
                lineSpacingMultiplier = 0.86f,
            )

        // Line counts fall back when the server sends none. subtitle and subtitle2 default to one
        // line and subtitle3 to three; for example, a subtitle3 with null maxLines gets 3.
        subtitleData =
            ZTextData.build(
                title = data.subtitle,
                ttd = 2,
                color = R.color.sushi_grey_200,
                maxLines = data.subtitle?.maxLines ?: 1,
                ellipsize = TextUtils.TruncateAt.END,
            )

        subtitle2Data =
            ZTextData.build(
                title = data.subtitle2,
                ttd = 23,
                color = R.color.sushi_grey_800,
                maxLines = data.subtitle2?.maxLines ?: 1,
                ellipsize = TextUtils.TruncateAt.END,
            )

        subtitle3Data =
            ZTextData.build(
                title = data.subtitle3,
                ttd = 2,
                color = R.color.sushi_white,
                maxLines = data.subtitle3?.maxLines ?: 3,
                ellipsize = TextUtils.TruncateAt.END,
            )

        // Only index 0 of the carousel is read. A null carousel, an empty list, or a first item
        // whose media is not NetworkVideoData all yield null through getOrNull and the safe cast.
        videoData = data.mediaCarousel?.getOrNull(0)?.mediaContent?.mediaData as? NetworkVideoData

        // These fields are copied with no defaults, so a null in the network model replaces any
        // earlier value.
        topLeftImageData = data.topLeftImageData
        topLeftTag = data.topLeftTag
        ratingSnippetItemData = data.ratingSnippetItemData
        rightToggleButton = data.topRightToggleButton
        verticalSubtitles = data.verticalSubtitles
        clickAction = data.clickAction
        isInActive = data.isInActive
        borderAnimYFactor = data.borderAnimYFactor
        shouldAnimateBorder = data.shouldAnimateBorder
        border = data.border
        contentDescription = data.contentDescription
        expandableContainerData = data.expandableContainerData
        // Base tracking data is extracted last, from the same network model.
        extractAndSaveBaseTrackingData(data)
    }
}
