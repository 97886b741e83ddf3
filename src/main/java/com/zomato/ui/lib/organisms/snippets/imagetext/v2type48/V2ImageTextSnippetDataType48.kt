/*
 * Holds the data for a snippet made of a title, subtitle, image, bottom button and background
 * colour, read by Gson from the JSON keys named in each SerializedName. The view in this package
 * reads these fields in its setData. bgColor is the only var, so it can still be changed after
 * parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type48

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class V2ImageTextSnippetDataType48(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null,

    @Expose
    @SerializedName("button")
    val bottomButton: ButtonData? = null,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null
) : BaseSnippetData(), 
    AccordionHeaderData,
    TooltipImageProvider,
    UniversalRvData,
    RvDataHelper,
    BackgroundColorHolder
