package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A circular countdown: two lines of text in the middle, the total and remaining time in seconds,
 * and the colours it switches to after transitionTime.
 */
data class CircularTimerViewData(
    val middleHeaderText: TextData? = null,
    val middleTimeText: TextData? = null,
    val totalTime: Int = 0,
    val remainingTime: Int = 0,
    val trackColor: ColorData? = null,
    val indicatorColor: ColorData? = null,
    val bgColor: ColorData? = null,
    val endTrackColor: ColorData? = null,
    val endBgColor: ColorData? = null,
    val transitionTime: Int = 0
) : Serializable {

    // The callback screen names the two middle lines top and bottom text
    constructor(
        topText: TextData?,
        bottomText: TextData?,
        totalTime: Int,
        remainingTime: Int,
        transitionTime: Int,
        trackColor: ColorData? = null,
        indicatorColor: ColorData? = null,
        bgColor: ColorData? = null,
        endTrackColor: ColorData? = null,
        endBgColor: ColorData? = null
    ) : this(
        topText, bottomText, totalTime, remainingTime, trackColor, indicatorColor, bgColor,
        endTrackColor, endBgColor, transitionTime
    )

    val topText: TextData?
        get() = middleHeaderText

    val bottomText: TextData?
        get() = middleTimeText
}
