package com.application.edition.crystal.wallet

import android.app.Activity
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.NetworkUtils2
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.quavaren.snippetregistrykt.protos.GenerateApplePassRequest
import com.quavaren.snippetregistrykt.protos.GenerateApplePassResponse
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.android.gms.tasks.TaskExecutors
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import java.lang.ref.WeakReference

class GoogleWalletHandler(private val activityRef: WeakReference<Activity>? = null) {

    /**
     * Built on first use, so handlers that never call onPassSnippetClicked never create the
     * service.
     */
    private val walletService: WalletApi by lazy {
        NetworkUtils2.createService(WalletApi::class.java)
    }

    private var walletClient: PayClient? = null

    // The last pass the server generated, kept so a later save request can send it again.
    private var lastPassResponse: GenerateApplePassResponse? = null

    /**
     * Checks whether the Google Wallet API can be used and stores the result
     * under "should_show_google_wallet".
     *
     * If [activityRef] holds no activity, no API call is made and nothing is stored.
     */
    fun fetchCanUseGoogleWalletApi() {
        // The client is rebuilt on every call and becomes null once the activity is gone.
        // handlePassResponse then sends nothing.
        walletClient = activityRef?.get()?.let { context ->
            Pay.getClient(context)
        }

        walletClient?.let { client ->
            client.getPayApiAvailabilityStatus(PayClient.RequestType.SAVE_PASSES_JWT).run {
                addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    WalletSuccessListener { result ->
                        // Only a status of 0 enables the wallet.
                        if (result == null || result != 0) {
                            // A missing or non-zero status stores false, so an earlier true is
                            // overwritten.
                            BasePreferencesManager.putBoolean("should_show_google_wallet", false)
                        } else {
                            BasePreferencesManager.putBoolean("should_show_google_wallet", true)
                        }
                    }
                )
                // A failed availability check is only logged; the stored flag stays as it was.
                addOnFailureListener { e -> CrashLogger.logException(e) }
            }
        }
    }

    /**
     * Sends the first pass of the response to the Google Wallet client.
     */
    fun handlePassResponse(response: GenerateApplePassResponse?) {
        lastPassResponse = response
        // Only the first pass is sent. Nothing is sent if the list is missing or empty, if the
        // activity is gone, or if fetchCanUseGoogleWalletApi never set a client.
        response?.pass_data
            ?.let { passDataList ->
                CollectionHelper.getOrNull(0, passDataList)
            }?.let { passData ->
                walletClient?.let { client ->
                    val activityContext = activityRef?.get() ?: return@let
                    client.savePassesJwt(passData, activityContext, 7001)
                }
            }
    }

    /**
     * Sends the last generated pass to the wallet client again; nothing happens before a pass was
     * generated.
     */
    fun saveToWallet() {
        handlePassResponse(lastPassResponse)
    }

    suspend fun onPassSnippetClicked(
        data: PassSnippetDataType1?
    ) {
        data ?: return
        val apiData = data.apiData ?: return

        // Every throwable is dropped here, including ones from handlePassResponse. Non-successful
        // responses are also skipped without notice.
        try {
            val response = walletService.generateApplePass(
                url = apiData.url,
                request = GenerateApplePassRequest(apiData.post_body)
            )
            if (response.isSuccessful) {
                handlePassResponse(response.body())
            }
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
