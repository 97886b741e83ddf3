package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A card of a top block (title and tag) over a bottom block of three title/subtitle pairs;
 * MultilineType8SnippetView draws it. Keys follow type 7's containers.
 */
data class MultilineTextSnippetDataType8(
    @Expose @SerializedName("top_container") val topContainer: MultilineType7TopContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: MultilineType8BottomContainer? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder
