/*
 * Holds the content and styling of an accordion footer box: title, subtitle, right icon,
 * background, subtitle margins, corner radius and border colour. Gson fills each field from the
 * key named in its SerializedName, and each field defaults to null, so a missing key stays null.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * As a data class it compares by value and supports copy; footerContainerRadius is a plain Int
 * with no unit fixed here.
 */
data class FooterContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("subtitle1_margin_config_data") val subtitle1MarginConfigData: MarginConfigData? = null,
    @Expose @SerializedName("footer_container_radius") val footerContainerRadius: Int? = null,
    @Expose @SerializedName("footer_container_border_color") val footerContainerBorderColor: ColorData? = null,
) : Serializable
