/*
 * Header model for a location view holding a left icon, title, distance text, subtitle, right
 * button, background color, top title and bottom prompt container, all nullable. As a data class,
 * it gets equals, hashCode and copy over every constructor parameter.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * bgColor is the only var, so changing it alters equality and hash, and bottomPromptContainer
 * alone lacks SerializedName and Expose.
 */
data class LocationHeaderV3Data(
    @SerializedName("icon")
    @Expose
    val leftIcon: IconData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName(value = "icon_bottom_text")
    @Expose
    val distanceText: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,

    val bottomPromptContainer : BottomPromptContainer? = null,
    @SerializedName("top_title")
    @Expose
    val topTitle: TextData? = null
) : Serializable, UniversalRvData
