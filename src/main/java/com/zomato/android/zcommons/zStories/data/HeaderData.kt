/*
 * Gson-mapped story header with a title, subtitle, left icon and background colour, each read from
 * its snake_case JSON key.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * All fields default to null, so a key absent from the JSON leaves that field null.
 */
data class HeaderData (

    @Expose
    @SerializedName(value = "title")
    val title: TextData? = null,

    @Expose
    @SerializedName(value = "subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName(value = "left_icon")
    val leftIcon: IconData? = null,

    @Expose
    @SerializedName(value = "bg_color")
    val bgColor: ColorData? = null
) : Serializable
