/*
 * Holds the server-provided settings for a type-4 radio button row, read through Gson. Each
 * property carries @Expose and @SerializedName, so a JSON key such as left_image fills imageData.
 * Every property is nullable with a null default, so a key missing from the payload leaves that
 * property null.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

/**
 * Extends BaseTrackingData and implements identity, accordion-header, tooltip-image, border,
 * background and corner-radius interfaces, so shared list code can read these fields without
 * knowing this class. isDefaultSelected, border, bgColor, topRadius and bottomRadius are var and
 * can change after parsing. Data class equality and copy consider only these constructor
 * properties.
 */
data class RadioButton4Data(
    @Expose
    @SerializedName(value = "identifier")
    override val id: String? = null,
    @Expose
    @SerializedName(value = "title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName(value = "subtitle")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName(value = "left_image")
    override val imageData: ImageData? = null,
    @Expose
    @SerializedName(value = "default_selected")
    var isDefaultSelected: Boolean? = null,
    @Expose
    @SerializedName(value = "click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName(value = "bottom_separator")
    val separatorData: SnippetConfigSeparatorType? = null,
    @Expose
    @SerializedName(value = "border")
    override var border: Border? = null,
    @Expose
    @SerializedName(value = "bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName(value = "top_radius")
    override var topRadius: Float? = null,
    @Expose
    @SerializedName(value = "bottom_radius")
    override var bottomRadius: Float? = null,
) : BaseTrackingData(), IdentifiableData, AccordionHeaderData, TooltipImageProvider,
    RvDataHelper, UniversalRvData, BorderHolder, BackgroundColorHolder, CornerRadiusHolder
