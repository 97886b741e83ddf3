package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import java.io.Serializable

/**
 * The overall star rating card at the top of the feedback page; [starRating] is the rating the
 * user gave before opening the page.
 */
class FeedbackRatingSnippetData(
    val image: ZImageData? = null,
    val titleData: ZTextData? = null,
    val bgColor: Int? = null,
    var starRating: Int = 0,
    val extraData: Any? = null,
    val trackingData: UiTrackingData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null
) : UniversalRvData, SpacingConfigurationHolder, CornerRadiusHolder, Serializable {

    // The renderer reads the fields under these names.
    val rightImage: ZImageData? get() = image
    val headerTitle: ZTextData? get() = titleData
    val rating: Int get() = starRating

    /**
     * Takes the changeable state of a freshly built card, so the card already in the list is
     * updated in place rather than replaced.
     */
    fun modify(other: FeedbackRatingSnippetData) {
        starRating = other.starRating
        spacingConfiguration = other.spacingConfiguration
        topRadius = other.topRadius
        bottomRadius = other.bottomRadius
    }
}
