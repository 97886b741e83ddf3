package com.quavaren.webkit.bridges.zMoneyWallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavaren.webkit.bridges.WebBridgeParams

/**
 * "zMoneyWallet" params: the step the page wants ("z_money_onboarding" or
 * "z_money_bottom_sheet") and that step's data.
 */
class ZMoneyBridgeParams(
    @Expose
    @SerializedName("step")
    private val step: String? = null,
    @Expose
    @SerializedName("data")
    private val data: StepData? = null,
) : WebBridgeParams {
    fun getStep(): String? = step

    fun getData(): StepData? = data
}
