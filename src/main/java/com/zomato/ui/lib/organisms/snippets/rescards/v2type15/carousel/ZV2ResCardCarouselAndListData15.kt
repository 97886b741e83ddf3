/*
 * Holds the display state for a restaurant card that shows a media carousel together with
 * horizontal lists of items, and fills that state from one network response. The class takes a few
 * values in its constructor, but setFromNetworkData is the main entry point: it copies or converts
 * every field of a V2RestaurantCardDataType15 onto the inherited card properties, and it
 * overwrites the constructor values along the way. Text fields are wrapped through
 * ZTextData.fromTextData with a fixed ellipsis and a default line count. The infoitems field
 * always ends up as a one-element list, and the HorizontalRvData inside it holds a null list when
 * the titles are not a MutableList.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.text.TextUtils
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.CarouselDataProvider
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2RestaurantCardDataType15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.ZV2ResCardData15
import java.io.Serializable

/**
 * The imageData, mediaCarousel and ratingSnippetItemData arguments are plain parameters that only
 * seed the overriding properties declared below, so setFromNetworkData can later replace them.
 */
class ZV2ResCardCarouselAndListData15 constructor(
    imageData: ImageData? = null,
    mediaCarousel: List<MediaSnippetType1Data>? = null,
    ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    override var enableScrolling: Boolean? = null,
    var items: List<UniversalRvData>? = null,
    var infoitems: List<UniversalRvData>? = null) : ZV2ResCardData15(), Serializable, UniversalRvData, LifecycleStateListenerData, CompletelyVisibleScrollListener, CarouselDataProvider {

    /**
     * These carousel and pager fields start as null and are not set in this class. They hold state
     * that is written from outside.
     */
    override var carouselData: ZCarouselGalleryRvData? = null
    override var currentSelectedPage: Int? = null
    override var nextSelectedPage: Int? = null
    override var pagerScrollState: Int? = null
    override var imageData: ImageData? = imageData
    override var mediaCarousel: List<MediaSnippetType1Data>? = mediaCarousel
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = ratingSnippetItemData
    var isPreloadProcessCompleted: Boolean = false
    override var lastPageDependentDataPosition: Int? = null
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()

    /**
     * The engagementElementContext argument is ignored. Every caller gets the same
     * rightToggleButton, which setFromNetworkData takes from topRightToggleButton.
     */
    override fun getToggleButton(engagementElementContext: String?): ToggleButtonData? = rightToggleButton

    fun setFromNetworkData(data: V2RestaurantCardDataType15) {

        // When the title does not supply maxLines, the title allows 3 lines; the subtitle fields
        // below fall back to 1 line.
        titleData = ZTextData.fromTextData(46, data.title, maxLines = data.title?.maxLines ?: 3,
            ellipsize = TextUtils.TruncateAt.END, lineSpacing = 0.86f)

        subtitleData = ZTextData.fromTextData(2, data.subtitle, maxLines = data.subtitle?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END)

        // the prefix image width is used for both sides
        subtitle1ImageData = ZImageData.fromImageData(data.subtitle?.prefixImage,
            dimension = SimpleImageDimension(
                data.subtitle?.prefixImage?.width?.let { ViewUtils2.toPixels(it) } ?: Int.MIN_VALUE,
                data.subtitle?.prefixImage?.width?.let { ViewUtils2.toPixels(it) } ?: Int.MIN_VALUE))

        subtitle2Data = ZTextData.fromTextData(2, data.subtitle2Data, maxLines = data.subtitle2Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END)

        // The three top-container texts are forced to the white colour attribute, whatever colour
        // the network data gives.
        topTitleData = ZTextData.fromTextData(21, data.topContainerData?.titleData, color = R.attr.color_base_white,
            maxLines = data.topContainerData?.titleData?.maxLines ?: 1, ellipsize = TextUtils.TruncateAt.END)

        topSubtitleData = ZTextData.fromTextData(42, data.topContainerData?.subtitleData, color = R.attr.color_base_white,
            maxLines = data.topContainerData?.subtitleData?.maxLines ?: 1, ellipsize = TextUtils.TruncateAt.END)

        topSubtitle2Data = ZTextData.fromTextData(22, data.topContainerData?.subtitle2Data, color = R.attr.color_base_white,
            maxLines = data.topContainerData?.subtitle2Data?.maxLines ?: 1, ellipsize = TextUtils.TruncateAt.END)

        subtitle3Data = ZTextData.fromTextData(2, data.subtitle3Data, maxLines = data.subtitle3Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END)

        subtitle4Data = ZTextData.fromTextData(2, data.subtitle4Data, maxLines = data.subtitle4Data?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END)

        // Unlike the other subtitles, no maxLines is passed here, so the line limit comes from the
        // default of fromTextData.
        bottomSubtitleData = ZTextData.fromTextData(2, data.bottomSubtitleData, ellipsize = TextUtils.TruncateAt.END)

        // Subtitles 5 and 6 and the image top-container title use the secondary text colour.
        subtitle5Data = ZTextData.fromTextData(2, data.subtitle5Data, color = R.attr.color_text_secondary,
            maxLines = data.subtitle5Data?.maxLines ?: 1, ellipsize = TextUtils.TruncateAt.END)

        subtitle6Data = ZTextData.fromTextData(2, data.subtitle6Data, color = R.attr.color_text_secondary,
            maxLines = data.subtitle6Data?.maxLines ?: 1, ellipsize = TextUtils.TruncateAt.END)


        // The image top container is a separate object from topContainerData. Its title, its
        // background image and its tile prefix image are read from it separately, further down.
        topContainerTitleData = ZTextData.fromTextData(2, data.imageTopContainerData?.titleData,
            color = R.attr.color_text_secondary, maxLines = data.imageTopContainerData?.titleData?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END)

        bottomImageData = data.bottomImageData

        topLeftImageData = data.topLeftImageData

        bottomSeparatorData = data.bottomSeparator

        railTopSeparatorData = data.topSeparator

        // Items are built only when both snippetResultObject and v.a are non-null; otherwise items
        // becomes null. The single result object is wrapped in a one-element list before it is
        // passed to ChatSdkInitConfig.buildItems.
        items = data.snippetResultObject?.let { r -> v.a?.let { ChatSdkInitConfig.buildItems(it, listOf(r)) } }
        // Only the first HorizontalRvData found in the built items has its initial spacing turned
        // off. Any later ones keep their own setting.
        items?.find { it is HorizontalRvData }?.let { it as? HorizontalRvData }?.apply {
            addInitialSpacing = false
        }

        // the titles are handed over only when they already form a mutable list
        @Suppress("UNCHECKED_CAST")
        infoitems = listOf(HorizontalRvData(data.bottomHorizontalCarouselTitles as? MutableList<UniversalRvData>).apply { this.addInitialSpacing = false } )

        bgGradientColorData = data.bgGradient

        topGradientColorData = data.topContainerData?.bgGradient

        // These three assignments replace the values given to the constructor, even when the
        // network data holds null.
        imageData = data.imageData

        mediaCarousel = data.mediaCarousel

        ratingSnippetItemData = data.ratingSnippetItemData

        rightToggleButton = data.topRightToggleButton

        clickAction = data.clickAction
        inActive = data.isInActive

        border = data.border

        topSeparatorData = data.topContainerData?.separator

        circularIconData = data.circularIconData

        contentDescription = data.contentDescription

        id = data.id

        topContainerImageData = data.imageTopContainerData?.bgImageData

        topContainerTilePrefixImageData = data.imageTopContainerData?.imageData

        // Receives the raw network object after all display fields have been set.
        extractAndSaveBaseTrackingData(data)
    }

}
