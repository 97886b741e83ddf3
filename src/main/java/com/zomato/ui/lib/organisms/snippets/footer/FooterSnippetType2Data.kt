package com.zomato.ui.lib.organisms.snippets.footer

import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import androidx.annotation.DrawableRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The closing footer of a page: a title and subtitle over an image, or just the app's logo
 * (brandLogo, a drawable) when a screen builds it without server data.
 */
data class FooterSnippetType2Data(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    val layoutConfig: LayoutConfigData? = null,
    @DrawableRes val brandLogo: Int? = null,
    // Paddings of the list container the footer closes, and the margin (px) around the footer.
    val parentSnippetConfigLayout: LayoutConfigData? = null,
    val snippetMargin: Int? = null,
) : FooterData, UniversalFooterViewRenderer.FooterData
