package com.zomato.ui.lib.organisms.snippets.timer.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A countdown shown as digit groups separated by dots, with an optional title above it. The
 * counter's end time (epoch ms) or duration (ms) says when it ends.
 */
data class TimerSnippetDataType8(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("counter")
    @Expose
    val counterData: TextCounterWithDotsData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
