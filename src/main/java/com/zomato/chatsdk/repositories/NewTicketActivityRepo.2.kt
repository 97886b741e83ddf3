package com.zomato.chatsdk.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.internal.a_2

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.chatcorekit.network.service.RaiseTicketService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.repositories.data.UploadMediaQueueData
import com.zomato.chatsdk.repositories.shared.ChatDynamicFormMediaUploadHelperImpl
import com.zomato.chatsdk.repositories.shared.DynamicFormMediaUploadHelper
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger

import kotlinx.coroutines.q0

class NewTicketActivityRepo(
    private val chatCoreApiService: RaiseTicketService,
    private val normalClientService: RaiseTicketService,
    private val dynamicFormMediaUploadHelper : DynamicFormMediaUploadHelper = ChatDynamicFormMediaUploadHelperImpl(chatCoreApiService, normalClientService)
): ChatSDKBaseRepo(), DynamicFormMediaUploadHelper {

    override fun getMediaUploadStatus(): LiveData<Pair<String, MediaFileUploadData>> {
        return dynamicFormMediaUploadHelper.getMediaUploadStatus()
    }

    override fun attach(scope: a_2) {
        // The base repo is attached before the helper and detached before it in detach, so both
        // always share the same scope.
        super.attach(scope)
        dynamicFormMediaUploadHelper.attach(scope)
    }

    override fun getTicketForms(): List<TicketFormData>? {
        return dynamicFormMediaUploadHelper.getTicketForms()
    }

    override fun setTicketForms(list: List<TicketFormData>?) {
        dynamicFormMediaUploadHelper.setTicketForms(list)
    }

    override fun enqueueMediaUpload(uploadMediaQueue: UploadMediaQueueData) {
        dynamicFormMediaUploadHelper.enqueueMediaUpload(uploadMediaQueue)
    }

    override fun detach() {
        super.detach()
        dynamicFormMediaUploadHelper.detach()
    }

    /**
     * The scope is the helper's, not the base repo's, so uploads run wherever the helper runs
     * them.
     */
    override fun getCoroutineScope(): q0 {
        return dynamicFormMediaUploadHelper.getCoroutineScope()
    }

    suspend fun callGetAppConfig(): ApiResponse<*> {
        return try {
            // Failures left after callWithRetry land in the catch and become an error response;
            // this method never throws an Exception.
            val response = callWithRetry { chatCoreApiService.getAppConfigResponse() }

            ChatErrorLogger.logApiResponse(response)
            response
        } catch (e: Exception) {
            val prefix = ServiceUrls.urlPrefix
            // The logged path gets the url prefix only when it is neither empty nor "builder",
            // e.g. "v2/user/appConfigV2".
            ChatErrorLogger.logApiError(
                if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/appConfigV2").joinToString("/") else "user/appConfigV2",
                e
            )
            ApiResponse.error(e.toString())
        }
    }

    suspend fun callGetNewTicketForm(): ApiResponse<*> {
        return try {
            // Same retry, log and error-wrapping pattern as callGetAppConfig, for the form
            // endpoint.
            val response = callWithRetry { chatCoreApiService.getNewTicketFormResponse() }

            ChatErrorLogger.logApiResponse(response)
            response
        } catch (e: Exception) {
            val prefix = ServiceUrls.urlPrefix
            ChatErrorLogger.logApiError(
                if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/users/form").joinToString("/") else "user/users/form",
                e
            )
            ApiResponse.error(e.toString())
        }
    }

    suspend fun callRaiseTicket(dynamicFormRequest: ArrayList<*>): ApiResponse<*> {
        return try {
            // The form list is passed through unchanged; any exception becomes ApiResponse.error
            // with its text.
            val response = callWithRetry { chatCoreApiService.raiseTicketResponse(dynamicFormRequest) }
            ChatErrorLogger.logApiResponse(response)
            response
        } catch (e: Exception) {
            val prefix = ServiceUrls.urlPrefix
            ChatErrorLogger.logApiError(
                if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/users/raiseTicket").joinToString("/") else "user/users/raiseTicket",
                e
            )
            ApiResponse.error(e.toString())
        }
    }
}
