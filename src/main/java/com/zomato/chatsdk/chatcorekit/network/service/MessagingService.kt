/*
 * Declares the Retrofit endpoints of the messaging flow: fetching and polling messages, sending
 * single, multiple and location messages, finishing uploads, receipts, CSAT forms, unread counts
 * and media urls. The repositories call the wrappers in the lower half. Each wrapper builds its
 * url from ServiceUrls when it runs, so the current urlPrefix decides the path. It then passes the
 * raw call as a lambda to ApiResponse.apiCaller.callApi and returns the resulting ApiResponse
 * instead of a Retrofit Response. Changing urlPrefix therefore redirects every later wrapper call,
 * with no need to rebuild the service.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFileBody
import com.zomato.chatsdk.chatcorekit.network.request.MultiMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.IssueMetaData
import com.zomato.chatsdk.chatcorekit.network.request.SendLocationMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.SupportedActionTypes
import com.zomato.chatsdk.chatcorekit.network.request.ParentMessageRequest
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.repositories.data.LocationMessageQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.chatcorekit.network.request.MultimediaMessageBody
import com.zomato.chatsdk.chatcorekit.network.request.ReceiptsEventsBody
import com.zomato.chatsdk.chatcorekit.network.request.SendMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.StartSessionRequest
import com.zomato.chatsdk.chatcorekit.network.request.UnreadCountRequestBody
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.CSATForm
import com.zomato.chatsdk.chatcorekit.network.response.CompleteUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.DeferredAppConfig
import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatcorekit.network.response.MultiMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.ParticipantList
import com.zomato.chatsdk.chatcorekit.network.response.ReadReceiptsResponse
import com.zomato.chatsdk.chatcorekit.network.response.ReceiptsEventsResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.chatcorekit.network.response.UnreadCountResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MessagingService : BaseChatService {

    /**
     * Takes the same query as getMessagesPage minus limit, so no page size is sent. Retrofit drops
     * a null internalMessageId from the query.
     */
    @GET
    suspend fun getMessages(
        @Url url: String,
        @Query("clientId") clientId: Int,
        @Query("older") older: Boolean,
        @Query("internalMessageId") internalMessageId: String?,
        @Query("conversationId") conversationId: String
    ): Response<GetMessageResponse>

    @POST
    suspend fun submitCsat(
        @Url url: String,
        @Body csat: SubmitCSAT
    ): Response<SubmitCSATResponse>

    /**
     * Has a fixed relative path, so it resolves against the client's base url; the form id is sent
     * as the query key id.
     */
    @GET("user/feedback-service/form")
    suspend fun getCsatForm(@Query("id") formId: String): Response<CSATForm>

    @POST
    suspend fun completeFileUpload(
        @Url url: String,
        @Body body: CompleteUploadedFileBody
    ): Response<CompleteUploadResponse>

    @POST
    suspend fun completeMultimediaUpload(
        @Url url: String,
        @Body body: MultimediaMessageBody
    ): Response<CompleteUploadResponse>

    /**
     * The conversation id travels in the unified-support-conversation-id header. Retrofit leaves
     * that header out when the value is null.
     */
    @POST
    suspend fun getUnreadCount(
        @Url url: String,
        @Body body: UnreadCountRequestBody,
        @Header("unified-support-conversation-id") conversationId: String?
    ): Response<UnreadCountResponse>

    /**
     * Posts the same MultimediaMessageBody as completeMultimediaUpload but decodes the answer as
     * an ApiCallActionResponse.
     */
    @POST
    suspend fun sendMultimediaAction(
        @Url url: String,
        @Body body: MultimediaMessageBody
    ): Response<ApiCallActionResponse>

    @GET("alpha/group/participants")
    suspend fun getParticipants(
        @Query("conversationId") conversationId: String
    ): Response<ParticipantList>

    @POST
    suspend fun startSession(
        @Url url: String,
        @Body body: StartSessionRequest
    ): Response<StartSessionResponse>

    @POST
    suspend fun sendMessage(
        @Url url: String,
        @Body body: SendMessageRequest
    ): Response<SendMessageResponse>

    @POST
    suspend fun sendMultiMessage(
        @Url url: String,
        @Body body: MultiMessageRequest
    ): Response<MultiMessageResponse>

    @GET
    suspend fun getReadReceipts(
        @Url url: String,
        @Query("internalMessageId") internalMessageId: String,
        @Query("conversationId") conversationId: String
    ): Response<ReadReceiptsResponse>

    /**
     * Has a fixed path, unlike submitCsat, which takes its url per call.
     */
    @POST("user/feedback-service/submit")
    suspend fun submitCsatFeedback(
        @Body csat: SubmitCSAT
    ): Response<SubmitCSATResponse>

    @POST
    suspend fun submitZiaForm(
        @Url url: String,
        @Body body: ZiaSubmitRequest
    ): Response<ZiaSubmitResponse>

    /**
     * The query keys here are spelled conversationID and internalMessageID, not the conversationId
     * used by the other endpoints. The server receives these exact spellings.
     */
    @GET
    suspend fun getMediaUrl(
        @Url url: String,
        @Query("conversationID") conversationId: String,
        @Query("internalMessageID") internalMessageID: String
    ): Response<MediaUrlResponse>

    @GET
    suspend fun getDeferredAppConfig(@Url url: String): Response<DeferredAppConfig>

    @GET
    suspend fun getConversationCsatForm(
        @Url url: String,
        @Query("conversationId") conversationId: String
    ): Response<CSATForm>

    @Streaming
    @GET
    @Headers("isAuthorizable: false")
    suspend fun downloadFile(
        @Url url: String
    ): Response<ResponseBody>

    @POST
    suspend fun sendReceiptsEvents(
        @Url url: String,
        @Body body: ReceiptsEventsBody
    ): Response<ReceiptsEventsResponse>

    /**
     * Example: prefix "messaging" gives "messaging/user/users/sendMessage", while prefix "" or
     * "builder" gives "user/users/sendMessage".
     */
    suspend fun sendMessageWithDefaultUrl(request: SendMessageRequest): Response<SendMessageResponse> {
        val url = ServiceUrls.buildUrl("user/users/sendMessage", ServiceUrls.urlPrefix)
        return sendMessage(url, request)
    }

    /**
     * Uses the same prefix rule as sendMessageWithDefaultUrl, e.g. "messaging/user/users/csat".
     */
    suspend fun submitCsatWithDefaultUrl(csat: SubmitCSAT): Response<SubmitCSATResponse> {
        val url = ServiceUrls.buildUrl("user/users/csat", ServiceUrls.urlPrefix)
        return submitCsat(url, csat)
    }

    /**
     * limit sets the page size. A null internalMessageId is left out of the query, which is how
     * the wrappers ask for the newest messages.
     */
    @GET
    suspend fun getMessagesPage(
        @Url url: String,
        @Query("limit") limit: Int,
        @Query("clientId") clientId: Int,
        @Query("older") older: Boolean,
        @Query("internalMessageId") internalMessageId: String?,
        @Query("conversationId") conversationId: String
    ): Response<GetMessageResponse>

    @POST
    suspend fun sendLocationMessage(
        @Url url: String,
        @Body body: SendLocationMessageRequest
    ): Response<SendMessageResponse>

    /*
     * The repositories call the ones below: each builds its url from the current prefix and hands
     * the answer back as an ApiResponse. Retrying is the caller's (callWithRetry), so each calls
     * once.
     */

    // A page of messages: older ones before the cursor when paginating, else the latest
    suspend fun getMessagesResponse(
        limit: Int,
        older: Boolean,
        cursor: String?,
        conversationId: String
    ): ApiResponse<GetMessageResponse> = ApiResponse.apiCaller.callApi({
        // getMessagesUrl is read on each call. Prefix "builder" gives "builder/user/messages", ""
        // gives "user/users/messages", and "messaging" gives "messaging/user/users/messages".
        getMessagesPage(ServiceUrls.getMessagesUrl, limit, ChatCoreUtils.clientId(), older, cursor, conversationId)
    }, 1)

    // The messages after the cursor (or the latest page), polled while the live channel is down
    suspend fun getPollMessagesResponse(
        cursor: String?,
        limit: Int,
        conversationId: String
    ): ApiResponse<GetMessageResponse> = ApiResponse.apiCaller.callApi({
        // The builder flow has its own path, "builder/user/pollmessages". Any other prefix goes
        // through buildUrl, e.g. "messaging/user/users/pollmessages", or "user/users/pollmessages"
        // for "".
        val url = if (ServiceUrls.urlPrefix == "builder") {
            ServiceUrls.withBuilderPrefix("user/pollmessages")
        } else {
            ServiceUrls.buildUrl("user/users/pollmessages", ServiceUrls.urlPrefix)
        }
        getMessagesPage(url, limit, ChatCoreUtils.clientId(), false, cursor, conversationId)
    }, 1)

    /**
     * The endpoint is chosen from the prefix in this order: getOrCreateIssue for a prefix
     * ActionUtils.isIssuePrefix accepts, getOrCreateMessagingConversation for "messaging",
     * "builder/user/getOrCreateIssue" for "builder", and getOrCreateSession for any other prefix.
     */
    suspend fun getOrCreateIssueResponse(
        conversationId: String?,
        issueMetaData: IssueMetaData?,
        supportedActionTypes: SupportedActionTypes?
    ): ApiResponse<StartSessionResponse> = ApiResponse.apiCaller.callApi({
        // A null conversationId is sent as an empty string. The payload token is null whenever
        // ChatCoreUtils.chatCoreData is null.
        startSession(
            ServiceUrls.getOrCreateIssueUrl,
            StartSessionRequest(
                conversationId.orEmpty(),
                ChatCoreUtils.chatCoreData?.payloadToken,
                issueMetaData,
                supportedActionTypes
            )
        )
    }, 1)

    // The start-up configs are read loosely (as? their response type), so they come back untyped
    @Suppress("UNCHECKED_CAST")
    suspend fun getAppConfigResponse(): ApiResponse<Any?> =
        ApiResponse.apiCaller.callApi({ appConfig() }, 1) as ApiResponse<Any?>

    /**
     * Fetches the deferred app config from user/users/deferredAppConfig under the current prefix
     * and returns it untyped, like getAppConfigResponse.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFeedbackPageConfigResponse(): ApiResponse<Any?> =
        ApiResponse.apiCaller.callApi({
            getDeferredAppConfig(ServiceUrls.buildUrl("user/users/deferredAppConfig", ServiceUrls.urlPrefix))
        }, 1) as ApiResponse<Any?>

    @Suppress("UNCHECKED_CAST")
    suspend fun getPubSubConfigResponse(): ApiResponse<Any?> =
        ApiResponse.apiCaller.callApi({ pubSubConfig() }, 1) as ApiResponse<Any?>

    /**
     * The reply target is the location data's associatedParentMessageId, or else the queued
     * message's reply internalMessageId. When both are null, no ParentMessageRequest is attached.
     * conversationId may be null and is passed through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendLocationMessageResponse(
        conversationId: String?,
        locationMessageData: LocationMessageQueueData,
        messageId: String,
        sendMessageQueueData: SendMessageQueueData
    ): ApiResponse<SendMessageResponse?> = ApiResponse.apiCaller.callApi({
        sendLocationMessage(
            ServiceUrls.buildUrl("user/users/location", ServiceUrls.urlPrefix),
            SendLocationMessageRequest(
                conversationId,
                messageId,
                locationMessageData.latitude,
                locationMessageData.longitude,
                locationMessageData.imageUrl,
                locationMessageData.caption,
                (locationMessageData.associatedParentMessageId ?: sendMessageQueueData.replyData?.internalMessageId)
                    ?.let { ParentMessageRequest(it) }
            )
        )
    }, 1) as ApiResponse<SendMessageResponse?>

    /**
     * Posts through sendMessageWithDefaultUrl, so the url follows that method's prefix rule. The
     * request is sent exactly as given.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendMessageRequest(
        conversationId: String,
        request: SendMessageRequest
    ): ApiResponse<SendMessageResponse?> =
        ApiResponse.apiCaller.callApi({ sendMessageWithDefaultUrl(request) }, 1) as ApiResponse<SendMessageResponse?>

    /**
     * Bundles every request with the conversation id into one MultiMessageRequest and posts the
     * whole batch to sendMessages in a single call. An empty list is posted as it is.
     */
    suspend fun sendMultiMessageResponse(
        conversationId: String,
        requests: List<SendMessageRequest>
    ): ApiResponse<MultiMessageResponse> = ApiResponse.apiCaller.callApi({
        sendMultiMessage(
            ServiceUrls.buildUrl("user/users/sendMessages", ServiceUrls.urlPrefix),
            MultiMessageRequest(conversationId, requests)
        )
    }, 1)

    /**
     * The caller supplies the url, so no prefix is applied here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitZiaResponse(url: String, request: ZiaSubmitRequest): ApiResponse<ZiaSubmitResponse?> =
        ApiResponse.apiCaller.callApi({ submitZiaForm(url, request) }, 1) as ApiResponse<ZiaSubmitResponse?>

    // Read and delivered events of several conversations, keyed by conversation id
    suspend fun sendMessageEventsResponse(
        events: HashMap<String, HashMap<String, Any>>
    ): ApiResponse<ReceiptsEventsResponse> = ApiResponse.apiCaller.callApi({
        // getURLWithPrefix is buildUrl with the current prefix, so both "builder" and "" leave
        // "user/users/receipts" unchanged, and "messaging" gives "messaging/user/users/receipts".
        sendReceiptsEvents(ServiceUrls.getURLWithPrefix("user/users/receipts"), ReceiptsEventsBody(events))
    }, 1)

    // A fresh download url for a media message whose old one expired
    suspend fun refreshMediaUrlForMessageId(
        conversationId: String,
        internalMessageId: String
    ): ApiResponse<MediaUrlResponse> = ApiResponse.apiCaller.callApi({
        // Uses the same prefix rule as the receipts call, e.g. "messaging/user/media/getUrl".
        getMediaUrl(ServiceUrls.getURLWithPrefix("user/media/getUrl"), conversationId, internalMessageId)
    }, 1)

    /**
     * Returns the raw Retrofit Response from the default csat url and, unlike the wrappers above,
     * does not go through callApi.
     */
    suspend fun submitConversationCsat(csat: SubmitCSAT): Response<SubmitCSATResponse> =
        submitCsatWithDefaultUrl(csat)
}
