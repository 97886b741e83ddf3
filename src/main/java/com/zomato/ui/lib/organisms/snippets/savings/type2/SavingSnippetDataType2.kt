/*
 * Holds the server payload for the type-2 savings snippet, filled by Gson from the JSON keys named
 * in each annotation and later bound by ZSavingSnippetType2.setData. Every field is nullable with
 * a null default, so a key missing from the JSON just leaves that part of the card unset.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvItemData
import java.io.Serializable

/**
 * Implements the title/subtitle, grid, recycler item and background-colour interfaces so shared
 * list code can handle it like other snippets; the JSON key subtitle1 fills subtitleData, and
 * setData falls back to the primary background colour token when parsing bgColor gives null.
 */
data class SavingSnippetDataType2(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    override val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,
    @Expose
    @SerializedName("bottom_right_image")
    val bottomRightImage: ImageData? = null,
    @Expose
    @SerializedName("middle_separator")
    val middleSeparator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("corner_radius")
    override var cornerRadius: Int? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
) : BaseSnippetData(),
    TitleSubtitleDataProvider,
    Serializable,
    GridItemData,
    UniversalRvData,
    RvItemData,
    BackgroundColorHolder
