package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What the expandable banner at the top of the chat shows: a header, and the body revealed when
 * it is expanded (at most heightRatio of the window high).
 */
data class ExpandableBannerViewData(
    val headerTitle: TextData?,
    val headerSubtitle: TextData?,
    val expandedContent: TextData?,
    val isExpandable: Boolean?,
    val bgColor: ColorData?,
    val borderColor: ColorData?,
    val heightRatio: Float?
) : Serializable {

    // Whether the body is shown now; the banner starts collapsed
    var isExpanded: Boolean = false
}
