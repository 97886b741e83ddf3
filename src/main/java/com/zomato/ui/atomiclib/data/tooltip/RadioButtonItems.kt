package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * One option of a radio-list tooltip: its label, whether it starts selected, the radio's colours
 * (checkBox.bgColor tints it when checked) and the action a tap runs.
 */
class RadioButtonItems(
    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,

    @Expose
    @SerializedName("checkbox")
    val checkBox: CheckBoxData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable {

    // What a tap on the option reports: the option's own tracking data.
    val clickTracking: BaseTrackingData
        get() = this
}
