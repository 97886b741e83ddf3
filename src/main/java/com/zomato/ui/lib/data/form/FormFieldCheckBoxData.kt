/*
 * Models a checkbox form field. Gson fills the id, mandatory flag, title, background and border
 * colors from JSON. isChecked has no Gson annotations and holds the local checked state.
 */
package com.zomato.ui.lib.data.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * isMandatoryField is nullable despite its false default, so a JSON null can still reach callers.
 * bgColor is a var, so it can be replaced after parsing.
 */
data class FormFieldCheckBoxData(
    @Expose @SerializedName("id") val fieldId: String? = null,
    @Expose @SerializedName("is_mandatory") val isMandatoryField: Boolean? = false,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    var isChecked: Boolean = false
) : TitleDataProvider, BackgroundColorHolder, Serializable
