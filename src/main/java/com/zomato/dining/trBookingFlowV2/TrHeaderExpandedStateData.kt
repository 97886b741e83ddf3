/*
 * Gson-mapped title and subtitle read from a header's expanded_state object; it implements
 * AccordionHeaderData itself, and both fields default to null.
 */
package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TrHeaderExpandedStateData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
) : AccordionHeaderData, Serializable
