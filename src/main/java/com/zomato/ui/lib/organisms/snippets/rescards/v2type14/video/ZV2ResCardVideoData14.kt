/*
 * Holds the display state for a restaurant card that shows a video, filled from a network model by
 * setFromNetworkData. That method builds styled white title and subtitle text and copies layout,
 * rating, gradient and click fields. It takes the video from the first media carousel entry, and
 * only when that entry is a NetworkVideoData. The overridden properties satisfy the card base
 * interfaces; apart from layoutConfigData they start null, and several are never assigned here.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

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
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.V2RestaurantCardDataType14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.ZV2ResCardData14
import java.io.Serializable

class ZV2ResCardVideoData14(
    var videoData: NetworkVideoData? = null
) : ZV2ResCardData14(), Serializable, ZResCardBaseData, UniversalRvData, LifecycleStateListenerData, CompletelyVisibleScrollListener {

    override var spanLayoutConfig: SpanLayoutConfig? = null
    override var bgColor: ColorData? = null
    override var borderColor: ColorData? = null
    override var imageData: ImageData? = null
    override var isInActive: Boolean? = null
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null

    override var title: TextData? = null
    override var infoTitle: TextData? = null
    override var subtitle: TextData? = null
    override var rightBottomFeatureImage: ImageData? = null
    /**
     * Unlike the other overrides this is a val holding a fresh LayoutConfigData, so it is never
     * null.
     */
    override val layoutConfigData = LayoutConfigData()

    override var rating: RatingData? = null
    /**
     * Fixed at null, so this card never reports itself as an ad.
     */
    override val isAd: Boolean? = null
    override var rightToggleButton: ToggleButtonData? = null
    override var secondaryClickActions: List<ActionItemData>? = null

    fun setFromNetworkData(data: V2RestaurantCardDataType14) {
        // Text goes into titleData from the base class, not the overridden title property, which
        // stays null. Without maxLines from the network the title is one line, ellipsized at the
        // end.
        titleData = ZTextData.build(
            type = 18,
            textData = data.title,
            max_lines = data.title?.maxLines ?: 1,
            ellipsize = TextUtils.TruncateAt.END,
            color_res = R.color.sushi_white
        )

        // Subtitle lines default to 2 when the network subtitle gives no maxLines.
        subtitleData = ZTextData.build(
            type = 15,
            textData = data.subtitle,
            max_lines = data.subtitle?.maxLines ?: 2,
            ellipsize = TextUtils.TruncateAt.END,
            color_res = R.color.sushi_white
        )

        separatorData = data.separatorData
        leftImageData = data.leftImageData
        // Only entry 0 is read. An empty or null carousel, or media of another type, leaves
        // videoData null rather than throwing, because of getOrNull and the safe cast.
        videoData =data.mediaCarousel?.getOrNull(0)?.mediaContent?.mediaData as? NetworkVideoData
        clickAction = data.clickAction
        verticalSubtitles = data.verticalSubtitles
        gradient = data.gradient
        isInActive = data.isInActive
        spanLayoutConfig = data.spanLayoutConfig
        visibleCards = data.visibleCards
        dummyBottomSubtitlesViewHeight = data.dummyBottomSubtitlesViewHeight
        ratingSnippetItemData = data.ratingSnippetItemData
        // Receives the whole network model to save base tracking data.
        extractAndSaveBaseTrackingData(data)
    }
}
