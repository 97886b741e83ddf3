/*
 * Gson-mapped response pairing an EnterCodeConfigData with a success ActionItemData, both
 * nullable, so a missing key gives a null field; it extends BaseTrackingData and is Serializable.
 */
package com.zomato.android.zcommons.qrscan.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class QRSuccessResponseData(
    @SerializedName("enter_code_config")
    @Expose
    val enterCodeConfigData: EnterCodeConfigData? = null,

    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null

): BaseTrackingData(), Serializable
