/*
 * Carries the state for a restaurant card with a media carousel. It extends ZV2ResCardData11 with
 * the media list, gallery data, pager page bookkeeping and a scrolling flag, and it implements the
 * RecyclerView, lifecycle and visibility listener interfaces so that renderer payloads can reach
 * it. Constructor arguments are copied into properties in init. setFromNetworkData later
 * overwrites text, media and display fields from a V2RestaurantCardDataType11.
 * CarouselGalleryListener writes enableScrolling and carouselData.shouldAutoScroll on this object
 * while the card is shown.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.CarouselDataProvider
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.V2RestaurantCardDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ZV2ResCardData11
import java.io.Serializable

class ZV2ResCardCarouselData11(
    imageData: ImageData? = null,
    mediaCarousel: List<MediaSnippetType1Data>? = null,
    ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    enableScrolling: Boolean? = null
) : ZV2ResCardData11(),
    Serializable,
    UniversalRvData,
    LifecycleStateListenerData,
    CompletelyVisibleScrollListener,
    CarouselDataProvider {
    /**
     * These properties start as null and are declared before init, so init runs after them and
     * replaces the nulls with the constructor arguments; the constructor parameters are not
     * properties themselves.
     */
    override var imageData: ImageData? = null
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    override var carouselData: ZCarouselGalleryRvData? = null
    var mediaCarousel: List<MediaSnippetType1Data>? = null
    var pagerScrollState: Int? = null
    override var currentSelectedPage: Int? = null
    var nextSelectedPage: Int? = null
    var lastPageDependentDataPosition: Int? = null
    var isPreloadProcessCompleted = false
    var enableScrolling: Boolean? = null

    /**
     * This property has no initialiser; Kotlin accepts it because the init block below always
     * assigns a fresh LayoutConfigData.
     */
    override var layoutConfigData: LayoutConfigData

    /**
     * The id is ignored: every id gets the same rightToggleButton, which may be null.
     */
    override fun getToggleButton(id: String?): ToggleButtonData? {
        return rightToggleButton
    }

    init {
        this.imageData = imageData
        this.mediaCarousel = mediaCarousel
        this.ratingSnippetItemData = ratingSnippetItemData
        this.enableScrolling = enableScrolling
        this.layoutConfigData = LayoutConfigData()
    }

    /**
     * Overwrites this object in place. Fields the network data leaves null become null here too,
     * so an imageData passed to the constructor survives only if data.imageData is also set.
     * carouselData and the pager fields are not touched.
     */
    fun setFromNetworkData(data: V2RestaurantCardDataType11) {
        // The title uses a fixed two-line limit and a tighter 0.86 line spacing, while both
        // subtitles take maxLines from their own data and fall back to 1.
        titleData = ZTextData.Companion.build(
            58,
            data.title,
            maxLines = 2,
            ellipsize = TextUtils.TruncateAt.END,
            textColorResource = R.color.sushi_white,
            lineSpacingMultiplier = 0.86f
        )
        subtitleData = ZTextData.Companion.build(
            2,
            data.subtitle,
            maxLines = data.subtitle?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END,
            textColorResource = R.color.sushi_grey_200
        )
        subtitle2Data = ZTextData.Companion.build(
            23,
            data.subtitle2,
            maxLines = data.subtitle2?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END,
            textColorResource = R.color.sushi_grey_800
        )
        imageData = data.imageData
        mediaCarousel = data.mediaCarousel
        topLeftImageData = data.topLeftImageData
        topLeftTag = data.topLeftTag
        ratingSnippetItemData = data.ratingSnippetItemData
        rightToggleButton = data.topRightToggleButton
        verticalSubtitles = data.verticalSubtitles
        clickAction = data.clickAction
        expandableContainerData = data.expandableContainerData
        isInActive = data.isInActive
        // This resets the flag from the network data, replacing any false written earlier by
        // CarouselGalleryListener on this same object.
        enableScrolling = data.enableScrolling
        shouldAnimateBorder = data.shouldAnimateBorder
        borderAnimYFactor = data.borderAnimYFactor
        border = data.border
        contentDescription = data.contentDescription
        // Called after every field above has been copied, with the same network object.
        extractAndSaveBaseTrackingData(data)
    }
}
