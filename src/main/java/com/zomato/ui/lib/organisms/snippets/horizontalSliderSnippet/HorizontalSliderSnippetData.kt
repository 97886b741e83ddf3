package com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A slider between a minimum and a maximum with a title; value is where the user left it. */
data class HorizontalSliderSnippetData(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("min_value") val minValue: Float? = null,
    @Expose @SerializedName("max_value") val maxValue: Float? = null,
    @Expose @SerializedName("step") val step: Float? = null,
    @Expose @SerializedName("value") var value: Float? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData
