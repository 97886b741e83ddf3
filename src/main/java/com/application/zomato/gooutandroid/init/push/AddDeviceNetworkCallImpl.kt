/*
 * Registers the current push token with the backend on behalf of a token-sync worker, and logs
 * each attempt's start, success and failure as analytics events. The last token the server
 * confirmed is cached in preferences, so an unchanged token skips the network. PushDeviceApi
 * describes the single POST endpoint, and the call in flight is kept in pendingCall.
 */
package com.application.zomato.gooutandroid.init.push

import com.application.edition.cart.base.PrefUtils
import com.application.edition.network.NetworkUtils2
import com.quavaren.snippetregistrykt.protos.PushAddDeviceRequest
import com.quavaren.snippetregistrykt.protos.PushAddDeviceResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.notifications.workers.fcmtokensync.FcmTokenSyncNetworkCallProvider
import java.io.IOException
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

object AddDeviceNetworkCallImpl : FcmTokenSyncNetworkCallProvider {

    var pendingCall: Call<PushAddDeviceResponse>? = null

    @Throws(IOException::class)
    override fun updateToken(token: String): Boolean {
        Jumbo.trackEvent(EventTable.builder().apply { eventName = "AddDeviceCallStarted" }.build())

        val prefToken: String? = BasePreferencesManager.getString("fcm_token_local", "")
        // The device is only registered when both an auth token and a refresh token are stored
        if (PrefUtils.getStringLength("ed_auth_token", "", "getString(...)") > 0 && PrefUtils.getStringLength("ed_refresh_token", "", "getString(...)") > 0) {
            if (prefToken == token) {
                return true
            }

            val request = PushAddDeviceRequest(
                    NetworkConfigHolder.getUserAgent("EditionProto") ?: "",
                    BasePreferencesManager.getString("uuid", ""),
                    token,
                    true
            )

            pendingCall = NetworkUtils2.createService<PushDeviceApi>(PushDeviceApi::class.java)
                    .addUserDevice(request)

            pendingCall?.execute()?.run {
                if (isSuccessful) {
                    Jumbo.trackEvent(EventTable.builder().apply { eventName = "AddDeviceCallSuccess" }.build())
                    val status = body()?.status
                    // An HTTP success with a missing body or status still ends in false, even
                    // though the success event has already been logged.
                    if (status?.status == Status.STATUS_SUCCESS) {
                        BasePreferencesManager.putString("fcm_token_local", token)
                        return true
                    }
                } else {
                    Jumbo.trackEvent(EventTable.builder().apply { eventName = "AddDeviceCallFailure" }.build())
                }
            } ?: run {
                Jumbo.trackEvent(EventTable.builder().apply { eventName = "AddDeviceCallFailure" }.build())
            }
        }

        return false
    }

    interface PushDeviceApi {
        @POST("/gw/consumer/push/add_user_device")
        fun addUserDevice(@Body request: PushAddDeviceRequest): Call<PushAddDeviceResponse>

    }

    class GenericResponse {
        @Expose
        @SerializedName("response")
        private val response: Container? = null

        class Container {
            @Expose
            @SerializedName("status")
            private val status: String? = null
        }
    }
}
