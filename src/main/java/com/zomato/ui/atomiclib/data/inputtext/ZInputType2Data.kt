package com.zomato.ui.atomiclib.data.inputtext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A type 2 input row: its input rules and the text typed so far, which the row writes back on
 * every edit.
 */
class ZInputType2Data(
    @Expose
    @SerializedName("input_text")
    val inputTextData: InputTextData? = null,

    @Expose
    @SerializedName("text")
    var text: String? = null,
) : UniversalRvData
