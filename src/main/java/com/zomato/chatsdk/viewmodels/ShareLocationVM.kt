/*
 * Fetches a map image for a location the user shares and publishes the result on locationData. The
 * repository is attached to viewModelScope at construction and detached in onCleared. sendLocation
 * remembers the request in pendingRequest, then fetches the image for its coordinates. Each
 * outcome reaches locationData as an ApiResponse: an immediate error when there is no conversation
 * id, otherwise loading followed by success or error. Exceptions are turned into an error by
 * LocationErrorHandler, which also logs the endpoint.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.activities.ShareLocationRequestModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.LocationImageResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.repositories.ShareLocationRepo
import com.zomato.chatsdk.repositories.data.SendLocationData
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareLocationVM(val conversationId: String?, private val repository: ShareLocationRepo) :
    ViewModel() {

    companion object

    val locationData = MutableLiveData<ApiResponse<SendLocationData>>()

    init {
        repository.attach(viewModelScope)
    }

    class LocationViewModelFactory(
        private val conversationId: String?,
        private val repository: ShareLocationRepo
    ) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShareLocationVM(conversationId, repository) as T
        }
    }

    override fun onCleared() {
        repository.detach()
        super.onCleared()
    }

    // The spot being sent; its map picture is fetched first and comes back through locationData
    var pendingRequest: ShareLocationRequestModel? = null

    fun sendLocation(request: ShareLocationRequestModel) {
        // pendingRequest is replaced on every call and is not cleared once the fetch finishes.
        pendingRequest = request
        fetchLocationData(request.latitude, request.longitude)
    }

    fun fetchLocationData(lat: Double, long: Double) {
        // Without a conversation id no network call is made; a retry message is posted as the
        // error.
        if (conversationId == null) {
            ChatTracker.trackEvent(
                "API_DATA_NOT_AVAILABLE", mapOf(
                    "functionName" to "getLocationData",
                    "isConversationIdNull" to "true"))
            val errorResponse = ApiResponse.error<SendLocationData>(
                ChatUiKit.instance.getStringResource(R.string.chat_sdk_retry_toast)
            )
            locationData.postValue(errorResponse)
        } else {
            val locationErrorHandler = LocationErrorHandler(this)
            viewModelScope.launch(Dispatchers.IO + locationErrorHandler) {
                // postValue is used because this runs on an IO thread.
                locationData.postValue(ApiResponse.loading())
                val result = repository.getLocationImage(lat, long, conversationId)
                when (result.status) {
                    ChatCoreApiStatus.SUCCESS -> {
                        val url = (result.data as? LocationImageResponse)?.url.toString()

                        // The coordinates in the result are the ones passed in, not values from
                        // the response.
                        val data = SendLocationData(url, lat, long)
                        val successResponse = ApiResponse(
                            ChatCoreApiStatus.SUCCESS,
                            data,
                            null,
                            null,
                        )
                        locationData.postValue(successResponse)
                    }

                    else -> locationData.postValue(ApiResponse(
                        result.status,
                        null,
                        result.error,
                        result.meta,
                    ))
                }
            }
        }
    }

    /**
     * Catches failures from fetchLocationData's coroutine so that observers still get an error
     * response instead of waiting on loading.
     */
    class LocationErrorHandler(private val viewModel: ShareLocationVM) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(struct: CoroutineContext, exception: Throwable) {
            val errorResponse = ApiResponse.error<SendLocationData>(exception.toString())
            // The error is rebuilt with null data so the response carries the SendLocationData
            // type.
            viewModel.locationData.postValue(ApiResponse(
                errorResponse.status,
                null,
                errorResponse.error,
                errorResponse.meta,
            ))
            // Endpoint of the failed request, with the service prefix when one is set
            val prefix = ServiceUrls.urlPrefix
            // A prefix of "builder" is treated like no prefix. For example, prefix "api" gives
            // "api/user/users/location".
            val url = if (prefix != "" && prefix != "builder") {
                arrayOf(prefix, "user/users/location").joinToString("/")
            } else {
                "user/users/location"
            }
            ChatErrorLogger.logApiException(exception, url)
        }
    }
}
