/*
 * Serializable, Gson-mapped settings for a text counter with dots. They hold an end time or
 * duration, an action for when the counter ends, placeholder text, the current time text and the
 * number of digit groups to show. The class builds on TextSwitcherCustomCounterData.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.TextSwitcherCustomCounterData
import java.io.Serializable

data class TextCounterWithDotsData(
    @SerializedName("end_time")
    @Expose
    val endTime: Long? = null,
    @SerializedName("end_action")
    @Expose
    val endAction: ActionItemData? = null,
    @SerializedName("placeholder_text")
    @Expose
    val placeHolderText: TextData? = null,
    @SerializedName("duration")
    @Expose
    val duration: Long? = null,
    var currentTimeText: Array<String>? = null,
    // How many digit groups the counter shows (e.g. 3 for hh:mm:ss).
    @SerializedName("no_of_digit")
    @Expose
    val noOfDigit: Int? = null,
) : TextSwitcherCustomCounterData(), Serializable
