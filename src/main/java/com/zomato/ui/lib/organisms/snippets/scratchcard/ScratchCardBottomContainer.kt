/*
 * Holds the scratch card's lower section: title, three subtitle slots, a background colour and a
 * button, read from JSON, with three of the texts exposed through TitleSubtitleSubtitle2Provider.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleSubtitle2Provider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Here "subtitle" feeds the interface's subtitleData while "subtitle1" goes to a separate
 * subtitle1Data, unlike RevealedStateDataContainer; subtitle1Data, bgColor and button are
 * reachable only through this class.
 */
data class ScratchCardBottomContainer(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") override val subtitle2Data: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null
) : Serializable, TitleSubtitleSubtitle2Provider
