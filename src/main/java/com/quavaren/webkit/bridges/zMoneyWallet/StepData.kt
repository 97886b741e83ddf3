/*
 * Holds the optional additional_params string read by Gson; the class is also Java Serializable.
 */
package com.quavaren.webkit.bridges.zMoneyWallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StepData(
    @Expose
    @SerializedName("additional_params")
    val additionalParams: String? = null
) : Serializable
