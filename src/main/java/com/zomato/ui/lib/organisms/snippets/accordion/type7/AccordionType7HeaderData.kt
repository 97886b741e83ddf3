/*
 * Describes the header row of that accordion as Gson-mapped JSON: the title and subtitle required
 * by AccordionHeaderData, plus a right title, a right icon, a left image and a flag for toggling
 * the left image.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every property defaults to null, and only subtitleData is a var that can be replaced after
 * parsing.
 */
data class AccordionType7HeaderData(
    @Expose @SerializedName(value = "title") override val titleData: TextData? = null,
    @Expose @SerializedName(value = "subtitle") override var subtitleData: TextData?= null,
    @Expose @SerializedName(value = "right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName(value = "right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName(value = "left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName(value = "should_toggle_left_image") val shouldToggleLeftImage: Boolean? = null,
) : AccordionHeaderData, Serializable
