/*
 * Gson maps a cart button's right side here: two left texts, a right text, a click action and a
 * disabled flag. It is Serializable and carries tracking data.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The "subtitle" or "subtitle1" JSON key fills leftSubtitle, and the "subtitle2" key fills
 * rightTitle.
 */
data class CartButtonRightButtonData(
    @SerializedName("title") @Expose
    val leftTitle: TextData? = null,
    @SerializedName(value = "subtitle", alternate = ["subtitle1"]) @Expose
    val leftSubtitle: TextData? = null,
    @SerializedName("subtitle2") @Expose
    val rightTitle: TextData? = null,
    @SerializedName("click_action") @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("is_disabled") @Expose
    val isDisabled: Boolean? = null
) : BaseTrackingData(), Serializable
