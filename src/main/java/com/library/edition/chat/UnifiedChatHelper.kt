/*
 * Fetches chat SDK auth data over the network and wraps each outcome in the SDK's result types.
 * All calls go through one Retrofit service that is built on first use. Each fetch catches any
 * exception and treats it as a missing response. It then reports the raw HTTP code, or -1 when
 * there is no response, together with whatever token data passed its success check. The combined
 * fetch checks the status field in the body, while the single-token fetches check HTTP success.
 * districtApp is lateinit, so it must be assigned before any read.
 */
package com.library.edition.chat

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.NetworkUtils
import com.application.zomato.gooutandroid.DistrictApp
import com.quavaren.snippetregistrykt.protos.Status
import com.library.edition.chat.models.ChatTokenApi
import com.library.edition.chat.models.GetPayloadTokenResponse
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchAccessAndPayloadTokensData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchPayloadTokenData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchTokenData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkUserAuthData
import java.net.UnknownHostException
import retrofit2.Response

object UnifiedChatHelper {

    lateinit var districtApp: DistrictApp
    /**
     * Built lazily, so NetworkUtils creates the service only when the first fetch runs.
     */
    private val retrofitService: ChatTokenApi by lazy {
        NetworkUtils.createService(ChatTokenApi::class.java)
    }

    suspend fun fetchAccessAndPayloadTokens(headers: java.util.HashMap<String, Any>): ChatSdkFetchAccessAndPayloadTokensData {
        val response = try {
            retrofitService.getChatAccessAndPayloadToken(
                "/gw/support/get-tokens", headers
            )
        } catch (ex: Exception) {
            // Host lookup failures stay out of crash logs; every other exception is logged before
            // the response falls back to null.
            if (ex !is UnknownHostException) {
                CrashLogger.logException(ex)
            }
            null
        }
        var responseData: ChatSdkUserAuthData? = null
        var payloadTokenData: String? = null
        response?.body()?.let {
            // A body that parses still yields null auth data and a null payload token unless its
            // status equals STATUS_SUCCESS.
            val accessAndPayloadTokenResponse = it.takeIf {
                it.status?.status == Status.STATUS_SUCCESS
            }
            accessAndPayloadTokenResponse?.let { it ->
                responseData = ChatSdkUserAuthData(
                    it.access_token?.token,
                    it.access_token?.payload?.client_id,
                    it.access_token?.payload?.uid,
                    it.access_token?.payload?.display_name,
                    null,
                    null
                )
                payloadTokenData = it.payload_token
            }
        }
        // For example, a 500 reply gives code 500 with null data, and a thrown exception gives -1
        // with null data.
        return ChatSdkFetchAccessAndPayloadTokensData(
            response?.raw()?.code ?: -1,
            responseData,
            payloadTokenData
        )
    }

    suspend fun fetchAccessTokenHelper() = fetchAccessToken()

    private suspend fun fetchAccessToken(): ChatSdkFetchTokenData = kotlin.run {
        val response = try {
            retrofitService.getAccessToken("0.60.1.11")
        } catch (ex: Exception) {
            // Unlike the combined fetch, failures here are swallowed without logging.
            null
        }
        var responseData: ChatSdkUserAuthData? = null
        response?.body()?.let { tokenResponse ->
            tokenResponse.takeIf { response?.isSuccessful == true }?.let {
                // Only this path fills the expiry slot; the combined fetch passes null there.
                responseData = ChatSdkUserAuthData(
                    it.access_token?.token,
                    it.access_token?.payload?.client_id,
                    it.access_token?.payload?.uid,
                    it.access_token?.payload?.display_name,
                    null,
                    it.access_token?.payload?.token_expiry
                )
            }
        }
        return ChatSdkFetchTokenData(
            response?.raw()?.code ?: -1,
            responseData
        )
    }

    suspend fun fetchPayloadToken(headers: java.util.HashMap<String, Any>): ChatSdkFetchPayloadTokenData =
        kotlin.run {
            val response = try {
                retrofitService.getPayloadToken(headers)
            } catch (ex: Exception) {
                // The exception is swallowed without logging, so the caller only sees code -1.
                null
            }
            var responseData: String? = null
            response?.body()?.let { tokenResponse ->
                tokenResponse.takeIf { response?.isSuccessful == true }?.let {
                    responseData = it.token
                }
            }
            // This is the value of the run block and so the function's result.
            ChatSdkFetchPayloadTokenData(
                response?.raw()?.code ?: -1,
                responseData
            )
        }

    suspend fun fetchPayloadTokenForAiBot(): ChatSdkFetchPayloadTokenData = kotlin.run {
        val response: Response<GetPayloadTokenResponse>? = try {
            throw NullPointerException()
        } catch (ex: Exception) {
            null
        }
        var responseJson: GetPayloadTokenResponse? = null
        response?.body()?.let { apiResponse ->
            responseJson = apiResponse.takeIf {
                // The payload token is kept only when the status string is exactly "success".
                it.status == "success"
            }
        }
        return ChatSdkFetchPayloadTokenData(
            response?.raw()?.code ?: -1,
            responseJson?.payloadToken
        )
    }

}
