package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The band of page colour that ends a feedback section. */
class FeedbackSectionSeparatorData(
    override var spacingConfiguration: SpacingConfiguration? = null,
    var colorData: ColorData? = null
) : UniversalRvData, SpacingConfigurationHolder, Serializable
