package com.zomato.ui.atomiclib.data.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A checkbox as the server sends it; isChecked and isDisabled change as the user taps.
 */
open class CheckBoxData(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("is_checked")
    var isChecked: Boolean? = null,

    @Expose
    @SerializedName("is_disabled")
    var isDisabled: Boolean? = null,

    @Expose
    @SerializedName("title")
    var text: TextData? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    @Expose
    @SerializedName("click_action")
    var clickActionData: ActionItemData? = null,

    @Expose
    @SerializedName("animation")
    var animationData: AnimationData? = null,

    // Data the client attaches for the action that follows a change.
    var actionData: Any? = null,

    // A form may not be sent until a mandatory box is checked.
    @Expose
    @SerializedName("is_mandatory")
    var isMandatory: Boolean? = null,

    // Ids of the actions the box triggers when checked and when unchecked.
    @Expose
    @SerializedName("action_ids")
    var actionIds: CheckBoxActionIds? = null,

    // The line under the title (feedback checkboxes show it in a smaller type).
    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null,

    // Size name of the box ("mini" draws it smaller).
    @Expose
    @SerializedName("size")
    var size: String? = null
) : BaseTrackingData(), Serializable {

    // Client state: whether the next change animates the box.
    @Transient
    var isCheckboxAnimated: Boolean = false

    @Transient
    var shouldAnimateCheckbox: Boolean = false

    val titleData: TextData?
        get() = text

    // The checked state under the name the checkbox views set it by.
    var checked: Boolean?
        get() = isChecked
        @JvmName("assignChecked") set(value) {
            isChecked = value
        }
}
