/*
 * Gson model for a text-button row, where each exposed property maps to its JSON key through the
 * annotations. As a BaseSnippetData it serves as list and accordion-header data and as a
 * background colour holder. It overrides titleData, subtitleData and bgColor for those roles.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * priceData is read from button_subtitle. bgColor carries no Gson annotations, unlike
 * snippetBgColor, which maps bg_color; they are separate properties, and these two are the only
 * mutable ones.
 */
data class TextButtonSnippetDataType2(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("button_subtitle")
    val priceData: TextData? = null,

    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,

    @Expose
    @SerializedName("icon")
    val iconData: IconData? = null,

    @Expose
    @SerializedName("extra_data")
    val extraData: ExtraData? = null,

    @Expose
    @SerializedName("bg_color")
    var snippetBgColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,

    override var bgColor: ColorData? = null): BaseSnippetData(), UniversalRvData, AccordionHeaderData,
    BackgroundColorHolder
