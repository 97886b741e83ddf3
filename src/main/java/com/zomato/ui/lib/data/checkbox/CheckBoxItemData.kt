package com.zomato.ui.lib.data.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A list row holding one checkbox, e.g. a cart opt-in whose tap refreshes the cart. */
class CheckBoxItemData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
) : BaseTrackingData(), UniversalRvData
