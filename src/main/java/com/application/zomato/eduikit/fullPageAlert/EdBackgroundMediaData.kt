/*
 * Holds the settings for a full-page media alert. The launcher uses imageData for the view and its
 * animation, and uses dismiss as the postDelayed delay in milliseconds.
 */
package com.application.zomato.eduikit.fullPageAlert

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.Image
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

data class EdBackgroundMediaData(
    val imageData: ImageData? = null,
    val delay: Long? = 0,
    val dismiss: Long? = 0,
    val shouldFadeInOut: Boolean? = null,
    val shouldShowInFront: Boolean? = false,
    val widthFactor: Float? = null,
    val heightFactor: Float? = null,
    val contentMode: Image.ContentMode? = null,
    val clickAction: ActionItemData? = null,
    val successActionItemData : ActionItemData? = null
): DTBaseSnippetData()
