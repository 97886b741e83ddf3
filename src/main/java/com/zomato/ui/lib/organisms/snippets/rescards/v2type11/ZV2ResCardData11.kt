/*
 * A mutable card model whose fields start empty (null, false or 0) until a form fills them. Most
 * fields are overrides, so shared restaurant-card code can read the rating, toggle, subtitles, tap
 * and background through its provider interfaces. The animation state is exposed through
 * ResAnimationStateHolder.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11

import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData

/**
 * What card type 11 binds, shared by its video and carousel forms; each form fills it from
 * V2RestaurantCardDataType11. The view writes the border animation and toggle animation state
 * back into it, so the state survives rebinding.
 */
abstract class ZV2ResCardData11 :
    BaseSnippetData(),
    ZResCardBaseData,
    VerticalSubtitlesProvider,
    ToggleButtonProvider,
    LayoutConfigProvider,
    UniversalRvData,
    ResAnimationStateHolder {
    var titleData: ZTextData? = null
    var subtitleData: ZTextData? = null
    var subtitle2Data: ZTextData? = null
    var subtitle3Data: ZTextData? = null
    var topLeftImageData: ImageData? = null
    var topLeftTag: TagData? = null
    override var ratingSnippetItemData: List<RatingSnippetItemData>? = null
    override var rightToggleButton: ToggleButtonData? = null
    /**
     * Both the list and its entries are nullable, so readers must skip null entries as well as a
     * null list.
     */
    override var verticalSubtitles: List<VerticalSubtitleListingData?>? = null
    override var clickAction: ActionItemData? = null
    /**
     * Unlike clickAction, this is not an interface override, so only code that knows this type can
     * read it.
     */
    var secondaryClickAction: ActionItemData? = null
    var expandableContainerData: ExpandableContainerData? = null
    /**
     * Nullable, so absent data stays distinct from an explicit false.
     */
    override var isInActive: Boolean? = null
    override var bgColor: ColorData? = null
    /**
     * Starts false and is written back by the view, so a rebind does not restart the border
     * animation.
     */
    var shouldAnimateBorder: Boolean = false
    var borderAnimYFactor: Int? = null
    var contentDescription: AccessibilityVoiceOverData? = null

    /** Toggle animation state: 3 running, 2 finished, 0 cancelled. */
    override var currentAnimationState: Int = 0
}
