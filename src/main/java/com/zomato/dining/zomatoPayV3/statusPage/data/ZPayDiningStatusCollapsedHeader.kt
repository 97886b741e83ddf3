/*
 * Carries a collapsed header's title, subtitle, background color, icon list and one icon color as
 * parsed by Gson, exposing them through the title, subtitle and background-color interfaces it
 * implements.
 */
package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * icons may be null or empty, and iconColorData is a single color separate from the list. Only
 * bgColor is mutable, and every field defaults to null.
 */
data class ZPayDiningStatusCollapsedHeader(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("icons") val icons: List<IconData>? = null,
    @Expose @SerializedName("icon_color") val iconColorData: ColorData? = null
    ) : TitleDataProvider, BackgroundColorHolder, Serializable, HasSubtitle
