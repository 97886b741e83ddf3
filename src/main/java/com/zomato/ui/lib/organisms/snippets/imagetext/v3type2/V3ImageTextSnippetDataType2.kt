/*
 * Holds the data for one image-and-text snippet: left and right title and subtitle texts, a left
 * image, background, border and corner styling, and a click action. Gson fills the fields marked
 * with @Expose from the keys given in @SerializedName. The view in this package reads these fields
 * whenever it is bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.helper.CornerType
import java.io.Serializable

/**
 * Every parameter has a default, so an object can be built with no arguments and any key missing
 * from the JSON keeps its default. The corner radius is read from "corner_radius" or from the
 * alternate key "bg_corner_radius". spacingConfiguration, shouldShowMargin and
 * shouldNotShowElevation have no serialized name, so they can only be set in code. With the
 * defaults, the card draws no card style and has zero elevation.
 */
data class V3ImageTextSnippetDataType2(
    @Expose @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle")
    override val subtitleData: TextData? = null,
    @Expose @SerializedName("right_title")
    val rightTitle: TextData? = null,
    @Expose @SerializedName("right_subtitle")
    val rightSubtitle: TextData? = null,
    @Expose @SerializedName("left_image")
    val leftImage: ImageData? = null,
    @Expose @SerializedName("bg_color")
    val snippetBg: ColorData? = null,
    @Expose @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose @SerializedName(value = "corner_radius", alternate = ["bg_corner_radius"])
    var cornerRadius: Float? = null,
    @Expose @SerializedName("bg_corner_type")
    var cornerType: CornerType = CornerType.NONE,
    override var spacingConfiguration: SpacingConfiguration? = null,
    @Expose @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose @SerializedName("border")
    val border: Border? = null,
    var shouldShowMargin: Boolean = false,
    var shouldNotShowElevation: Boolean = true
) : Serializable, UniversalRvData, RvDataHelper, SpacingConfigurationHolder, TitleDataProvider, HasSubtitle
