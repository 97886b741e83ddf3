/*
 * Backs the chat window with network calls, local failed-message storage and access to the message
 * sections. Two MessagingService instances do the work: the core one fetches pages, polls, issues,
 * configs and events, and the normal-client one sends text, multi, Zia and media messages and
 * refreshes media URLs. Results go to MutableLiveData fields, most keyed by the local message id,
 * so observers can match a result to its bubble. Each user send first writes a failed copy through
 * FailedMessageDao, and that copy is deleted once the server confirms the send. Every MessageStore
 * read or update is forwarded to the store passed in, so the repo and that store share one state.
 */
package com.zomato.chatsdk.repositories

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.application.zomato.eduikit.tabsnippet.type1.ErrorResponseMapper
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.chatsdk.chatcorekit.network.response.ApiCallSendMessageResponse
import com.zomato.commons.network.ResponseCallback
import com.zomato.chatsdk.chatcorekit.network.helpers.MediaUploadedData
import com.zomato.chatsdk.chatcorekit.network.request.AudioAttributes
import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFile
import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedPart
import com.zomato.chatsdk.chatcorekit.network.request.IssueMetaData
import com.zomato.chatsdk.chatcorekit.network.request.ParentMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.PdfAttributes
import com.zomato.chatsdk.chatcorekit.network.request.SendMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.SupportedActionTypes
import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.CompleteUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeContent
import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.chatcorekit.network.response.MultiMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.request.MultimediaMessageBody
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.chatuikit.chatwindow.ChatSectionGroup
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.OwnerData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.data.TextBubbleDataInterface
import com.zomato.chatsdk.repositories.dao.FailedMessageDao
import com.zomato.chatsdk.repositories.data.JourneyResponseMessageQueueData
import com.zomato.chatsdk.repositories.data.LocationMessageQueueData
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.shared.DownloadRepository
import com.zomato.chatsdk.repositories.shared.GenericApiRepo
import com.zomato.chatsdk.repositories.shared.MediaDownloadHelperImpl
import com.zomato.chatsdk.repositories.shared.MediaUploadHelper
import com.zomato.chatsdk.repositories.shared.MessageStore
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import com.zomato.chatsdk.utils.helpers.ExpandCollapseChatWindowData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The constructor takes the store that all MessageStore calls forward to, the core and
 * normal-client services, and a nullable DAO. With a null DAO, every insert, delete and query on
 * failed messages is skipped through the safe call, and sends still go out.
 */
class ChatSDKMainActivityRepo(
    messageStoreImpl: MessageStore,
    private val chatCoreApiService: MessagingService,
    private val chatNormalClientService: MessagingService,
    private val messageDao: FailedMessageDao?
) : ChatSDKBaseRepo(), MessageStore, DownloadRepository {

    /**
     * Every MessageStore override and helper in this class goes through this one instance, so
     * section changes made here show up wherever the same store is read.
     */
    internal val messageStore = messageStoreImpl
    /**
     * Only the latest text or multi send is kept here; a new send overwrites the reference to the
     * previous job.
     */
    private var sendMessageJob: Job? = null
    /**
     * Updated by handleMessagesResponse from the last message of a non-pagination page; an empty
     * or bodiless page leaves it unchanged.
     */
    private var lastInternalMessageId: String? = null

    /**
     * Splits queued media into parts and uploads them for sendMediaMessage; it gets both services.
     */
    private val remoteDataSource = MediaUploadHelper(chatCoreApiService, chatNormalClientService)
    private val sessionDataSource = GenericApiRepo(chatCoreApiService)
    /**
     * downloadFile forwards here, so downloads use the normal-client service.
     */
    private val mediaDownloadHelper = MediaDownloadHelperImpl(chatNormalClientService)

    /**
     * Text, location and media sends all post here, keyed by their local message id, as loading
     * and then the result or an error.
     */
    internal val sendMessageLiveData: MutableLiveData<Pair<String?, ApiResponse<SendMessageResponse?>>> =
        MutableLiveData()
    /**
     * Carries the whole list of bubbles sent together, so one result applies to all of them.
     */
    private val multiMessageLiveData: MutableLiveData<Pair<List<TextBubbleData>, ApiResponse<MultiMessageResponse>>> =
        MutableLiveData()
    /**
     * Keyed by the local message id of the Zia submission.
     */
    private val ziaSubmitLiveData: MutableLiveData<Pair<String?, ApiResponse<ZiaSubmitResponse?>>> =
        MutableLiveData()
    private val submitCsatLiveData: MutableLiveData<ApiResponse<SubmitCSATResponse>> =
        MutableLiveData()
    /**
     * The Boolean is the pagination flag of the fetch; for polls it is true only when no cursor
     * was given.
     */
    private val getMessagesLiveData: MutableLiveData<Pair<Boolean, ApiResponse<GetMessageResponse>>> =
        MutableLiveData()
    /**
     * Keyed by internal message id, the id the server assigned, not the local one.
     */
    internal val mediaUrlLiveData: MutableLiveData<Pair<String, ApiResponse<MediaUrlResponse>>> =
        MutableLiveData()
    /**
     * Holds the raw body of the complete-upload call, which is null when the response has no body.
     */
    private val completeUploadLiveData: MutableLiveData<CompleteUploadResponse?> =
        MutableLiveData()
    /**
     * Starts as (false, null) and changes only when a page is handled as pagination.
     */
    private var hasMoreCursor: Pair<Boolean, String?> = Pair(false, null)

    // Whether older messages remain, and the cursor to fetch them from
    val paginationInfo: Pair<Boolean, String?>
        get() = hasMoreCursor

    /**
     * Asks messageStore through hasMessage.
     */
    fun containsMessageId(messageId: String): Boolean = hasMessage(messageId)

    // The media upload in progress, cancelled when the user stops it
    var mediaUploadJob: Job? = null

    // The observers and error handlers reach the results under these names
    val sendMessageResult: MutableLiveData<Pair<String?, ApiResponse<SendMessageResponse?>>>
        get() = sendMessageLiveData
    val multiSendLiveData: MutableLiveData<Pair<List<TextBubbleData>, ApiResponse<MultiMessageResponse>>>
        get() = multiMessageLiveData
    val submitMessageResponse: MutableLiveData<Pair<String?, ApiResponse<ZiaSubmitResponse?>>>
        get() = ziaSubmitLiveData
    val csatResult: MutableLiveData<ApiResponse<SubmitCSATResponse>>
        get() = submitCsatLiveData
    /**
     * Exposes apiCallActionLiveData, declared further down with the other private state.
     */
    val dynamicNodeApiCallStatus: MutableLiveData<Pair<SendMessageQueueData?, ApiResponse<ApiCallActionResponse>>>
        get() = apiCallActionLiveData
    /**
     * Null when the repository was built without a DAO.
     */
    val failedMessageDao: FailedMessageDao?
        get() = messageDao
    val messagingService: MessagingService
        get() = chatCoreApiService

    // The message sections, read by the curators as the window's data
    val messageSectionStore: MessageStore
        get() = messageStore
    /**
     * The same object as messageSectionStore, reachable under a second name.
     */
    val chatWindowData: MessageStore
        get() = messageStore

    /**
     * Same lookup as getMessageSectionItem, under another name.
     */
    fun findMessageSectionItem(internalMessageId: String): MessageSectionItem? =
        messageStore.getMessageSectionItem(internalMessageId)

    // The day section holding the message, once it has been added
    fun findDaySection(item: MessageSectionItem): ChatSectionGroup? =
        messageStore.getSections().firstOrNull { section -> section.items.contains(item) }

    // Null when the message is already in its day section
    fun addChatItem(item: MessageSectionItem): ChatSectionGroup? = messageStore.addMessageToSection(item)

    /**
     * Same as the updateDynamicContent override; both update the store in place.
     */
    fun updateDynamicNodeContent(internalMessageId: String, content: DynamicNodeContent?) =
        messageStore.updateDynamicContent(internalMessageId, content)

    // The owner of a snippet message is kept for its expandable lists
    fun updateSnippetsOwner(snippetData: List<SnippetResponseData>?, ownerData: OwnerData) =
        cacheExpandCollapseData(snippetData, ownerData)

    /**
     * The result arrives in csatResult as loading, then the response or an error.
     */
    fun submitCsat(submitCSAT: SubmitCSAT) = submitFeedback(submitCSAT)

    /**
     * After a node's api call: a message that is no longer failed loses its stored failed copy,
     * and stays in the window.
     */
    fun updateMessageState(messageId: String?, isFailed: Boolean) {
        // A message that is still failed keeps its stored copy so it can be sent again; a null id
        // has nothing to delete.
        if (messageId == null || isFailed) return
        deleteFailedMessage(messageId, false)
    }

    // A bubble's bottom buttons are answered once; tapping one clears them
    fun onBottomButtonClicked(internalMessageId: String) {
        (messageStore.getMessageSectionItem(internalMessageId)?.chatCollectionData as? BaseBubbleData)
            ?.bottomContainerData = null
    }

    /**
     * Keeps an unsent message locally, as a failed one, so the user can send it again later. The
     * device id is not part of the stored message.
     */
    fun addMessageToQueue(
        sendMessageQueueData: SendMessageQueueData,
        clientId: Int,
        conversationId: String,
        deviceId: String?,
        userId: String?,
        ownerName: String?
    ) = saveFailedMessage(
        sendMessageQueueData, clientId, conversationId, userId.orEmpty(),
        ChatCoreUtils.getChatSdk().getClientName(), ownerName
    )

    // The last messages call: whether it was a page of older messages, and its state
    val messagesResult: MutableLiveData<Pair<Boolean, ApiResponse<GetMessageResponse>>>
        get() = getMessagesLiveData

    // Downloaded media is cached in the media directory under its key, with or without an extension
    fun getCachedFilePath(key: String): String? =
        ChatUtils.getMediaDirectory()?.listFiles()?.firstOrNull { it.name == key || it.nameWithoutExtension == key }?.path
    /**
     * Keyed by snippet id, or by list index as a string when the id is null. A later snippet with
     * the same key replaces the earlier entry.
     */
    private val expandCollapseData = HashMap<String, ExpandCollapseChatWindowData>()
    /**
     * Posted as a pair of the queued message, which may be null, and the state of its api call.
     */
    private val apiCallActionLiveData: MutableLiveData<Pair<SendMessageQueueData?, ApiResponse<ApiCallActionResponse>>> =
        MutableLiveData()

    /**
     * Posts loading, fetches a page through callWithRetry, logs it, posts it with the pagination
     * flag, updates the cursor or last id, and returns the same response. An exception becomes an
     * error ApiResponse that is posted, logged against the messages URL and returned, so the
     * caller gets a result instead of a throw.
     */
    suspend fun callGetMessages(
        limit: Int,
        conversationId: String,
        isPagination: Boolean,
        cursor: String?
    ): ApiResponse<GetMessageResponse> {
        getMessagesLiveData.postValue(Pair(isPagination, ApiResponse.loading()))
        return try {
            val response = callWithRetry {
                chatCoreApiService.getMessagesResponse(
                    limit,
                    isPagination,
                    cursor,
                    conversationId
                )
            }
            ChatErrorLogger.logResponse(response)
            getMessagesLiveData.postValue(Pair(isPagination, response))
            // Runs even when the response is not a success. A pagination call with no body resets
            // the cursor to (false, null).
            handleMessagesResponse(response, isPagination)
            response
        } catch (ex: Exception) {
            val apiError = ErrorResponseMapper.fromException<GetMessageResponse>(ex, ApiResponse)
            getMessagesLiveData.postValue(Pair(isPagination, apiError))
            ChatErrorLogger.logError(url = ServiceUrls.getMessagesUrl(), throwable = ex)
            apiError
        }
    }

    /**
     * Returns the response straight to the caller and posts no LiveData. An exception is logged
     * and mapped to an error response.
     */
    suspend fun callGetOrCreateIssue(
        conversationId: String?,
        issueMetaData: IssueMetaData?,
        supportedActionTypes: SupportedActionTypes?
    ): ApiResponse<StartSessionResponse> = try {
        val response = callWithRetry {
            chatCoreApiService.getOrCreateIssueResponse(
                conversationId,
                issueMetaData,
                supportedActionTypes
            )
        }
        ChatErrorLogger.logResponse(response)
        response
    } catch (ex: Exception) {
        ChatErrorLogger.logError(url = ServiceUrls.getOrCreateIssueUrl(), throwable = ex)
        ErrorResponseMapper.fromException(ex, ApiResponse)
    }

    /**
     * First asks for the issue without action types. A failure, or a success that already has a
     * session, is returned as it is. Only a success with a null session leads to a second call
     * with SupportedActionTypes.create. For example, SUCCESS with no session makes two calls, and
     * ERROR makes one.
     */
    suspend fun getSessionFromGetOrCreateIssue(
        conversationId: String?,
        issueId: String?
    ): ApiResponse<StartSessionResponse> {
        val issueMetaData = IssueMetaData(issueId)
        val getOrCreateIssueResponse =
            callGetOrCreateIssue(conversationId, issueMetaData, null)
        if (getOrCreateIssueResponse.status != ChatCoreApiStatus.SUCCESS || getOrCreateIssueResponse.body?.session != null) {
            return getOrCreateIssueResponse
        }
        // Builds a new IssueMetaData with the same issue id for the create call.
        return callGetOrCreateIssue(
            conversationId,
            IssueMetaData(issueId),
            SupportedActionTypes.create
        )
    }

    /**
     * The config calls post no LiveData. The URL built in the catch block is used only to log
     * where the failure happened.
     */
    suspend fun callGetAppConfig(): ApiResponse<Any?> = try {
        val response = callWithRetry {
            chatCoreApiService.getAppConfigResponse()
        }
        ChatErrorLogger.logResponse(response)
        response
    } catch (ex: Exception) {
        ChatErrorLogger.logError(url = ServiceUrls.getUrl("user/appConfigV2", ServiceUrls.prefix), throwable = ex)
        ErrorResponseMapper.fromException(ex, ApiResponse)
    }

    /**
     * Follows the same pattern as callGetAppConfig, against the feedback page config endpoint.
     */
    suspend fun callGetFeedbackPageConfig(): ApiResponse<Any?> = try {
        val response = callWithRetry {
            chatCoreApiService.getFeedbackPageConfigResponse()
        }
        ChatErrorLogger.logResponse(response)
        response
    } catch (ex: Exception) {
        ChatErrorLogger.logError(
            url = ServiceUrls.getUrl("user/users/deferredAppConfig", ServiceUrls.prefix),
            throwable = ex
        )
        ErrorResponseMapper.fromException(ex, ApiResponse)
    }

    /**
     * Follows the same pattern as callGetAppConfig, against the pub-sub config endpoint.
     */
    suspend fun callGetPubSubConfig(): ApiResponse<Any?> = try {
        val response = callWithRetry {
            chatCoreApiService.getPubSubConfigResponse()
        }
        ChatErrorLogger.logResponse(response)
        response
    } catch (ex: Exception) {
        ChatErrorLogger.logError(url = ServiceUrls.getUrl("user/pubsubconfig", ServiceUrls.prefix), throwable = ex)
        ErrorResponseMapper.fromException(ex, ApiResponse)
    }

    /**
     * Loading is posted with a false flag, but the result is posted with cursor == null. A first
     * poll with no cursor is therefore handled as pagination: it updates hasMoreCursor. A poll
     * with a cursor updates lastInternalMessageId instead.
     */
    suspend fun callGetPollMessages(
        limit: Int,
        conversationId: String,
        cursor: String?
    ): ApiResponse<GetMessageResponse> {
        getMessagesLiveData.postValue(Pair(false, ApiResponse.loading()))
        return try {
            val response = callWithRetry {
                chatCoreApiService.getPollMessagesResponse(cursor, limit, conversationId)
            }
            ChatErrorLogger.logResponse(response)
            getMessagesLiveData.postValue(Pair(cursor == null, response))
            handleMessagesResponse(response, cursor == null)
            response
        } catch (ex: Exception) {
            val apiError = ErrorResponseMapper.fromException<GetMessageResponse>(ex, ApiResponse)
            getMessagesLiveData.postValue(Pair(false, apiError))
            ChatErrorLogger.logError(
                url = if (ServiceUrls.prefix == "builder") {
                    ServiceUrls.getBuilderUrl("user/pollmessages")
                } else {
                    ServiceUrls.getUrl("user/users/pollmessages", ServiceUrls.prefix)
                },
                throwable = ex
            )
            apiError
        }
    }

    /**
     * Returns false without any network call when the queued message is not
     * LocationMessageQueueData or has no id. Otherwise it posts the response under the message id
     * and returns true whatever the response status. Exceptions from the call are not caught here.
     */
    suspend fun sendLocationMessage(
        conversationId: String?,
        sendMessageQueueData: SendMessageQueueData
    ): Boolean {
        val locationMessageData =
            sendMessageQueueData.message as? LocationMessageQueueData
        val messageId = sendMessageQueueData.messageId
        if (locationMessageData == null || messageId == null) return false

        val response = callWithRetry {
            chatCoreApiService.sendLocationMessageResponse(
                conversationId,
                locationMessageData,
                messageId,
                sendMessageQueueData
            )
        }
        ChatErrorLogger.logResponse(response)
        sendMessageLiveData.postValue(Pair(sendMessageQueueData.messageId, response))

        return true
    }

    /**
     * Builds one CompleteUploadedFile per media message that has a key and a content type found in
     * SupportedContentTypes; any other message is dropped. The upload id and parts are matched by
     * key, with "" and an empty list when nothing matches. For example, three messages, one with a
     * null key, give two entries.
     */
    fun buildCompleteUploadedFiles(
        uploadedDataList: List<MediaUploadedData>,
        conversationId: String?,
        mediaMessages: List<MediaMessageQueueData>,
        messageId: String?,
        parentInternalMessageId: String?,
        clientId: Int?
    ): ArrayList<CompleteUploadedFile> {
        val completeUploadedFiles = ArrayList<CompleteUploadedFile>()
        for (mediaMessage in mediaMessages) {
            val metadata = mediaMessage.metadata
            val key = mediaMessage.key
            // Server expects the code of the content type, not its stored value
            val contentTypeCode = SupportedContentTypes.values()
                .firstOrNull { it.value == mediaMessage.contentType }?.code
            // Width and height fall back to 0. Metadata is attached for image, video and PDF,
            // duration attributes for audio and video, and the display name for PDF.
            if (key != null && contentTypeCode != null) {
                completeUploadedFiles.add(
                    CompleteUploadedFile(
                        conversationId,
                        messageId,
                        key,
                        mediaMessage.caption,
                        metadata?.width ?: 0,
                        metadata?.height ?: 0,
                        uploadedDataList.firstOrNull { it.key == key }?.uploadId ?: "",
                        uploadedDataList.firstOrNull { it.key == key }?.uploadedParts
                            ?: ArrayList<CompleteUploadedPart>(),
                        contentTypeCode,
                        if (contentTypeCode == SupportedContentTypes.IMAGE.code ||
                            contentTypeCode == SupportedContentTypes.VIDEO.code ||
                            contentTypeCode == SupportedContentTypes.PDF.code
                        ) mediaMessage.metadata else null,
                        parentInternalMessageId?.let { ParentMessageRequest(it) },
                        if (contentTypeCode == SupportedContentTypes.AUDIO.code) AudioAttributes(metadata?.duration) else null,
                        if (contentTypeCode == SupportedContentTypes.VIDEO.code) AudioAttributes(metadata?.duration) else null,
                        if (contentTypeCode == SupportedContentTypes.PDF.code) PdfAttributes(metadata?.display_name) else null,
                        metadata?.display_name,
                        clientId
                    )
                )
            }
        }
        return completeUploadedFiles
    }

    /**
     * Copies the journey payload into the action's additionalPayload so the network request
     * carries it. It then records a tracking event built from the payload fields and fires the
     * action's own API call. When the queued message is not a journey response, the event is still
     * pushed with null fields.
     */
    fun handleJourneyResponseTap(
        context: Context?,
        sendMessageQueueData: SendMessageQueueData?
    ) {
        val journeySendMessageQueueData = sendMessageQueueData?.message as? JourneyResponseMessageQueueData
        val payload = journeySendMessageQueueData?.payloadArgs
        // Changes the apiCallActionData object held by the queued message itself, so the payload
        // stays on it after this call.
        journeySendMessageQueueData?.apiCallActionData?.additionalPayload = payload

        // The tracking event is built and pushed before the network call starts, so it is recorded
        // whatever the call returns.
        val eventExtras = ChatTracker.createOneSupportEventsBuilder()
        eventExtras.eventName = EVENT_DYNAMIC_NODE_API_CALL_ON_TAP_PERFORMED
        eventExtras.url = journeySendMessageQueueData?.apiCallActionData?.url
        eventExtras.componentId1 = payload?.get(KEY_COMPONENT_ID1)
        eventExtras.pageId = payload?.get(KEY_PAGE_ID)
        eventExtras.journeyId = payload?.get(KEY_JOURNEY_ID)
        eventExtras.journeyVariableId = payload?.get(KEY_JOURNEY_VARIABLE_ID)
        eventExtras.formResponse = payload?.get(KEY_FORM_RESPONSE)
        ChatTracker.pushEventTable(tableName = ONE_SUPPORT_TABLE, eventExtras)

        ApiRequestHelper.triggerNetworkCall(
            commonsKitTag = PAGE_NAME_CHAT_SDK,
            actionApiData = journeySendMessageQueueData?.apiCallActionData,
            responseCallback = object : ResponseCallback<Any> {
                override fun onSuccess(response: Any) {
                    // The response is turned back into JSON and parsed as ApiCallSendMessageResponse. A
                    // null at any step ends handling silently. Both failure callbacks do nothing,
                    // so the stored failed copies remain.
                    response ?: return
                    val parser = ActionUtils.jsonParser
                    val responseString = parser?.toJson(response) ?: return

                    val actionResponse = ActionUtils.fromJson(
                        ApiCallSendMessageResponse::class.java,
                        responseString
                    ) ?: return
                    val successData = actionResponse.successSendMessageData ?: return

                    // Each confirmed id is deleted from the DAO and, through the default argument,
                    // from the chat window too. The multi-send path keeps its bubbles instead.
                    successData.internalList?.forEach {
                        val messageId = it.messageId ?: return@forEach
                        deleteFailedMessage(messageId)
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                }
            },
            context = context
        )
    }

    /**
     * Keeps only list snippets that have a collapsed count. An empty id is skipped rather than
     * replaced by the index. For example, a list snippet at index 0 with a null id and a collapsed
     * count of 2 is stored under "0" with the owner.
     */
    fun cacheExpandCollapseData(
        snippetData: List<SnippetResponseData>?,
        ownerData: OwnerData
    ) {
        snippetData?.forEachIndexed { index, snippetResponseData ->
            if (snippetResponseData.snippetData is SnippetItemListResponse<*>
                && snippetResponseData.layoutData?.collapsedCount != null
            ) {
                (snippetResponseData.id ?: index.toString())
                    .takeIf { it.isNotEmpty() }
                    ?.run {
                        expandCollapseData[this] =
                            ExpandCollapseChatWindowData(ownerData, snippetResponseData)
                    }
            }
        }
    }

    /**
     * Posts loading at once, then submits on IO to the endpoint the request names. The exception
     * handler turns any throw into an error result under the same id.
     */
    fun ziaSubmitRequest(data: ZiaSubmitRequest) {
        val messageId = data.messageId
        ziaSubmitLiveData.postValue(Pair(messageId, ApiResponse.loading()))
        coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
            ziaSubmitLiveData.postValue(Pair(data.messageId, ApiResponse.error(throwable.toString())))
        } + Dispatchers.IO) {
            val response = callWithRetry {
                chatNormalClientService.submitZiaResponse(
                    data.getProcessEndPoint(),
                    data
                )
            }
            ChatErrorLogger.logResponse(response)
            // The local id is linked to the server's internal id before the result is posted, so
            // observers that react to the result find the link in place.
            if (response.status == ChatCoreApiStatus.SUCCESS && messageId != null) {
                response.body?.internalMessageId?.let {
                    linkInternalMessageId(messageId, it)
                }
            }
            ziaSubmitLiveData.postValue(Pair(messageId, response))
        }
    }

    /**
     * Appends inputData to the caller's own list, so the caller sees it too, and that same list is
     * what gets posted. A bubble with null text is sent as "".
     */
    fun sendMultiMessage(
        messages: MutableList<TextBubbleData>,
        conversationId: String,
        inputData: TextBubbleData?
    ) {
        if (inputData != null) {
            messages.add(inputData)
        }
        val sendMessageRequests = ArrayList<SendMessageRequest>()
        messages.forEach { data ->
            val text = data.text.text ?: ""
            val messageId = data.messageId
            val sendMessageRequest = SendMessageRequest(
                conversationId,
                text,
                messageId,
                data.replyData?.internalMessageId?.let { ParentMessageRequest(it) }
            )
            sendMessageRequests.add(sendMessageRequest)
        }
        multiMessageLiveData.postValue(Pair(messages, ApiResponse.loading()))
        // The job replaces any earlier send job. Failures are posted against the whole list.
        sendMessageJob = coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
            multiMessageLiveData.postValue(Pair(messages, ApiResponse.error(throwable.toString())))
        } + Dispatchers.IO) {
            try {
                val response = callWithRetry {
                    chatNormalClientService.sendMultiMessageResponse(
                        conversationId,
                        sendMessageRequests
                    )
                }
                ChatErrorLogger.logResponse(response)
                multiMessageLiveData.postValue(Pair(messages, response))
                // Stored failed copies are removed only when the body reports success true; the
                // bubbles stay in the window.
                response.body?.takeIf { it.success == true }?.messages?.forEach {
                    deleteFailedMessage(it.messageId, false)
                }
            } catch (ex: Exception) {
                // A thrown call is mapped to an error response for the whole list and logged
                // against the bulk send URL.
                multiMessageLiveData.postValue(Pair(messages, ErrorResponseMapper.fromException(ex, ApiResponse)))
                ChatErrorLogger.logError(
                    url = ServiceUrls.getUrl("user/users/sendMessages", ServiceUrls.prefix),
                    throwable = ex
                )
            }
        }
    }

    /**
     * Inserts the row on IO without waiting, so the network send that follows can start before the
     * insert finishes. It does nothing when the DAO is null.
     */
    fun saveFailedMessage(
        sendMessageQueueData: SendMessageQueueData,
        clientId: Int,
        conversationId: String,
        userId: String,
        clientName: String?,
        ownerName: String?
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            messageDao?.insertMessage(
                buildSaveMessageData(
                    messageData = sendMessageQueueData,
                    clientId = clientId,
                    conversationId = conversationId,
                    userId = userId,
                    clientName = clientName,
                    ownerName = ownerName
                )
            )
        }
    }

    /**
     * A null id is ignored. The DAO delete runs later on IO, while the window removal, when asked
     * for, happens at once on the calling thread.
     */
    fun deleteFailedMessage(
        sendMessageQueueDataId: String?,
        deleteMessage: Boolean = true
    ) {
        sendMessageQueueDataId
            ?: return

        coroutineScope.launch(Dispatchers.IO) {
            messageDao?.deleteMessage(sendMessageQueueDataId)
        }

        if (deleteMessage) {
            deleteMessage(sendMessageQueueDataId)
        }
    }

    /**
     * Expired rows are deleted first, in the same coroutine, so the media cleanup that follows
     * checks files only against rows that remain.
     */
    fun deleteExpiredFailedMessage(timestamp: Long) {
        coroutineScope.launch(Dispatchers.IO) {
            messageDao?.deleteExpiredMessages(timestamp)
            deleteExpiredMedia()
        }
    }

    /**
     * Lists the files in the media directory and reads the media and email rows. A file is kept
     * when any row's media URI or any email attachment's URI has the same path; every other file
     * is deleted. Each row is parsed both as a media message and as an email message.
     */
    private suspend fun deleteExpiredMedia() {
        val files = ChatUtils.getMediaDirectory()?.listFiles() ?: return
        val messages =
            messageDao?.getMessagesByType(listOf(MEDIA_MESSAGE, EMAIL_MESSAGE_TYPE))
        files@ for (file in files) {
            val filePath = file.path
            messages?.forEach {
                val mediaMessageQueueData =
                    ActionUtils.fromJson(
                        MediaMessageQueueData::class.java,
                        it.message
                    )
                val messageUri =
                    mediaMessageQueueData?.mediaUri?.let { uri -> Uri.parse(uri).path }
                if (messageUri == Uri.parse(filePath).path) {
                    continue@files
                }
                val emailUris = ActionUtils.fromJson(
                    EmailMessagesQueueData::class.java,
                    it.message
                )?.emailMessages.orEmpty().map { email -> email.mediaUri?.let { uri -> Uri.parse(uri).path } }
                if (Uri.parse(filePath).path in emailUris) {
                    continue@files
                }
            }
            file.delete()
        }
    }

    /**
     * Sets loading, saves a failed copy and then sends on IO, posting the result under the local
     * id. The client id comes from preferences, with -1 when it is absent.
     */
    fun sendUserMessageRequest(
        context: Context?,
        conversationId: String,
        sendMessageQueueData: SendMessageQueueData,
    ) {
        val messageId = sendMessageQueueData.messageId
        // setValue, unlike postValue, must be called on the main thread, so this method is meant
        // for the main thread.
        sendMessageLiveData.value = Pair(messageId, ApiResponse.loading())
        val clientId = BasePreferencesManager.getInt(KEY_LAST_USED_SDK_CLIENT_ID, -1)
        val userId = ChatCoreUtils.getUserId()
        val clientName = ChatCoreUtils.getChatSdk().getClientName()
        // For the chat_v2 template the owner name comes from the SDK; otherwise it comes from the
        // client info on the queued message.
        val ownerName = if (ChatConstants.chatWindowConfig?.templateType == CHAT_V2_TEMPLATE_TYPE) {
            ChatCoreUtils.getChatSdk().getOwnerName()
        } else {
            sendMessageQueueData.sendingMessageClientInfo?.ownerName
        }
        saveFailedMessage(
            sendMessageQueueData,
            clientId,
            conversationId,
            userId,
            clientName,
            ownerName
        )
        sendMessageJob = coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
            sendMessageLiveData.postValue(Pair(messageId, ApiResponse.error(throwable.toString())))
        } + Dispatchers.IO) {
            val response = callWithRetry {
                chatNormalClientService.sendMessageRequest(
                    conversationId,
                    SendMessageRequest(
                        conversationId,
                        (sendMessageQueueData.message as? String).orEmpty(),
                        messageId.orEmpty(),
                        sendMessageQueueData.replyData?.internalMessageId?.let { ParentMessageRequest(it) }
                    )
                )
            }
            ChatErrorLogger.logResponse(response)
            sendMessageLiveData.postValue(Pair(messageId, response))

            // Links the local id to the internal one only on success when the body has an internal
            // id.
            if (response.status == ChatCoreApiStatus.SUCCESS && messageId != null) {
                response.body?.internalMessageId?.let {
                    linkInternalMessageId(messageId, it)
                }
            }
        }
    }

    /**
     * Uploads the files of a queued media message (one file) or email message (its attachments)
     * in parts, then completes the upload as one message of the conversation. The result is
     * posted under the local message id, as a sent text message's is; a failed upload leaves the
     * stored failed copy for a retry.
     */
    fun sendMediaMessage(conversationId: String, sendMessageQueueData: SendMessageQueueData, clientId: Int?) {
        val messageId = sendMessageQueueData.messageId ?: return
        val queued = sendMessageQueueData.message
        // Each email attachment becomes its own media message with its key, type and metadata. Any
        // other message type returns before anything is saved.
        val mediaMessages: List<MediaMessageQueueData> = when (queued) {
            is MediaMessageQueueData -> listOf(queued)
            is EmailMessagesQueueData -> queued.emailMessages.orEmpty().map {
                MediaMessageQueueData(mediaUri = it.mediaUri, key = it.key, contentType = it.contentType, metadata = it.metadata)
            }
            else -> return
        }
        // The caption and the parent id are read from whichever queued type is present. The parent
        // id falls back to the reply target.
        val caption = (queued as? MediaMessageQueueData)?.caption ?: (queued as? EmailMessagesQueueData)?.caption
        val parentId = (queued as? MediaMessageQueueData)?.associatedParentMessageId
            ?: (queued as? EmailMessagesQueueData)?.associatedParentMessageId
            ?: sendMessageQueueData.replyData?.internalMessageId
        // Saved before the upload starts, with -1 as the stored client id when none was given,
        // while the server still gets the null.
        saveFailedMessage(
            sendMessageQueueData,
            clientId ?: -1,
            conversationId,
            ChatCoreUtils.getUserId(),
            ChatCoreUtils.getChatSdk().getClientName(),
            sendMessageQueueData.sendingMessageClientInfo?.ownerName
        )
        mediaUploadJob = coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
            sendMessageLiveData.postValue(Pair(messageId, ApiResponse.error(throwable.toString())))
        } + Dispatchers.IO) {
            // The coroutine's own Job is passed to the uploader, so cancelling mediaUploadJob
            // stops the part uploads.
            val uploadJob = coroutineContext[Job] ?: return@launch
            // Media without a key are left out of the upload, just as buildCompleteUploadedFiles
            // leaves them out later.
            val files = ArrayList(mediaMessages.mapNotNull { media ->
                val key = media.key ?: return@mapNotNull null
                MediaFile(key, media.contentType.orEmpty()).apply { mediaUri = media.mediaUri }
            })
            val uploaded = remoteDataSource.uploadMediaFile(uploadJob, this, files)
            // Nothing uploaded (a failed start or a cancel): the message stays a failed one
            if (uploaded.isEmpty()) {
                sendMessageLiveData.postValue(Pair(messageId, ApiResponse.error("media upload failed")))
                return@launch
            }
            val completeFiles = buildCompleteUploadedFiles(uploaded, conversationId, mediaMessages, messageId, parentId, clientId)
            // This call returns a Retrofit Response, read through isSuccessful, body() and
            // message(), not an ApiResponse like the other calls.
            val response = callWithRetry {
                chatNormalClientService.completeMultimediaUpload(
                    ServiceUrls.buildUrl("user/media/completeUpload", ServiceUrls.urlPrefix),
                    MultimediaMessageBody(
                        messageId,
                        conversationId,
                        caption,
                        sendMessageQueueData.type ?: MEDIA_MESSAGE,
                        completeFiles,
                        clientId
                    )
                )
            }
            // The body is posted even when the call was not successful, so observers may get null.
            completeUploadLiveData.postValue(response.body())
            if (response.isSuccessful) {
                // On success the stored copy is removed and the bubble stays; on failure the HTTP
                // message is posted as an error.
                deleteFailedMessage(messageId, false)
            } else {
                sendMessageLiveData.postValue(Pair(messageId, ApiResponse.error(response.message())))
            }
        }
    }

    /**
     * Posts loading on the calling thread, which must be the main thread because of setValue. It
     * then submits on IO through retryWithBackoff, and exceptions become error results.
     */
    fun submitFeedback(submitCSATResponse: SubmitCSAT) {
        submitCsatLiveData.value = ApiResponse.loading()
        coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
            submitCsatLiveData.postValue(ApiResponse.error(throwable.toString()))
        } + Dispatchers.IO) {
            try {
                val response = ApiResponse.retryWithBackoff({ submitFeedbackResponse(submitCSATResponse) }, 3)
                ChatErrorLogger.logResponse(response)
                submitCsatLiveData.postValue(response)
            } catch (ex: Exception) {
                submitCsatLiveData.postValue(ApiResponse.error(ex.toString()))
                ChatErrorLogger.logError(url = ServiceUrls.getUrl("user/users/csat", ServiceUrls.prefix), throwable = ex)
            }
        }
    }

    /**
     * Wraps one conversation's events in a map keyed by its id, the shape the bulk events call
     * takes.
     */
    fun sendEventsToServer(
        conversationId: String,
        conversationEventMap: HashMap<String, Any>
    ) {
        val bulkSendEvents = HashMap<String, HashMap<String, Any>>()
        bulkSendEvents[conversationId] = conversationEventMap
        // Failures while reporting events are swallowed by the handler
        coroutineScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.IO) {
            val response =
                callWithRetry { chatCoreApiService.sendMessageEventsResponse(bulkSendEvents) }
            ChatErrorLogger.logResponse(response)
        }
    }

    /**
     * For pagination, the cursor becomes the internal id of the first message in the page. For
     * example, a page [m5, m6, m7] with hasMore gives (true, id of m5), and an empty page gives
     * (true, null). Otherwise only the last message's internal id is recorded.
     */
    private fun handleMessagesResponse(
        response: ApiResponse<GetMessageResponse>,
        isPagination: Boolean
    ) {
        val apiMessages: List<MessageBody>?
        val body = response.body
        if (isPagination) {
            val hasMoreMessages =
                body?.hasMore == true

            if (hasMoreMessages) {
                val oldestCursor =
                    body?.messages?.let { AndroidUtils.getSafely(0, it) }?.internalMessageId
                hasMoreCursor = Pair(true, oldestCursor)
            } else {
                hasMoreCursor = Pair(false, null)
            }
        } else {
            apiMessages = body?.messages
            val apiLastIndex = apiMessages?.lastOrNull()
            apiLastIndex?.internalMessageId?.let { internalMsgId ->
                lastInternalMessageId = internalMsgId
            }
        }
    }

    /**
     * Posts loading keyed by internal id, then fetches a fresh URL for that message's media on IO.
     * Errors are posted under the same id.
     */
    fun refreshMediaUrlForMessageId(conversationId: String, internalMessageId: String) {
        mediaUrlLiveData.value = Pair(internalMessageId, ApiResponse.loading())
        coroutineScope.launch(CoroutineExceptionHandler { _, throwable ->
            mediaUrlLiveData.postValue(Pair(internalMessageId, ApiResponse.error(throwable.toString())))
        } + Dispatchers.IO) {
            try {
                val response = callWithRetry {
                    chatNormalClientService.refreshMediaUrlForMessageId(
                        conversationId,
                        internalMessageId
                    )
                }
                ChatErrorLogger.logResponse(response)
                mediaUrlLiveData.postValue(Pair(internalMessageId, response))
            } catch (ex: Exception) {
                mediaUrlLiveData.postValue(Pair(internalMessageId, ErrorResponseMapper.fromException(ex, ApiResponse)))
                ChatErrorLogger.logError(url = ServiceUrls.getUrl("user/media/getUrl", ServiceUrls.prefix), throwable = ex)
            }
        }
    }

    /**
     * Forwards to the download helper, which uses the normal-client service.
     */
    override suspend fun downloadFile(path: String): ApiResponse<ResponseBody> {
        return mediaDownloadHelper.downloadFile(path)
    }

    /**
     * This and every MessageStore override after it forward to messageStore unchanged, adding no
     * state of their own.
     */
    override fun getMessageSectionItem(internalMessageId: String): MessageSectionItem? {
        return messageStore.getMessageSectionItem(internalMessageId)
    }

    override fun getNodeContentForInternalMessageId(internalMessageId: String): DynamicNodeContent? {
        return messageStore.getNodeContentForInternalMessageId(internalMessageId)
    }

    override fun getDynamicNodeContentPairById(nodeId: List<String>?): Pair<String, DynamicNodeContent>? {
        return messageStore.getDynamicNodeContentPairById(nodeId)
    }

    override fun updateType(
        messageId: String,
        updatedContent: TextBubbleDataInterface
    ) {
        messageStore.updateType(messageId, updatedContent)
    }

    override fun updateDynamicContent(
        internalMessageId: String,
        content: DynamicNodeContent?
    ) {
        messageStore.updateDynamicContent(internalMessageId, content)
    }

    override fun getMessageSectionItemById(internalMessageId: String): MessageSectionItem? {
        return messageStore.getMessageSectionItemById(internalMessageId)
    }

    override fun linkInternalMessageId(messageId: String, internalMessageId: String) {
        messageStore.linkInternalMessageId(messageId, internalMessageId)
    }

    override fun deleteMessage(messageId: String) {
        messageStore.deleteMessage(messageId)
    }

    override fun getChatWindowItem(messageSectionItem: MessageSectionItem): ChatSectionGroup? {
        return messageStore.getChatWindowItem(messageSectionItem)
    }

    override fun getChatWindowItemOf(messageSectionItem: MessageSectionItem): ChatSectionGroup? {
        return messageStore.getChatWindowItemOf(messageSectionItem)
    }

    override fun hasMessage(messageId: String): Boolean {
        return messageStore.hasMessage(messageId)
    }

    override fun getAllChatWindowItems(): List<ChatSectionGroup> {
        return messageStore.getAllChatWindowItems()
    }

    /**
     * Keys and names shared by the methods above.
     */
    companion object {
        /**
         * Used both to query media rows for cleanup and as the default type in the complete-upload
         * body.
         */
        private const val MEDIA_MESSAGE = "media_message"
        private const val EMAIL_MESSAGE_TYPE = "email_message"
        private const val EVENT_DYNAMIC_NODE_API_CALL_ON_TAP_PERFORMED = "DYNAMIC_NODE_API_CALL_ON_TAP_PERFORMED"
        private const val KEY_COMPONENT_ID1 = "component_id_1"
        private const val KEY_PAGE_ID = "page_id"
        private const val KEY_JOURNEY_ID = "journey_id"
        private const val KEY_JOURNEY_VARIABLE_ID = "journey_variable_id"
        private const val KEY_FORM_RESPONSE = "form_response"
        private const val ONE_SUPPORT_TABLE = "one_support_events"
        private const val PAGE_NAME_CHAT_SDK = "CHAT"
        /**
         * The preference key for the client id read in sendUserMessageRequest, which falls back to
         * -1.
         */
        private const val KEY_LAST_USED_SDK_CLIENT_ID = "chat_sdk_client_id"
        /**
         * Compared with the chat window config's template type to choose where the owner name
         * comes from.
         */
        private const val CHAT_V2_TEMPLATE_TYPE = "chat_v2"
    }
}
