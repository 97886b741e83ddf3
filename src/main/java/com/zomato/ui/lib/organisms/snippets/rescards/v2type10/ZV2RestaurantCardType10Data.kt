/*
 * Keeps what restaurant card type 10 binds, built from the server's V2RestaurantCardType10Data by
 * the companion's fromNetworkData. The card binder then fills in snippets. Through
 * ZResCardBaseData the shared card helper reads the fields overridden here. Fields not declared
 * here, such as title, subtitle and rating, fall back to that interface's null defaults, so the
 * helper shows nothing for them. snippets, ratingSize and currentAnimationState are mutable. The
 * card changes them after binding, and they stay on this object when it is bound again.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * What restaurant card type 10 binds: the server data plus the list built from its inner snippet
 * response (snippets; the response is kept so a collapsed list can expand later) and the toggle animation state the card writes back (3 running, 2 finished,
 * 0 cancelled), so a recycled card restores it.
 */
class ZV2RestaurantCardType10Data(
    val id: String? = null,
    override val imageData: ImageData? = null,
    val leftImage: ImageData? = null,
    val topContainer: TagData? = null,
    val topRightIcon: IconData? = null,
    override val rightToggleButton: ToggleButtonData? = null,
    val headerContainerData: HeaderContainerData? = null,
    val headerSeparator: SnippetConfigSeparatorType? = null,
    val labelsArray: List<TextData>? = null,
    val bottomContainer: BottomContainerData? = null,
    override val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    val subtitleTagData: TagData? = null,
    override val verticalSubtitles: List<VerticalSubtitleListingData?>? = null,
    val bottomButton: ButtonData? = null,
    override val clickAction: ActionItemData? = null,
    val secondaryClickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    val cornerRadius: Int? = null,
    override val isInActive: Boolean? = null,
    val contentDescription: AccessibilityVoiceOverData? = null,
    val snippetResponseData: SnippetResponseData? = null,
    var snippets: List<UniversalRvData>? = null,
    var ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_SIZE,
    override var currentAnimationState: Int = 0,
) : BaseSnippetData(), UniversalRvData, ZResCardBaseData, VerticalSubtitlesProvider, ResAnimationStateHolder {

    /**
     * fromNetworkData passes no value for snippets, ratingSize or currentAnimationState. The
     * result therefore starts with null snippets, RATING_DIMEN_TYPES.DEFAULT_SIZE and state 0,
     * whatever the network object held.
     */
    companion object {
        /** Copies the server data and its tracking data; the caller sets snippets. */
        fun fromNetworkData(data: V2RestaurantCardType10Data): ZV2RestaurantCardType10Data =
            ZV2RestaurantCardType10Data(
                id = data.id,
                imageData = data.imageData,
                leftImage = data.leftImage,
                topContainer = data.topContainer,
                topRightIcon = data.topRightIcon,
                rightToggleButton = data.rightToggleButton,
                headerContainerData = data.headerContainerData,
                headerSeparator = data.headerSeparator,
                labelsArray = data.labelsArray,
                bottomContainer = data.bottomContainer,
                ratingSnippetItemData = data.ratingSnippetItemData,
                subtitleTagData = data.subtitleTagData,
                verticalSubtitles = data.verticalSubtitles,
                bottomButton = data.bottomButton,
                clickAction = data.clickAction,
                secondaryClickAction = data.secondaryClickAction,
                bgColor = data.bgColor,
                cornerRadius = data.cornerRadius,
                isInActive = data.isInActive,
                contentDescription = data.contentDescription,
                snippetResponseData = data.snippetResponseData,
            ).apply {
                // shouldRemoveOffset and border are inherited properties, not constructor
                // parameters. They are assigned inside apply, or the new object would keep their
                // defaults.
                shouldRemoveOffset = data.shouldRemoveOffset
                border = data.border
                // Runs on the new object with the network object as its source. Without this call,
                // tracking data parsed onto the server object would not reach the object the card
                // binds.
                extractAndSaveBaseTrackingData(data)
            }
    }
}
