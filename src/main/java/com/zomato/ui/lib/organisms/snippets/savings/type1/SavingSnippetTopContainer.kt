/*
 * Holds the parsed JSON for the upper block of a savings snippet. It has the same title, subtitle
 * and background fields as the bottom container, but carries a bottom separator config instead of
 * a button.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataHolder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.SavingSnippetData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * All values are nullable with null defaults. It implements the same four interfaces as the bottom
 * container, so code written against those interfaces accepts either block.
 */
data class SavingSnippetTopContainer(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    // "subtitle" feeds subtitle2Data and "subtitle2" feeds subtitleData
    @SerializedName("subtitle") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null
) : Serializable, SavingSnippetData, BackgroundColorHolder, TitleSubtitleDataHolder
