/*
 * Describes the strip along the bottom of the type 28 card: a title, an optional trailing icon and
 * a background colour, each left null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Implementing TitleDataProvider lets code that reads titles through that interface use titleData.
 */
data class V3Type28BottomContainer(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("suffix_icon")
    @Expose
    val suffixIcon: IconData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

) : Serializable, TitleDataProvider
