/*
 * Holds a timer snippet's title, subtitle, background color and countdown duration, read from JSON
 * by Gson under the keys shown. It also holds card styling in cardUIData, which has no
 * serialization annotations. It implements the shared snippet interfaces, so the same object can
 * sit in recycler lists and the other holders that accept them.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.data.interfaces.CardUIDataHolder

/**
 * timeInMillis can still be null if the JSON holds an explicit null, despite its 0L default; the
 * view then counts down from 0.
 */
data class TimerSnippetDataType1(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    // Countdown duration in milliseconds
    @Expose @SerializedName("duration") val timeInMillis: Long? = 0L,
    override var cardUIData: CardUIData? = null
) : BaseSnippetData(),
    UniversalRvData,
    AccordionHeaderData,
    BackgroundColorHolder,
    RvDataHelper,
    CardUIDataHolder
