/*
 * Handles the page's zMoneyWallet request by suspending until a wallet flow reports back. The
 * params' step picks the flow. For onboarding, it launches an intent through the fragment's
 * onboarding launcher, with a delegate holding the continuation. For the bottom sheet, it opens
 * the wallet's money selection sheet with a WalletCallback, which writes into this bridge's result
 * field and then resumes the call. Any other step, or null params, returns an empty object at
 * once.
 */
package com.quavaren.webkit.bridges.zMoneyWallet

import com.application.edition.commons.utils.CommonUtils
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ZMoneyBridge(
    private val walletKit: WeakReference<WalletKitUrls>,
    private val webViewFragment: WeakReference<WebViewFragment>,
    private val singleActivityHandler: CommonUtils,
) : WebBridge<WebBridgeParams> {

    /**
     * Shared with WalletCallback, and cleared at the start of every call so data from an earlier
     * sheet is not returned.
     */
    var result = ""
    override val name: String = "zMoneyWallet"

    override suspend fun call(params: WebBridgeParams?): JsonObject {
        // Casts to ZMoneyBridgeParams; params of any other non-null type throw ClassCastException.
        return call(params as ZMoneyBridgeParams?)
    }

    suspend fun call(params: ZMoneyBridgeParams?): JsonObject {
        return suspendCancellableCoroutine { cont ->
            result = ""
            when (params?.getStep()) {
                "z_money_onboarding" -> {
                    val fragment = webViewFragment.get()
                    if (fragment != null) {
                        val activity = fragment.activity ?: return@suspendCancellableCoroutine
                        val intent = singleActivityHandler.createDefaultIntent(activity)
                        webViewFragment.get()?.apply {
                            onboardingResultListener = ZMoneyOnboardingResultDelegate(cont)
                            onboardingLauncher.launch(intent)
                        }
                    }
                }

                "z_money_bottom_sheet" -> {
                    val fragment = webViewFragment.get()
                    if (fragment != null) {
                        val activity = fragment.activity ?: return@suspendCancellableCoroutine
                        val zWalletDirection = walletKit.get() ?: return@suspendCancellableCoroutine
                        val walletCallBack = WalletCallback(this, cont)
                        val walletInitData = MoneySelectionBottomSheetData(
                           postbackParams = params.getData()?.additionalParams
                        )
                        zWalletDirection.walletActions.showMoneySelectionBottomSheet(
                            activity,
                            walletCallBack,
                            walletInitData,
                        )
                    }
                }

                else -> cont.resume(JsonObject())
            }
        }
    }

    companion object
}
