package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Bottom block of the type-8 snippet: three columns, each a title over a subtitle (keys GUESS,
 * after the field names).
 */
data class MultilineType8BottomContainer(
    @Expose @SerializedName("title1") val title1Data: TextData? = null,
    @Expose @SerializedName("title2") val title2Data: TextData? = null,
    @Expose @SerializedName("title3") val title3Data: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
) : Serializable
