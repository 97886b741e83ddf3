/*
 * Describes an expandable aerobar whose header shows a title and subtitle and whose body lists
 * AerobarV2Item rows, with colors, an icon and a separator for styling.
 */
package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * isExpanded is the only var, so the expanded state can be switched on the same instance after
 * parsing. The title and subtitle JSON keys fill titleData and subtitleData, which satisfy
 * AccordionHeaderData. The tracking behavior comes from the BaseTrackingData superclass.
 */
data class AerobarDataV2(
    @Expose
    @SerializedName("is_expanded")
var isExpanded: Boolean? = null,
    @Expose
    @SerializedName("id") val id: String? = null,
    @Expose
    @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose
    @SerializedName("title") override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose
    @SerializedName("separator") val separator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("items")
    val items: List<AerobarV2Item>? = null
): BaseTrackingData(), Serializable, AccordionHeaderData
