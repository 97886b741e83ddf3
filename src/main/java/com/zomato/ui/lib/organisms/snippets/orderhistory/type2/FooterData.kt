/*
 * A Gson-mapped footer model with an optional title, subtitle, left and right icons and a click
 * action, carrying base tracking fields and Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key leaves it null.
 */
data class FooterData(
    @Expose
    @SerializedName("title")
    val titleData : TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subTitleData : TextData? = null,
    @Expose
    @SerializedName("left_icon")
    val leftIcon : IconData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon : IconData? = null,
    @Expose
    @SerializedName("click_action")
    val footerClickAction: ActionItemData? = null

) : BaseTrackingData(), Serializable
