package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The collapsible heading of a feedback section; toggling it shows or hides the rows below it.
 */
class FeedbackPOSectionSnippetData(
    val titleData: ZTextData? = null,
    val topRightText: ZTextData? = null,
    shouldExpand: Boolean = false,
    var isVisible: Boolean = true,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    val extraData: Any? = null
) : UniversalRvData, LayoutConfigProvider, Serializable {

    var isExpanded: Boolean = shouldExpand

    // The renderer reads the texts under these names.
    val title: ZTextData? get() = titleData
    val subtitle: ZTextData? get() = topRightText
}
