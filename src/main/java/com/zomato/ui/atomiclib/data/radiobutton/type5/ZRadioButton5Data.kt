package com.zomato.ui.atomiclib.data.radiobutton.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SelectableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A type 5 radio row: one option of a group. [parentId] names the group (a form field), so picking
 * one row clears the other rows of the same group only.
 */
class ZRadioButton5Data(
    @Expose
    @SerializedName("id")
    override var id: String? = null,

    @Expose
    @SerializedName("parent_id")
    var parentId: String? = null,

    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("is_selected")
    override var isSelected: Boolean? = null,
) : BaseTrackingData(), UniversalRvData, IdentifiableData, SelectableData {

}
