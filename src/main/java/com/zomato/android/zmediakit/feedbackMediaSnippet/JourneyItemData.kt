package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData

/** A step of a feedback journey: the line and dot joining it to the others, with its left image or icon. */
interface JourneyItemData {
    val journeyConfig: JourneyConfig?
    val journeyLeftImage: ImageData?
    val leftConfigIcon: IconData?
}
