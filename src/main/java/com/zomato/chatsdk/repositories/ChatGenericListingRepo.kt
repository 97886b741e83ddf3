/*
 * Fetches the generic listing page through GenericListingService and mirrors each stage into
 * LiveData. A loading state is posted first, then either the result of
 * ApiResponse.retryWithBackoffAndRefreshToken or an internal error built from a thrown exception.
 * The same ApiResponse is both posted and returned, so callers can await it or observe
 * responseData.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData
import com.zomato.chatsdk.chatcorekit.network.service.GenericListingService
import retrofit2.Response
import java.util.HashMap
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse.Companion.ofInternalError
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse.Companion.onLoading
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger.logError
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger.logResponse

class ChatGenericListingRepo(
    private val service: GenericListingService,
    private val context: Context? = null
) : ChatSDKBaseRepo() {


    private val mutableResponseData = MutableLiveData<ApiResponse<ChatGenericListingResponseData>>()
    /**
     * This is a read-only view of mutableResponseData, so observers cannot post states themselves.
     */
    val responseData: LiveData<ApiResponse<ChatGenericListingResponseData>> = mutableResponseData

    val responseEvents = MutableLiveData<ApiResponse<ChatGenericListingResponseData>>()

    suspend fun getChatGenericListingResponseData(queryMap: HashMap<String, Any?>): ApiResponse<ChatGenericListingResponseData> {
        // LiveData.value may only be set on the main thread, so this function must run in a
        // coroutine on the main dispatcher.
        mutableResponseData.value = onLoading()
        return try {
            // queryMap is passed to the service unchanged, with a retry count of 3.
            val response = ApiResponse.retryWithBackoffAndRefreshToken (
                callable = { service.getUserPageResponse(queryMap) },
                retryCount = 3
            )
            mutableResponseData.value = response
            logResponse(response)
            response
        } catch (ex: Exception) {
            // If the exception has no message, the template yields the text "null".
            val apiResponse = ofInternalError<ChatGenericListingResponseData>("${ex.message}")
            mutableResponseData.value = apiResponse
            // The logged endpoint name is fixed, whatever queryMap held.
            logError("ticketing/user/support-hub/get-user-page", ex)
            apiResponse
        }
    }
}
