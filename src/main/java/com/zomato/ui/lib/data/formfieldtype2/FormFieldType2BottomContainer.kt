/*
 * Carries the title, subtitle, background color and stroke color for a bottom container of a
 * type-2 form field, read by Gson from JSON.
 */
package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * titleData and subtitleData are var overrides of AccordionHeaderData, so they can be reassigned
 * after parsing. The JSON key stroke_color fills borderColor.
 */
data class FormFieldType2BottomContainer(
    @Expose @SerializedName("title") override var titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override var subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("stroke_color") val borderColor: ColorData? = null
) : Serializable, AccordionHeaderData
