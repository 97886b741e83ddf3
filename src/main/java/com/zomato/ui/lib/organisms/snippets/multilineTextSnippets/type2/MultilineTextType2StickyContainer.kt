/*
 * Carries the content of the top or bottom container of MultilineTextSnippetDataType2: up to four
 * text lines, an image, a button and a background color, read from JSON by Gson.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Title, subtitle, subtitle2 and image are reachable through the provider interfaces, but
 * subtitle3Data, button and bgColor are not overrides and can only be read through this class.
 * Every field is nullable and defaults to null, so any key missing from the JSON simply stays
 * null.
 */
data class MultilineTextType2StickyContainer(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") override val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : TooltipImageProvider, TitleDataProvider, ImageDataProvider, Serializable, HasSubtitle, Subtitle2DataProvider
