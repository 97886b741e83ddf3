package com.zomato.ui.lib.organisms.snippets.rescards.v2type14

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/**
 * What every restaurant card v2 type 14 shows, whichever media it has: the styled title and
 * subtitle, the left image, the rating and vertical subtitles over a gradient, and the card's
 * tap. The video and carousel cards fill it from V2RestaurantCardDataType14.
 */
abstract class ZV2ResCardData14 : BaseSnippetData(), ZResCardBaseData {

    @set:JvmName("assignTitleData")
    var titleData: ZTextData? = null

    @set:JvmName("assignSubtitleData")
    var subtitleData: ZTextData? = null

    @set:JvmName("assignLeftImageData")
    var leftImageData: ImageData? = null

    private var cardClickAction: ActionItemData? = null

    // Set from the network data when the card is built.
    override var clickAction: ActionItemData?
        get() = cardClickAction
        set(value) {
            cardClickAction = value
        }

    var separatorData: SnippetConfigSeparator? = null
    var gradient: GradientColorData? = null
    var visibleCards: Float? = null
    var dummyBottomSubtitlesViewHeight: Int? = null

    override var verticalSubtitles: List<VerticalSubtitleListingData?>? = null
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    override var imageData: ImageData? = null
    override var bgColor: ColorData? = null
    override var borderColor: ColorData? = null
    override var isInActive: Boolean? = null

    open var spanLayoutConfig: SpanLayoutConfig? = null
    open var secondaryClickActions: List<ActionItemData>? = null

    // The first secondary action is the one a card's tap reports beside its main action.
    val secondaryClickAction: ActionItemData?
        get() = secondaryClickActions?.firstOrNull()
    open val layoutConfigData: LayoutConfigData? = null

    fun setTitleData(data: ZTextData?) {
        titleData = data
    }

    fun setSubtitleData(data: ZTextData?) {
        subtitleData = data
    }

    fun setLeftImageData(data: ImageData?) {
        leftImageData = data
    }

    @JvmName("assignClickAction")
    fun setClickAction(action: ActionItemData?) {
        cardClickAction = action
    }
}
