/*
 * Describes one side of the type 9 middle area: a title, a subtitle and a background gradient read
 * from JSON.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * The JSON keys "title" and "subtitle" fill the AccordionHeaderData properties titleData and
 * subtitleData. Code that reads accordion headers can therefore take a section directly.
 */
data class AccordionSnippetDataSectionType9(
        @Expose @SerializedName("title")
        override val titleData: TextData? = null,
        @Expose @SerializedName("subtitle")
        override val subtitleData: TextData? = null,
        @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null) :
        AccordionHeaderData, Serializable
