/*
 * Holds the display state of one feedback row for the shared list. It is a UniversalRvData the
 * adapter renders and a FeedbackReviewItem whose isVisible a collapsed section or sub-section
 * turns off. It also carries spacing, corner radii and a layout config for the item decorations.
 * Constructor fields keep their own names, while getters expose the texts and the type under the
 * names the renderer reads. Only isExpanded, isVisible and the decoration fields are var, so a
 * row's content stays fixed once built and only its display state changes.
 */
package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.reviewsFeed.feedback.data.FeedbackRateItem
import com.zomato.reviewsFeed.feedback.data.FeedbackReviewItem
import com.zomato.reviewsFeed.feedback.data.FeedbackStarRatingData
import com.zomato.reviewsFeed.feedback.data.FeedbackVoteRatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import java.io.Serializable

/**
 * A feedback row rated by stars, a vote or rate items, or the sub-section heading above such rows
 * ([itemType] tells which). extraData is the server item the row was built from; ratings are
 * written back into it.
 */
class FeedbackItemRateSnippetData(
    val titleText: ZTextData? = null,
    val subtitleText: ZTextData? = null,
    val topRightText: ZTextData? = null,
    val leftImage: ImageData? = null,
    val journeyData: JourneyConfig? = null,
    val rateItems: List<FeedbackRateItem>? = null,
    val rateItemsPosition: String? = null,
    var isExpanded: Boolean = false,
    val hasChildren: Boolean = false,
    val itemType: ItemType = ItemType.RATE_ITEM,
    val clickAction: ActionItemData? = null,
    val shouldDisableTap: Boolean = false,
    val starRatingData: FeedbackStarRatingData? = null,
    val voteRatingData: FeedbackVoteRatingData? = null,
    val trackingData: UiTrackingData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    val extraData: Any? = null,
    override var isVisible: Boolean = true,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData, FeedbackReviewItem, SpacingConfigurationHolder, CornerRadiusHolder,
    LayoutConfigProvider, Serializable {

    // The renderer reads the texts under these names.
    val title: ZTextData? get() = titleText
    val subtitle: ZTextData? get() = subtitleText
    val topRightInfo: ZTextData? get() = topRightText
    /**
     * An alias for itemType, which is a val, so a row cannot switch between heading and rate row
     * after it is built.
     */
    val type: ItemType get() = itemType

    /**
     * RATE_ITEM is the constructor default, so a row built without an itemType counts as a
     * rateable row, not a sub-section heading.
     */
    enum class ItemType {
        HEADER,
        RATE_ITEM
    }
}
