package com.zomato.ui.lib.organisms.snippets.emptySnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A coloured spacer between sections; it may carry the top corners of the card below it, so the
 * spacing rules keep it flush with its neighbours.
 */
data class EmptySnippetType2Data(
    @Expose @SerializedName("height") val height: Int? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder
