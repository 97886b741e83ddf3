/*
 * Holds counter settings that Gson fills from the JSON keys named in @SerializedName. The counter
 * text height, width and title layout config are vars with no @Expose. When Gson is set to require
 * @Expose, parsing leaves these three null, and they can be assigned later. Serializable lets the
 * object go into a Bundle or Intent.
 */
package com.zomato.ui.lib.organisms.snippets.counter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/**
 * autoIncrementValue is a Long, while value and maxValue are Ints.
 */
data class CounterSnippetData(
    @Expose
    @SerializedName("value")
    val value: Int? = null,

    @Expose
    @SerializedName("max_value")
    val maxValue: Int? = null,

    @Expose
    @SerializedName("auto_increment_value")
    val autoIncrementValue: Long? = null,

    @Expose
    @SerializedName("bg_gradient")
    val gradientColor: GradientColorData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("digit_color")
    val digitTextColor: ColorData? = null,

    var counterTextHeight: Int? = null,

    var counterTextWidth: Int? = null,

    var titleLayoutConfigData: LayoutConfigData? = null,

    ) : Serializable
