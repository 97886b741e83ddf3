/*
 * Calls the ticket endpoints (app config, new-ticket form and raise-ticket) through
 * chatCoreApiService, passing each call to retryWithBackoff with a count of 3. Unlike
 * ItemSelectionV2Repo, this class does not log any of these responses. The media-upload interface
 * is forwarded entirely to dynamicFormMediaUploadHelper, which holds the ticket form list, the
 * upload status LiveData and the coroutine scope. Lifecycle calls run the base repository's step
 * first and then the helper's step. As a result, a scope given to attach reaches both, and detach
 * releases them in the same order.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.FormResponse
import com.zomato.chatsdk.chatcorekit.network.request.RaiseTicketRequest
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.NewTicketFormApiData
import com.zomato.chatsdk.chatcorekit.network.response.RaiseTicketResponse
import com.zomato.chatsdk.chatcorekit.network.service.RaiseTicketService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.internal.CloseableScope
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.repositories.data.UploadMediaQueueData
import com.zomato.chatsdk.repositories.shared.ChatDynamicFormMediaUploadHelperImpl
import com.zomato.chatsdk.repositories.shared.DynamicFormMediaUploadHelper
import kotlinx.coroutines.CoroutineScope

class NewTicketActivityRepo(
    private val chatCoreApiService: RaiseTicketService,
    private val normalClientService: RaiseTicketService,
    private val dynamicFormMediaUploadHelper : DynamicFormMediaUploadHelper = ChatDynamicFormMediaUploadHelperImpl(chatCoreApiService, normalClientService)
): ChatSDKBaseRepo(), DynamicFormMediaUploadHelper {

    suspend fun callGetAppConfig(): ApiResponse<AppConfigResponse> {
        val response = ApiResponse.retryWithBackoff({
            // This call takes no URL, so ServiceUrls.urlPrefix plays no part in it.
            chatCoreApiService.appConfig()
        }, 3)
        return response
    }

    suspend fun callGetNewTicketForm(): ApiResponse<NewTicketFormApiData> {
        val response = ApiResponse.retryWithBackoff({
            // The prefix is read inside the lambda, so each retry uses its current value; an empty
            // prefix gives plain "user/users/form".
            val prefix = ServiceUrls.urlPrefix
            // The endpoint is prefixed unless the prefix is empty or "builder"
            val url = if (prefix != "" && prefix != "builder") {
                arrayOf(prefix, "user/users/form").joinToString("/")
            } else {
                "user/users/form"
            }
            chatCoreApiService.getNewTicketForm(url)
        }, 3)
        return response
    }

    suspend fun callRaiseTicket(formResponse: List<FormResponse>): ApiResponse<RaiseTicketResponse> {
        val response = ApiResponse.retryWithBackoff({
            // A new RaiseTicketRequest is built from the same formResponse list on every attempt.
            val request = RaiseTicketRequest(formResponse)
            val prefix = ServiceUrls.urlPrefix
            // The endpoint is prefixed unless the prefix is empty or "builder"
            val url = if (prefix != "" && prefix != "builder") {
                // For example, prefix "v2" gives "v2/user/users/raiseTicket".
                arrayOf(prefix, "user/users/raiseTicket").joinToString("/")
            } else {
                "user/users/raiseTicket"
            }
            chatCoreApiService.raiseTicket(url, request)
        }, 3)
        return response
    }

    override fun getMediaUploadStatus(): LiveData<Pair<String, MediaFileUploadData>> {
        return dynamicFormMediaUploadHelper.getMediaUploadStatus()
    }

    override fun attach(scope: CloseableScope) {
        // Explicitly selects the ChatSDKBaseRepo implementation and runs it before the helper
        // receives the scope.
        super<ChatSDKBaseRepo>.attach(scope)
        dynamicFormMediaUploadHelper.attach(scope)
    }

    override fun getTicketForms(): List<TicketFormData>? {
        // Reads the list stored in the helper, so it reflects what setTicketForms last passed
        // there.
        return dynamicFormMediaUploadHelper.getTicketForms()
    }

    override fun setTicketForms(list: List<TicketFormData>?) {
        dynamicFormMediaUploadHelper.setTicketForms(list)
    }

    override fun enqueueMediaUpload(uploadMediaQueue: UploadMediaQueueData) {
        dynamicFormMediaUploadHelper.enqueueMediaUpload(uploadMediaQueue)
    }

    override fun detach() {
        // Same order as attach: the base repository is detached first, then the helper.
        super.detach()
        dynamicFormMediaUploadHelper.detach()
    }

    override fun getCoroutineScope(): CoroutineScope {
        // Returns the helper's scope, not one taken from the base repository.
        return dynamicFormMediaUploadHelper.getCoroutineScope()
    }
}
