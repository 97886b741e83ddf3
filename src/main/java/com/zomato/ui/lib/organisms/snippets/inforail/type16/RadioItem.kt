package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** One option of a dropdown filter; selected is changed as the user picks options. */
data class RadioItem(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("selected") var selected: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable {
    // Views name the selected flag isSelected; it is the same field (its setter is renamed on
    // the JVM, where setSelected is taken by the field's own setter).
    var isSelected: Boolean?
        get() = selected
        @JvmName("setIsSelected")
        set(value) {
            selected = value
        }
}
