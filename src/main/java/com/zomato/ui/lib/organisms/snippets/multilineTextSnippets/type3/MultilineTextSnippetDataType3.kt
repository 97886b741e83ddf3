/*
 * Gson model for a type 3 multiline text snippet: a title, an image, an optional button, a left
 * icon, a list of vertical subtitles, layout config and a background colour. JSON keys come from
 * the @SerializedName names, such as "left_icon" and "vertical_subtitles". The base class and
 * interfaces let list adapters, title and tooltip-image consumers, layout-config readers and
 * background painters use the same object.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * titleData and imageData have no defaults, so Kotlin callers must pass them. They may still be
 * null.
 */
class MultilineTextSnippetDataType3(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    val verticalSubtitles: List<TextData>? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, TitleDataProvider, TooltipImageProvider, RvDataHelper,
    LayoutConfigProvider, BackgroundColorHolder, IdentifiableData
