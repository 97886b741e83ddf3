/*
 * Holds the state of a review text-input row shown in the feedback list. The placeholder and line
 * limit are fixed at creation, while the typed text, the expanded and expandable flags,
 * visibility, spacing and layout config are mutable. It plugs into recycler, spacing, journey and
 * layout handling through the interfaces it implements.
 */
package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyItemData
import com.zomato.reviewsFeed.feedback.data.FeedbackReviewItem
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor field, including
 * the mutable text and flags, so editing text changes equality. Rows start hidden, since isVisible
 * defaults to false.
 */
data class FeedbackReviewInputV2SnippetData(
    val placeHolder: ZTextData?,
    val maxLines: Int,
    override var isVisible: Boolean = false,
    override val journeyConfig: JourneyConfig? = null,
    val extraData: Any? = null,

    override var spacingConfiguration: SpacingConfiguration? = null,
    var text: String? = null,
    var isExpanded: Boolean = false,
    var isExpandable: Boolean = false,
    override val leftConfigIcon: IconData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override val journeyLeftImage: ImageData? = null,
) : UniversalRvData, FeedbackReviewItem, SpacingConfigurationHolder,
    JourneyItemData, LayoutConfigProvider
