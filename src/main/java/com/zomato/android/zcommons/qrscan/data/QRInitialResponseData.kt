/*
 * Gson-mapped response holding a title, an EnterCodeConfigData and a button, all nullable; it
 * extends BaseTrackingData and is Serializable, and EnterCodeConfigData is Serializable too, so it
 * can be carried inside.
 */
package com.zomato.android.zcommons.qrscan.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class QRInitialResponseData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("enter_code_config")
    @Expose
    val enterCodeConfigData: EnterCodeConfigData? = null,

    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null

) : BaseTrackingData(), Serializable
