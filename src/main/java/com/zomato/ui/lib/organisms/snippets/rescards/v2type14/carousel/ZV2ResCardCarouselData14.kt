/*
 * Holds the bindable state for a type-14 restaurant card topped by a media carousel, joining the
 * base card fields with paging, scroll and preload flags. setFromNetworkData copies a
 * V2RestaurantCardDataType14 response into it, building white title and subtitle text and storing
 * the media list. Several mutable flags are written by view-side classes:
 * PreloadAdjacentImagesTask sets isPreloadProcessCompleted and the gallery listener clears
 * enableScrolling. So one instance carries carousel state across binds of the same data.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.CarouselDataProvider
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.V2RestaurantCardDataType14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.ZV2ResCardData14
import java.io.Serializable

/**
 * The list that the listener and preload task index through normalised positions; when it is null,
 * those lookups find nothing.
 */
class ZV2ResCardCarouselData14(
    var mediaCarousel: List<MediaSnippetType1Data>? = null
) : ZV2ResCardData14(), Serializable, UniversalRvData, CarouselDataProvider, CompletelyVisibleScrollListener,
    LifecycleStateListenerData{

    override var currentSelectedPage: Int? = null

    var nextSelectedPage: Int? = null

    override var carouselData: ZCarouselGalleryRvData? = null

    /**
     * Starts false, and PreloadAdjacentImagesTask sets it to true after running; nothing here
     * resets it.
     */
    var isPreloadProcessCompleted: Boolean = false

    var pagerScrollState: Int? = null

    var lastPageDependentDataPosition: Int? = null

    override var borderColor: ColorData? = null

    override var bgColor: ColorData? = null

    override var isInActive: Boolean? = null

    override var spanLayoutConfig: SpanLayoutConfig? = null

    /**
     * Nullable, so null stays distinct from false, and the gallery listener writes false on touch
     * and on item click.
     */
    var enableScrolling: Boolean? = null

    /**
     * Defaults to a fresh LayoutConfigData, so it is never null.
     */
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()

    override var title: TextData? = null

    override var subtitle: TextData? = null

    override var imageData: ImageData? = null

    override var infoTitle: TextData? = null

    override var isAd: Boolean? = null

    override var rating: RatingData? = null

    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null

    override var rightBottomFeatureImage: ImageData? = null

    override var rightToggleButton: ToggleButtonData? = null

    override var secondaryClickActions: List<ActionItemData>? = null

    fun setFromNetworkData(data: V2RestaurantCardDataType14) {
        // The title falls back to one line when the response gives no maxLines, and it is
        // ellipsised at the end.
        setTitleData(
            ZTextData.Companion.build(
                18,
                textData = data.title,
                textColor = R.color.sushi_white,
                maxLines = data.title?.maxLines ?: 1,
                truncateAt = TextUtils.TruncateAt.END
            )
        )

        // Differs from the title only in text type and in a two-line fallback.
        setSubtitleData(
            ZTextData.Companion.build(
                15,
                textData = data.subtitle,
                textColor = R.color.sushi_white,
                maxLines = data.subtitle?.maxLines ?: 2,
                truncateAt = TextUtils.TruncateAt.END
            )
        )
        separatorData = data.separatorData
        setLeftImageData(data.leftImageData)
        mediaCarousel = data.mediaCarousel
        setClickAction(data.clickAction)
        verticalSubtitles = data.verticalSubtitles
        gradient = data.gradient
        // These assignments go to this class's overrides, so the response values land in the
        // fields declared above.
        isInActive = data.isInActive
        spanLayoutConfig = data.spanLayoutConfig

        visibleCards = data.visibleCards
        ratingSnippetItemData = data.ratingSnippetItemData
        dummyBottomSubtitlesViewHeight = data.dummyBottomSubtitlesViewHeight
        // Base tracking data is taken from the same response after all display fields have been
        // copied.
        extractAndSaveBaseTrackingData(data)
    }
}
