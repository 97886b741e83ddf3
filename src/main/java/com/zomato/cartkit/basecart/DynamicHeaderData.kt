/*
 * Gson-mapped header model with an optional title, subtitle and border, where the title and
 * subtitle fill the AccordionHeaderData properties. Being Serializable lets it be put into bundles
 * or intents.
 */
package com.zomato.cartkit.basecart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class DynamicHeaderData(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("border") val border: Border? = null
) : AccordionHeaderData, Serializable
