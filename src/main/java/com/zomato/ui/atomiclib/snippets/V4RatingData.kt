/*
 * Holds Gson-mapped data for a rating chip: title text, background color and click action. Through
 * BaseTrackingData, V4RatingItemView hands the bound instance to ViewUtils2.setupTracking as its
 * tracking data.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class V4RatingData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("color")
    val color: ColorData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null

): BaseTrackingData(), Serializable {

}
