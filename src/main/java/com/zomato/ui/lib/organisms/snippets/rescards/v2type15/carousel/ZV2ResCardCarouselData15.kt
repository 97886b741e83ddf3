/*
 * Holds the display data and carousel paging state of a type-15 restaurant card whose image area
 * is a media carousel. Constructor arguments seed imageData, mediaCarousel, ratingSnippetItemData
 * and enableScrolling. setFromNetworkData then overwrites the first three, along with the text,
 * image and action fields inherited from ZV2ResCardData15, but leaves enableScrolling untouched.
 * The page fields start null and the preload flag starts false. The gallery listener later writes
 * enableScrolling, carouselData's auto-scroll flag and isPreloadProcessCompleted as the user
 * touches or clicks the carousel.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.CarouselDataProvider
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2RestaurantCardDataType15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.ZV2ResCardData15
import java.io.Serializable

class ZV2ResCardCarouselData15(
    imageData: ImageData? = null,
    mediaCarousel: List<MediaSnippetType1Data>? = null,
    ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    enableScrolling: Boolean? = null
) : ZV2ResCardData15(), UniversalRvData, LifecycleStateListenerData,
    CompletelyVisibleScrollListener, CarouselDataProvider, Serializable {

    /**
     * The listener turns off its shouldAutoScroll flag when an item is clicked; while this is
     * null, that write does nothing.
     */
    override var carouselData: ZCarouselGalleryRvData? = null
    override var currentSelectedPage: Int? = null
    override var imageData: ImageData? = imageData
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = ratingSnippetItemData
    override var nextSelectedPage: Int? = null
    override var pagerScrollState: Int? = null
    override var mediaCarousel: List<MediaSnippetType1Data>? = mediaCarousel
    /**
     * Nullable, so null means no value was given; the listener sets it false on any touch or item
     * click.
     */
    override var enableScrolling: Boolean? = enableScrolling
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()

    /**
     * Starts false and is set true only from the listener's posted item-click step.
     */
    var isPreloadProcessCompleted = false
    override var lastPageDependentDataPosition :Int? = null

    // The tag is ignored; this card only has the top right toggle button.
    override fun getToggleButton(tag: String?): ToggleButtonData? = rightToggleButton

    /**
     * Maps the network card data onto this snippet's display data.
     */
    fun setFromNetworkData(data: V2RestaurantCardDataType15) {
        // The title gets its own style: text type 46, black, up to three lines when the server
        // gives no maxLines, and line spacing tightened to 0.86.
        titleData = ZTextData.create(
            textDataType = 46,
            textData = data.title,
            color = R.color.color_black,
            maxLines = data.title?.maxLines ?: 3,
            ellipsize = TextUtils.TruncateAt.END,
            lineSpacingMultiplier = 0.86f
        )
        subtitleData = ZTextData.create(
            textDataType = 2,
            textData = data.subtitle,
            color = R.color.sushi_grey_700,
            maxLines = data.subtitle?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // Width and height both come from the prefix image's width in dp converted to px, so a
        // width of 16 gives a square icon; with no image or no width, both sides are
        // Int.MIN_VALUE.
        subtitle1ImageData = ZImageData.fromImageData(
            data.subtitle?.prefixImage,
            dimension = SimpleImageDimension(
                data.subtitle?.prefixImage?.width?.dpToPx() ?: Int.MIN_VALUE,
                data.subtitle?.prefixImage?.width?.dpToPx() ?: Int.MIN_VALUE)
        )

        // Subtitle rows 2, 3 and 4 share one style: type 2, grey 700, and one line unless the
        // source sets maxLines.
        subtitle2Data = ZTextData.create(
            textDataType = 2,
            textData = data.subtitle2Data,
            color = R.color.sushi_grey_700,
            maxLines = data.subtitle2Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // The three top container texts are drawn in white, and each falls back to one line.
        topTitleData = ZTextData.create(
            textDataType = 21,
            textData = data.topContainerData?.titleData,
            color = R.color.sushi_white,
            maxLines = data.topContainerData?.titleData?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        topSubtitleData = ZTextData.create(
            textDataType = 42,
            textData = data.topContainerData?.subtitleData,
            color = R.color.sushi_white,
            maxLines = data.topContainerData?.subtitleData?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        topSubtitle2Data = ZTextData.create(
            textDataType = 22,
            textData = data.topContainerData?.subtitle2Data,
            color = R.color.sushi_white,
            maxLines = data.topContainerData?.subtitle2Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        subtitle3Data = ZTextData.create(
            textDataType = 2,
            textData = data.subtitle3Data,
            color = R.color.sushi_grey_700,
            maxLines = data.subtitle3Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        subtitle4Data = ZTextData.create(
            textDataType = 2,
            textData = data.subtitle4Data,
            color = R.color.sushi_grey_700,
            maxLines = data.subtitle4Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // Subtitles 5 and 6 take their color from the theme attribute color_text_secondary through
        // colorResource, rather than from a fixed color resource.
        subtitle5Data = ZTextData.create(
            textDataType = 2,
            textData = data.subtitle5Data,
            colorResource = R.attr.color_text_secondary,
            maxLines = data.subtitle5Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        subtitle6Data = ZTextData.create(
            textDataType = 2,
            textData = data.subtitle6Data,
            colorResource = R.attr.color_text_secondary,
            maxLines = data.subtitle6Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // Unlike the other texts, no maxLines is passed here, so the line limit is whatever create
        // uses by default.
        bottomSubtitleData = ZTextData.create(
            textDataType = 2,
            textData = data.bottomSubtitleData,
            color = R.color.sushi_grey_700,
            ellipsize = TextUtils.TruncateAt.END
        )

        // Read from imageTopContainerData, not topContainerData; the two are separate containers
        // in the network data.
        topContainerTitleData = ZTextData.create(
            textDataType = 2,
            textData = data.imageTopContainerData?.titleData,
            colorResource = R.attr.color_text_secondary,
            maxLines = data.imageTopContainerData?.titleData?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END
        )

        // Plain copies: a null in the network data replaces any value already held, since nothing
        // is merged.
        bottomImageData = data.bottomImageData
        topLeftImageData = data.topLeftImageData
        bottomSeparatorData = data.bottomSeparator
        railTopSeparatorData = data.topSeparator
        bgGradientColorData = data.bgGradient
        topGradientColorData = data.topContainerData?.bgGradient
        imageData = data.imageData
        // The list replaced here is what the preload task and the listener's click tracking index
        // into.
        mediaCarousel = data.mediaCarousel
        ratingSnippetItemData = data.ratingSnippetItemData
        rightToggleButton = data.topRightToggleButton
        clickAction = data.clickAction
        isInActive = data.isInActive
        border = data.border

        // topSeparatorData is the top container's separator, distinct from railTopSeparatorData
        // set above from data.topSeparator.
        topSeparatorData = data.topContainerData?.separator
        circularIconData = data.circularIconData
        contentDescription = data.contentDescription
        id = data.id
        topContainerImageData = data.imageTopContainerData?.bgImageData
        topContainerTilePrefixImageData = data.imageTopContainerData?.imageData

        // Runs last, after every display field has been copied.
        extractAndSaveBaseTrackingData(data)
    }
}
