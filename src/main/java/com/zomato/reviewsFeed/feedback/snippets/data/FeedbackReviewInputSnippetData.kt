package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyConfig
import com.zomato.android.zmediakit.feedbackMediaSnippet.JourneyItemData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import java.io.Serializable

/**
 * The review text box. [text] holds what the user typed (first the review already written);
 * Int.MIN_VALUE in [characterLimit] or [maxCharLength] means no limit.
 */
class FeedbackReviewInputSnippetData(
    val titleData: ZTextData? = null,
    val subTitleData: ZTextData? = null,
    val showTickOnValid: Boolean = false,
    val journeyData: JourneyConfig? = null,
    val extraData: Any? = null,
    val layoutConfigType: SpacingConfiguration? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    val characterLimit: Int = Int.MIN_VALUE,
    val trackingData: UiTrackingData? = null,
    reviewText: String? = null,
    val inputTextType: Int = 12,
    val maxCharLength: Int = Int.MIN_VALUE,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData()
) : UniversalRvData, SpacingConfigurationHolder, CornerRadiusHolder, LayoutConfigProvider, JourneyItemData, Serializable {

    var text: String? = reviewText

    override val spacingConfiguration: SpacingConfiguration? get() = layoutConfigType

    // The renderers read the fields under these names.
    val heading: ZTextData? get() = titleData
    val placeHolder: ZTextData? get() = subTitleData
    override val journeyConfig: JourneyConfig? get() = journeyData

    // The review box is a journey step of its own with no left image or icon: the plain dot shows.
    override val journeyLeftImage: ImageData? get() = null
    override val leftConfigIcon: IconData? get() = null
    val minCharLimit: Int get() = characterLimit
    val etFontSize: Int get() = inputTextType
    val trackingDataProvider: UiTrackingData? get() = trackingData
}
