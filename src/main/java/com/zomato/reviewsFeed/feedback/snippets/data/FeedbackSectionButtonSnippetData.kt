/*
 * Configures a section button that carries separate expand and collapse button data, for a
 * feedback list that can be expanded and collapsed. It also holds the list's spacing and corner
 * radius settings.
 */
package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.reviewsFeed.feedback.data.FeedbackReviewItem
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

import java.io.Serializable

/**
 * itemVisibleCountInCollapsedState has no default and must always be given. showExpandSection and
 * isVisible both default to true, and null radii leave the corners unset.
 */
class FeedbackSectionButtonSnippetData(
    val expandButtonData: ButtonData?,
    val collapseButtonData: ButtonData?,
    var showExpandSection: Boolean = true,
    var itemVisibleCountInCollapsedState: Int,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var isVisible: Boolean = true
) : Serializable, UniversalRvData, SpacingConfigurationHolder, CornerRadiusHolder, FeedbackReviewItem
