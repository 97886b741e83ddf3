package com.application.edition.crystal.wallet

import android.app.Activity
import com.application.edition.network.NetworkUtils2
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.quavaren.snippetregistrykt.protos.GenerateApplePassRequest
import com.quavaren.snippetregistrykt.protos.GenerateApplePassResponse
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.internal.pay.i_2
import com.google.android.gms.internal.pay.j_2
import com.google.android.gms.internal.pay.k_2
import com.google.android.gms.internal.pay.m_2
import com.google.android.gms.internal.pay.n
import com.google.android.gms.pay.d_2
import com.google.android.gms.pay.zzcb
import com.google.android.gms.pay.zzw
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

    private var walletClient: m_2? = null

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
            m_2(context)
        }

        walletClient?.let { client ->
            val request = zzw().a
            request.a = 2

            client.e(
                0,
                TaskApiCall.builder().run {
                    a = k_2(request)
                    c = arrayOf(d_2.g)
                    b = false
                    d = 7289
                    build()
                }
            )?.run {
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
                p(androidx.appcompat.widget.d_2())
            }
        }
    }

    /**
     * Sends the first pass of the response to the Google Wallet client.
     */
    fun handlePassResponse(response: GenerateApplePassResponse?) {
        // Only the first pass is sent. Nothing is sent if the list is missing or empty, if the
        // activity is gone, or if fetchCanUseGoogleWalletApi never set a client.
        response?.pass_data
            ?.let { passDataList ->
                CollectionHelper.getOrNull(0, passDataList)
            }?.let { passData ->
                walletClient?.let { client ->
                    val request = zzcb().a
                    request.b = passData
                    val activityContext = activityRef?.get() ?: return@let
                    val taskId = 7001
                    val listener = n(activityContext, taskId)

                    client.e(
                        0,
                        TaskApiCall.builder().run {
                            a = i_2(request, listener)
                            c = arrayOf(d_2.C)
                            b = false
                            d = 7295
                            build()
                        }
                    ).p(j_2(listener))
                }
            }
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
