/*
 * Receives the wallet bottom sheet's outcome for ZMoneyBridge. setResultData stores the data on
 * the bridge, and onFinished then resumes the waiting call based on that data.
 */
package com.quavaren.webkit.bridges.zMoneyWallet

import com.google.gson.JsonObject
import com.zomato.walletkit.WalletPaymentListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class WalletCallback(
    private val bridge: ZMoneyBridge,
    private val continuation: CancellableContinuation<JsonObject>,
) : WalletPaymentListener {

    override fun onFinished() {
        // Non-empty data means success and is returned under data. An empty string, including a
        // null passed to setResultData, reports cancelled.
        if (bridge.result.isNotEmpty()) {
            continuation.resume(JsonObject().apply {
                addProperty("status", "success")
                addProperty("data", bridge.result)

            })
        } else {
            continuation.resume(JsonObject().apply {
                addProperty("status", "cancelled")
            })
        }
    }

    override fun setResultData(resultData: String?) {
        bridge.result = resultData ?: ""
    }
}
