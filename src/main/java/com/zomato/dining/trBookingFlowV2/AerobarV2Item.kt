/*
 * Holds one row of an expandable aerobar, with an id plus title and subtitle parsed through Gson
 * annotations.
 */
package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The title and subtitle keys fill the AccordionHeaderData properties, so each row shares the
 * header's text contract.
 */
data class AerobarV2Item(
    @Expose
    @SerializedName("id") val id: String? = null,
    @Expose
    @SerializedName("title") override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle") override val subtitleData: TextData? = null,
): Serializable, AccordionHeaderData
