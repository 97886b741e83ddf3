/*
 * Holds the parsed JSON for the lower block of a savings snippet. Gson annotations map each JSON
 * key to its field: a title, two subtitles, a background colour and a button.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataHolder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.SavingSnippetData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so a payload that lacks any key still builds. bgColor is a var, so
 * the colour can be replaced after parsing through BackgroundColorHolder.
 */
data class SavingSnippetBottomContainer(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    // "subtitle" feeds subtitle2Data and "subtitle2" feeds subtitleData
    @SerializedName("subtitle") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null
) : Serializable, SavingSnippetData, BackgroundColorHolder, TitleSubtitleDataHolder
