/*
 * Holds restaurant card type 17 as one data class that is both the list item and the
 * ZResCardBaseData the card binds. Server data (V2RestaurantCardType17Data) passes through
 * fromNetworkData into this object. After that, the caller fills snippets, and the card writes
 * currentAnimationState back as its toggle animates. Only snippets, shouldRemoveElevation,
 * ratingSize, bgColor and currentAnimationState are var, so every other field stays as
 * construction set it.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type17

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
 * What restaurant card type 17 binds: the server data, the list built from its inner snippet
 * response (snippets; the response is kept so a collapsed list can expand later) and the toggle
 * animation state the card writes back (3 running, 2 finished, 0 cancelled).
 */
class ZV2RestaurantCardType17Data(
    val id: String? = null,
    override val title: TextData? = null,
    override val subtitle: TextData? = null,
    val topContainer: TopContainerData? = null,
    val bottomContainer: BottomContainerData? = null,
    val bottomButton: ButtonData? = null,
    val topRightIcon: IconData? = null,
    override val rightToggleButton: ToggleButtonData? = null,
    val headerSeparator: SnippetConfigSeparatorType? = null,
    override val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    override val verticalSubtitles: List<VerticalSubtitleListingData?>? = null,
    override val imageData: ImageData? = null,
    val overlapImageData: ImageData? = null,
    val subtitleTagData: TagData? = null,
    override var bgColor: ColorData? = null,
    val cornerRadius: Int? = null,
    override val clickAction: ActionItemData? = null,
    val secondaryClickAction: ActionItemData? = null,
    val contentDescription: AccessibilityVoiceOverData? = null,
    val snippetResponseData: SnippetResponseData? = null,
    var snippets: List<UniversalRvData>? = null,
    var shouldRemoveElevation: Boolean? = null,
    var ratingSize: String = RATING_DIMEN_TYPES.DEFAULT_SIZE,
    override var currentAnimationState: Int = 0,
) : BaseSnippetData(), UniversalRvData, ZResCardBaseData, VerticalSubtitlesProvider, ResAnimationStateHolder {

    /**
     * fromNetworkData renames some server fields: leftImage becomes imageData and overlapLeftImage
     * becomes overlapImageData. Only the first of secondaryClickActions is kept, so a list of two
     * gives its first entry and an empty or null list gives null. subtitle, bottomButton,
     * contentDescription, snippets, shouldRemoveElevation and ratingSize are not passed, so they
     * keep their defaults. ratingSize's default is RATING_DIMEN_TYPES.DEFAULT_SIZE.
     */
    companion object {
        /** Copies the server data and its tracking data; the caller sets snippets. */
        fun fromNetworkData(data: V2RestaurantCardType17Data): ZV2RestaurantCardType17Data =
            ZV2RestaurantCardType17Data(
                id = data.id,
                title = data.titleData,
                topContainer = data.topContainer,
                bottomContainer = data.bottomContainer,
                topRightIcon = data.topRightIcon,
                rightToggleButton = data.rightToggleButton,
                headerSeparator = data.headerSeparator,
                ratingSnippetItemData = data.ratingSnippetItemData,
                verticalSubtitles = data.verticalSubtitles,
                imageData = data.leftImage,
                overlapImageData = data.overlapLeftImage,
                subtitleTagData = data.subtitleTagData,
                bgColor = data.bgColor,
                cornerRadius = data.cornerRadius,
                clickAction = data.clickAction,
                secondaryClickAction = data.secondaryClickActions?.firstOrNull(),
                snippetResponseData = data.snippetResponseData,
            ).apply {
                // shouldRemoveOffset is not a constructor parameter, so it is set on the new
                // object inside apply, before the object is returned.
                shouldRemoveOffset = data.shouldRemoveOffset
                // Runs inside apply, so the tracking data sits on the card data before the caller
                // receives it.
                extractAndSaveBaseTrackingData(data)
            }
    }
}
