/*
 * Gson-mapped Serializable model for a bottom container, holding a title, two subtitles, a button,
 * a right icon and a background color; every field is optional and defaults to null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * rightIcon is the only var, so it can be replaced after parsing, while the other fields stay
 * fixed once built.
 */
data class BottomContainerData(

    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle1")
    val subtitle1Data: TextData? = null,

    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,

    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,

    @Expose
    @SerializedName("right_icon")
    var rightIcon: IconData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null
) : Serializable
