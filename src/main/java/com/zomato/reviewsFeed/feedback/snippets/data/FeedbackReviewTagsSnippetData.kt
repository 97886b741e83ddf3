/*
 * Carries one feedback tags card: a title, its list of tags and the post item they belong to, plus
 * the spacing and corner radii the list sets. The getters below only hand back the constructor
 * values.
 */
package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.reviewsFeed.feedback.data.FeedbackPostItem
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import java.io.Serializable

/** A titled grid of selectable review tags; every tag's selection is submitted. */
class FeedbackReviewTagsSnippetData(
    val titleData: ZTextData? = null,
    val feedbackReviewTags: List<FeedbackReviewTag> = emptyList(),
    val tagsItem: FeedbackPostItem? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null
) : UniversalRvData, SpacingConfigurationHolder, CornerRadiusHolder, Serializable {

    // The renderer and the submit builder read these names.
    val headerTitle: ZTextData? get() = titleData
    /**
     * Empty by default, so readers never get null, only an empty grid.
     */
    val tags: List<FeedbackReviewTag> get() = feedbackReviewTags
    /**
     * Null when the card was built without a post item.
     */
    val extraData: FeedbackPostItem? get() = tagsItem
}
