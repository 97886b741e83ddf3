package com.quavaren.webkit.bridges.zMoneyWallet

import com.google.gson.JsonObject
import kotlinx.coroutines.CancellableContinuation

/**
 * A wallet step the page is waiting on: the web view's wallet result handler resumes it with the
 * outcome ("success" or "cancelled").
 */
class ZMoneyWalletRequest(var continuation: CancellableContinuation<JsonObject>? = null)
