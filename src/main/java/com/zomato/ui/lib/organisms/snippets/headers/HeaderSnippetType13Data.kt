/*
 * Describes a header snippet made of a top image, a title, a background color and a
 * TimerSnippetDataType8 timer, each read by Gson from the JSON key in its annotation.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.timer.type8.TimerSnippetDataType8
import java.io.Serializable

/**
 * Every property defaults to null, so any key may be missing from the JSON. id comes from the "id"
 * key and is the override that IdentifiableData exposes, and bgColor stays mutable as a var.
 */
data class HeaderSnippetType13Data(
    @Expose
    @SerializedName("top_image")
    val topImage: ImageData?= null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("timer_data")
    val timerData: TimerSnippetDataType8? = null,
    @Expose
    @SerializedName("id")
    override val id: String? = null
): BaseSnippetData(), Serializable, TitleDataProvider, BackgroundColorHolder, UniversalRvData, IdentifiableData
