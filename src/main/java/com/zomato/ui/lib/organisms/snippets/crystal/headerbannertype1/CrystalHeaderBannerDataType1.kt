/*
 * Holds the data for a header banner snippet, filled by Gson from the JSON keys named in each
 * @SerializedName. @Expose marks every field for both reading and writing when exposure filtering
 * is on. The overriding properties let shared code read the background, title, subtitle, image and
 * gradient through the listed interfaces without knowing this type. The snippet view reads the
 * button and icon directly.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.GradientDataItem

/**
 * Every property defaults to null, so any key missing from the JSON leaves its field null and
 * consumers must handle absent parts. The subtitle comes from the key subtitle1. bgColor,
 * gradientColorData and buttonData are var, so they can be reassigned after parsing.
 */
data class CrystalHeaderBannerDataType1(
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,

    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("image")
    override val imageData: ImageData? = null,

    @Expose
    @SerializedName("click_action")
    val actionItemData: ActionItemData? = null,

    @Expose
    @SerializedName("gradient_data")
    override var gradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("button")
    var buttonData: ButtonData? = null,

    @Expose
    @SerializedName("icon")
    val iconData: IconData? = null,
): BaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder, TitleDataProvider, 
HasSubtitle, TooltipImageProvider, GradientDataItem
