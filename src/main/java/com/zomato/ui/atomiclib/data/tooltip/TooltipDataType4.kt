/*
 * Describes a tooltip that shows a title, a list of radio button items and a bottom button, read
 * from JSON by Gson.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Unlike the other fields, selectedButtonId has no SerializedName or Expose annotation and is a
 * var, so it can be set after the object is built.
 */
data class TooltipDataType4(
    @SerializedName("view_id")
    @Expose
    val viewId: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("radio_button_items")
    @Expose
    val radioButtonItems: List<RadioButtonItems>? = null,
    @SerializedName("button")
    @Expose
    val bottomButton: ButtonData? = null,
    var selectedButtonId: String? = null
) : BaseTooltipData(), Serializable
