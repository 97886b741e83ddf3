/*
 * Holds the converted title, image and two timeline colors for one timeline row. Every field
 * defaults to null, and TimelineSnippetView hides the matching segment when a color is null.
 */
package com.application.zomato.eduikit.timeline.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class TimelineSnippetDataType1(
    val title: ZTextData? = null,
    val image: ImageData? = null,
    val timeLineColor: ColorData? = null,
    val timeLineColorBottom: ColorData? = null
) : DTBaseSnippetData(), UniversalRvData
