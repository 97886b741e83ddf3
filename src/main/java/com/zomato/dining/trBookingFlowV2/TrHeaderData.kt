/*
 * Gson-mapped booking header: title and subtitle fill the AccordionHeaderData contract, while
 * bg_color, left_icon and a nested expanded_state object add styling and a second title and
 * subtitle.
 */
package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a missing JSON key or omitted argument leaves
 * it null.
 */
data class TrHeaderData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,
    @SerializedName("expanded_state")
    @Expose
    val expandedStateData: TrHeaderExpandedStateData? = null,
) : AccordionHeaderData, Serializable
