package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigs
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.helpers.formatDuration
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import com.zomato.chatsdk.utils.helpers.evaluateStepResult
import com.zomato.chatsdk.utils.helpers.subscribeMqtt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.MqttMessageData
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatSessionPubSubChannel
import com.zomato.chatsdk.chatcorekit.network.response.CustomReplyBoxData
import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.SwitchParticipantsData
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.repositories.ChatSDKMainActivityRepo
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.RequestAction
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.repositories.data.SendingMessageClientData
import com.zomato.chatsdk.utils.helpers.MqttAuthData
import com.zomato.chatsdk.utils.helpers.MqttTopicConfig
import com.zomato.chatsdk.utils.helpers.extractMqttConfig
import com.zomato.chatsdk.utils.helpers.fetchAccessToken
import com.zomato.mqtt.MqttMessageListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zomato.chatsdk.chatuikit.chatwindow.MessageSectionItem
import com.zomato.chatsdk.utils.ChatUtils
import java.io.File
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.curator.ChatWindowMessageHelper
import com.zomato.chatsdk.repositories.data.LocationMessageQueueData
import com.zomato.chatsdk.repositories.data.SendLocationData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import java.util.UUID
import com.zomato.chatsdk.chatuikit.data.BaseLocalMediaData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.curator.emailMessageQueueData
import com.zomato.chatsdk.curator.mediaMessageQueueData
import com.linkedin.android.litr.MediaTransformer
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.network.request.OptionsItemSelectionV2
import com.zomato.chatsdk.chatcorekit.network.request.ParentMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.SupportedContentTypes
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.MessageBody
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Logs failures of the pubsub config call raised in the MQTT reconnection flow
val mqttReconnectionExceptionHandler = CoroutineExceptionHandler { _, e ->
    val prefix = ServiceUrls.urlPrefix
    // An empty prefix or "builder" prefix logs the bare path. Otherwise the prefix is joined with
    // "/", e.g. "v2" gives "v2/user/pubsubconfig".
    val url = if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/pubsubconfig").joinToString("/") else "user/pubsubconfig"
    ChatErrorLogger.logApiError(url, "mqtt_reconnection_flow", e)
}

/*
The following function is responsible for entire start-up flow of the ChatSDKMainActivity. Different steps in this flow are-
Step 0 => Fetching access token and payload tokens for the given flow intent.
Step 1 => Fetching conversation config, pubsub config and app config
Step 2 => Subscribing to MQTT and fetching messages
Step 3 => Adding the messages which are in failed state locally

The sequence of events is following
1. If flow is "builder", step 0 will fetch and store access token, payload tokens for builder flow
2. Otherwise step 0 will fetch and store (1) access token and (2) payload tokens for the flow.
3. Step 1 will fetch the conversation config, pubsub config and app config in parallel.
* If blocker popup is shown, the flow will stop
4. If enabled in the chat window config, the deferred app config call is triggered.
5. Step 2 will first fetch messages for the given flow asynchronously. Following that MQTT is subscribed. This is done to ensure no message is missed.
6. Step 3 will add messages which are in failed state locally.
*/
suspend fun ChatSDKMainActivityVM.initiateStartUpFlow(payloadArgsParam: Serializable?, loaderVisibleTime: Long) {
    val chatTracker = ChatTracker
    var step0Status:String = "STEP_0_DONE"
    // An argument that is not a HashMap becomes null, which makes the flow non-builder.
    val payloadArgs = payloadArgsParam as? HashMap<String,String?>
    val isFlowIntentBuilder = payloadArgs?.get("flowType") == "builder"
    var t1 = System.currentTimeMillis()
    coroutineScope {
        // Step 0: Fetch Access Token and Payload Tokens
        if (!isFlowIntentBuilder) {
            val accessTokenDeferred = async(Dispatchers.IO) { fetchAccessTokenJob() }
            val payloadTokenDeferred = async(Dispatchers.IO) { fetchPayloadTokenJob() }
            val isTokenFetchSuccess = awaitAll(accessTokenDeferred, payloadTokenDeferred).evaluateStepResult()
            if (!isTokenFetchSuccess.first)
                step0Status = "STEP_0_FAILED"
            var t2 = System.currentTimeMillis()
            // For step 0, time_taken and total_time_since_start are both measured from
            // loaderVisibleTime, so the two values are equal.
            chatTracker.track(step0Status, mapOf("current_time" to t2.toString(),"time_taken" to (t2-loaderVisibleTime).toString(),"total_time_since_start" to (t2-loaderVisibleTime).toString()))
            t1 = t2
            // A token failure stops the flow before any config call, and the error code from
            // evaluateStepResult is posted for the UI.
            if (step0Status.equals("STEP_0_FAILED")) {
                startUpErrorLiveData.postValue(isTokenFetchSuccess.second)
                return@coroutineScope
            }
        } else {
            val accessAndPayloadTokensApiJobDeferred = async(Dispatchers.IO) { fetchAccessAndPayloadTokensApiJob() }
            val isTokenFetchSuccess = awaitAll(accessAndPayloadTokensApiJobDeferred).evaluateStepResult()
            if (!isTokenFetchSuccess.first)
                step0Status = "STEP_0_FAILED"
            var t2 = System.currentTimeMillis()
            chatTracker.track(step0Status, mapOf("current_time" to t2.toString(),"time_taken" to (t2-loaderVisibleTime).toString(),"total_time_since_start" to (t2-loaderVisibleTime).toString()))
            t1 = t2
            if (step0Status.equals("STEP_0_FAILED")) {
                startUpErrorLiveData.postValue(isTokenFetchSuccess.second)
                return@coroutineScope
            }
        }
        // Step 1: Fetch Configs (Conversation, PubSub, and App)
        val conversationConfigDeferred = async(Dispatchers.IO) { getConversationConfigJob() }
        val pubSubConfigDeferred = async(Dispatchers.IO) { fetchPubSubConfig() }
        val appConfigDeferred = async(Dispatchers.IO) { getAppConfigJob() }

        val configResults = awaitAll(conversationConfigDeferred, pubSubConfigDeferred, appConfigDeferred)
        // A null result fails the checks below with code -1.
        val (conversationConfigResponse, pubSubResponse, appConfigResponse) = Triple(
            configResults.getOrNull(0),
            configResults.getOrNull(1),
            configResults.getOrNull(2),
        )
        val validateFlow = shouldValidateFirstResponse()
        // Combined check for all configs, reporting the error code of the first failed one
        val isAllConfigsFetchSuccess: Pair<Boolean,Int> = when {
            // Only the first failed config is reported. Order is conversation, then pubsub, then
            // app config. The conversation config is skipped entirely when
            // shouldValidateFirstResponse() is false.
            validateFlow && conversationConfigResponse?.status != ChatCoreApiStatus.SUCCESS -> false to (conversationConfigResponse?.error?.code ?: -1)
            pubSubResponse?.status != ChatCoreApiStatus.SUCCESS -> false to (pubSubResponse?.error?.code ?: -1)
            appConfigResponse?.status != ChatCoreApiStatus.SUCCESS -> false to (appConfigResponse?.error?.code ?: -1)
            else -> true to -1
        }
        // step0Status is reused as the tracked event name for every step, not only step 0.
        step0Status = if (isAllConfigsFetchSuccess.first) "STEP_1_DONE" else "STEP_1_FAILED"
        var t2 = System.currentTimeMillis()
        chatTracker.track(step0Status, mapOf("current_time" to t2.toString(),"time_taken" to (t2-t1).toString(),"total_time_since_start" to (t2-loaderVisibleTime).toString()))
        if (step0Status.equals("STEP_1_FAILED")) {
            startUpErrorLiveData.postValue(isAllConfigsFetchSuccess.second)
            return@coroutineScope
        }
        // A blocker popup ends the flow after step 1. Messages are not fetched, MQTT is not
        // subscribed and loadedLiveData is never posted. CHAT_WINDOW_LOADED is still tracked, with
        // its duration measured from loaderVisibleTime.
        if ((conversationConfigResponse?.data as? StartSessionResponse)?.session?.shouldShowBlockerPopup == true) {
            val displayDuration: Long = (System.currentTimeMillis() - loaderVisibleTime)
            chatTracker.track("CHAT_WINDOW_LOADED", mapOf("var1" to displayDuration.formatDuration(),"var2" to blockerPopupShown.toString(), "shouldShowBlockerPopup" to "true"))
            return@coroutineScope
        }
        // A null chatWindowConfig counts as enabled, so the deferred app config call is skipped
        // only when the flag is explicitly false.
        if (ChatConstants.chatWindowConfig?.shouldCallDeferredAppConfig ?: true) {
            callDeferredApiIfNeeded()
        }
        else {
            // With the flag off, the job reference is cleared so no earlier deferred app config
            // job stays attached.
            deferredAppConfigJob = null
        }
        // Step 2: Fetch messages and subscribe to MQTT
        val messagesDeferred = async(Dispatchers.IO) { getMessagesJob() }
        // This is set before subscribeMqtt so the subscription is attributed to the messages call.
        mqttSubscriptionSource = ChatSDKMainActivityVM.MqttSubscriptionSource.MESSAGES_CALL
        subscribeMqtt(mqttClient, initData?.mqttAuthData, initData?.mqttTopicList())

        val messagesResponse = messagesDeferred.await()
        step0Status = if (messagesResponse?.status != ChatCoreApiStatus.SUCCESS) "STEP_2_FAILED" else "STEP_2_DONE"
        // t2 still holds the step 1 end time here, so step 2 time_taken covers the blocker check,
        // the deferred call trigger and the messages wait.
        t1 = t2
        t2 = System.currentTimeMillis()
        chatTracker.track(step0Status, mapOf("current_time" to t2.toString(),"time_taken" to (t2-t1).toString(),"total_time_since_start" to (t2-loaderVisibleTime).toString()))
        if (step0Status.equals("STEP_2_FAILED")) {
            // A missing response or missing error code is posted as -1.
            startUpErrorLiveData.postValue(messagesResponse?.error?.code ?: -1)
            return@coroutineScope
        }

        // Step 3: Process Local Messages (e.g., failed messages)
        val failedMessagesDeferred = async(Dispatchers.IO) { addLocallyFailedMessagesJob() }
        val addFailedMessagesResult = awaitAll(failedMessagesDeferred)
        val t3 = System.currentTimeMillis()
        // A null result, meaning the job returned nothing countable, is tracked as "failed". Step
        // 3 is always tracked as done and never blocks loading.
        val numberOfFailedMessages = addFailedMessagesResult.getOrNull(0)?.toString() ?: "failed"
        chatTracker.track("STEP_3_DONE", mapOf("current_time" to t3.toString(),"time_taken" to (t3-t2).toString(),"total_time_since_start" to (t3-loaderVisibleTime).toString(), "number_of_failed_messages" to numberOfFailedMessages))

        // Loaded is posted only after all steps succeed and no blocker popup was shown.
        loadedLiveData.postValue(true)
        val displayDuration: Long = (System.currentTimeMillis() - loaderVisibleTime)
        ChatTracker.trackEvent("CHAT_WINDOW_LOADED", displayDuration.formatDuration(), blockerPopupShown.toString())
    }
}

/**
 * The chat window's view model: runs the start-up flow over the chat repository, keeps the session
 * live over MQTT and holds the state the window observes.
 */
class ChatSDKMainActivityVM(val repository: ChatSDKMainActivityRepo) : ViewModel() {

    // What triggered the current MQTT subscription, for the tracking of a later failure
    companion object {
        // Messages fetched per page, the first load included
        private const val MESSAGES_PAGE_SIZE = 20
    }

    enum class MqttSubscriptionSource { MESSAGES_CALL, RECONNECTION, SESSION_UPDATE }

    class Factory(private val repository: ChatSDKMainActivityRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatSDKMainActivityVM(repository) as T
    }

    /**
     * What the window was opened with and learnt during start-up: the conversation, the broker
     * credentials and the topics to listen on.
     */
    class InitData(var conversationId: String? = null) {
        var mqttAuthData: MqttAuthData? = null
        var typingMqttConfig: MqttTopicConfig? = null
        val topics = LinkedHashMap<String, MqttTopicConfig>()

        fun mqttTopicList(): ArrayList<MqttTopicConfig> = ArrayList(topics.values)
    }

    val startUpErrorLiveData = MutableLiveData<Int>()
    val loadedLiveData = MutableLiveData<Boolean>()
    val appConfigsLiveData = MutableLiveData<AppConfigs?>()
    val reconnectBannerLiveData = MutableLiveData<Boolean>()
    val requestLiveData = MutableLiveData<RequestAction>()
    val chatSessionPubSubChannelLD = MutableLiveData<ChatSessionPubSubChannel?>()
    val chatSessionPubSubChannel get() = chatSessionPubSubChannelLD
    val customReplyBoxDataLD = MutableLiveData<CustomReplyBoxData?>()
    val localMediaListLD = MutableLiveData<List<Any>>()
    val inputSnippetLiveData = MutableLiveData<Any?>()
    val sendingStateLiveData = MutableLiveData<Pair<Int, Boolean>>()
    val errorStateLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val mediaUploadStatus = MutableLiveData<Pair<String?, ApiResponse<*>>>()

    var initData: InitData? = InitData()
    var mqttClient: MqttMessageListener? = null
    var mqttSubscriptionSource: MqttSubscriptionSource? = null
    var deferredAppConfigJob: Job? = null
    var blockerPopupShown = false
    var mqttRetryCount = 0
    var isMqttConnected = false
    var isTyping = false
    var isRetryAllowed = true
    var defaultClientId: Int? = null
    var switchParticipantsData: SwitchParticipantsData? = null
    var chatSessionData: ChatSessionPubSubChannel? = null
    var sendingMessageClientData: SendingMessageClientData? = null
    var selectedCheckboxesMap: HashMap<String, Any?>? = HashMap()
    val cancelledMessageIds = HashSet<String?>()
    val isReconnectBannerVisible: Boolean get() = reconnectBannerLiveData.value == true

    private var payloadArgs: Serializable? = null
    private var startUpJob: Job? = null
    private var restarting = false
    private var paginating = false
    private var usingFallback = false

    /**
     * Starts (or restarts) the start-up flow; null arguments keep the ones of the last call.
     */
    fun loadChat(payloadArgs: Serializable?, conversationId: String?, a: Any?, b: Any?, c: Any?) {
        payloadArgs?.let { this.payloadArgs = it }
        conversationId?.let { initData?.conversationId = it }
        val loaderVisibleTime = System.currentTimeMillis()
        startUpJob?.cancel()
        startUpJob = viewModelScope.launch(InitialStartupErrorHandler()) {
            initiateStartUpFlow(this@ChatSDKMainActivityVM.payloadArgs, loaderVisibleTime)
        }
    }

    // The window calls this once the start-up flow has loaded it; loading again here would loop.
    fun initChat(source: String, lifecycleOwner: LifecycleOwner) {
        ChatTracker.trackEvent("CHAT_INIT", source)
    }

    fun canRetry(): Boolean = startUpJob?.isActive != true

    fun restartSession() {
        restarting = true
        loadChat(null, null, null, null, null)
        startUpJob?.invokeOnCompletion { restarting = false }
    }

    fun isRestarting(): Boolean = restarting

    fun isPaginating(): Boolean = paginating

    internal suspend fun fetchAccessTokenJob(): ApiResponse<*> = fetchAccessToken()

    // A known conversation needs no payload token; a new one gets its flow's token through the host app.
    internal suspend fun fetchPayloadTokenJob(): ApiResponse<String?> {
        if (!initData?.conversationId.isNullOrEmpty()) return ApiResponse.success(ChatCoreUtils.chatCoreData?.payloadToken)
        val fetched = ChatCoreUtils.getChatSdk().fetchPayloadToken(payloadArgs)
        ChatCoreUtils.setPayloadToken(fetched.payloadToken)
        return if (fetched.payloadToken.isNullOrEmpty()) {
            ApiResponse(ChatCoreApiStatus.ERROR, error = ChatCoreBaseErrorResponse("payload token missing", fetched.httpCode, null))
        } else {
            ApiResponse.success(fetched.payloadToken)
        }
    }

    // The builder flow gets both tokens with the access token call
    internal suspend fun fetchAccessAndPayloadTokensApiJob(): ApiResponse<*> = fetchAccessToken()

    // The conversation the server opened or found is the one whose messages load next.
    internal suspend fun getConversationConfigJob(): ApiResponse<*> =
        repository.callGetOrCreateIssue(initData?.conversationId, null, null).also { response ->
            response.data?.session?.let { updatePubSubChannel(it) }
        }

    // The chat's settings apply to the SDK and go to the window (its input snippet, attachment icons)
    internal suspend fun getAppConfigJob(): ApiResponse<*> = repository.callGetAppConfig().also { response ->
        (response.data as? AppConfigResponse)?.configs?.let {
            ChatConstants.update(it)
            appConfigsLiveData.postValue(it)
        }
    }

    internal suspend fun fetchPubSubConfig(): ApiResponse<*> {
        val response = repository.callGetPubSubConfig()
        extractMqttConfig(response.data as? PubSubConfigResponse)?.let { (auth, topic) ->
            initData?.mqttAuthData = auth
            initData?.topics?.put(topic.topic, topic)
        }
        return response
    }

    // Only a window opened on a known conversation must have its conversation config
    internal fun shouldValidateFirstResponse(): Boolean = !initData?.conversationId.isNullOrEmpty()

    internal fun callDeferredApiIfNeeded() {
        if (deferredAppConfigJob?.isActive == true) return
        deferredAppConfigJob = viewModelScope.launch(InitialStartupErrorHandler()) { repository.callGetAppConfig() }
    }

    // The conversation so far fills the window: each message joins its day section, then the whole list is shown;
    // on the main thread, where sent and live messages join the same store.
    internal suspend fun getMessagesJob(): ApiResponse<*> =
        repository.callGetMessages(MESSAGES_PAGE_SIZE, initData?.conversationId.orEmpty(), false, null).also { response ->
            if (response.status != ChatCoreApiStatus.SUCCESS) return@also
            withContext(Dispatchers.Main) {
                response.data?.messages?.forEach { message ->
                    if (message.messageId?.let { repository.containsMessageId(it) } != true) {
                        windowMessageHelper.mapMessage(message)?.let { repository.messageStore.addMessageToSection(it) }
                    }
                }
                val rows = windowMessageHelper.buildChatItemList()
                messagesLiveData.postValue(Pair(rows.size, rows))
            }
        }

    // Failed messages are kept locally; only expired ones are dropped before the window shows
    internal suspend fun addLocallyFailedMessagesJob(): Int? {
        repository.deleteExpiredFailedMessage(System.currentTimeMillis())
        return null
    }

    val messageStore get() = repository.messageStore

    /**
     * Fetches the page before the oldest shown message; one page at a time.
     */
    fun loadPreviousMessages() {
        val (hasMore, cursor) = repository.paginationInfo
        if (!hasMore || paginating) return
        paginating = true
        viewModelScope.launch(InitialStartupErrorHandler()) {
            try {
                val response = repository.callGetMessages(MESSAGES_PAGE_SIZE, initData?.conversationId.orEmpty(), true, cursor)
                if (response.status == ChatCoreApiStatus.SUCCESS) {
                    response.data?.messages?.forEach { message ->
                        if (message.messageId?.let { repository.containsMessageId(it) } != true) {
                            windowMessageHelper.mapMessage(message)?.let { repository.messageStore.addMessageToSection(it) }
                        }
                    }
                    val rows = windowMessageHelper.buildChatItemList()
                    messagesLiveData.postValue(Pair(0, rows))
                }
            } finally {
                paginating = false
            }
        }
    }

    /**
     * Downloads the media at path into the cache under its key, where getCachedFilePath finds it.
     */
    fun submitText(path: String?, key: String?, extension: String?) {
        if (path.isNullOrEmpty() || key.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO + InitialStartupErrorHandler()) {
            val body = repository.downloadMedia(path).data ?: return@launch
            val dir = ChatUtils.getMediaDirectory() ?: return@launch
            val file = File(dir, if (extension.isNullOrEmpty()) key else "$key.$extension")
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        }
    }

    /**
     * Tells the server the user has seen the message, as a "read" event of the conversation.
     */
    fun updateSendButtonState(internalMessageId: String) {
        val conversationId = initData?.conversationId ?: return
        val action = MessageAction.MarkReadAction(internalMessageId)
        repository.sendEventsToServer(conversationId, hashMapOf(action.key to arrayListOf(action.internalMessageId)))
    }

    // Turns a bubble's reply into the reply sent with a message
    val messageHelper get() = ChatWindowMessageHelper.Companion

    /**
     * Sends the shared location, with the typed text as its caption, as a "location" message.
     */
    fun sendLocationMessage(location: SendLocationData, text: String, replyData: ReplyData?, quickReplyPillId: Int?) {
        val queueData = SendMessageQueueData(
            companion = LocationMessageQueueData(location.url, location.latitude, location.longitude, text.ifEmpty { null }),
            uuIdForUseAsMessageId = UUID.randomUUID().toString(),
            replyMessageData = replyData?.let { messageHelper.toReplyMessageData(it) },
            messageVersion = 1,
            messageType = "location",
            orderId = null,
            clientData = sendingMessageClientData,
            userType = null
        )
        viewModelScope.launch(Dispatchers.IO + InitialStartupErrorHandler()) {
            repository.sendLocationMessage(initData?.conversationId, queueData)
        }
    }

    fun shouldCheckMessageResult(): Boolean = !paginating

    fun updateSession(session: ChatSessionPubSubChannel) = updatePubSubChannel(session)

    fun updatePubSubChannel(channel: ChatSessionPubSubChannel) {
        chatSessionData = channel
        channel.switchParticipantsData?.let { switchParticipantsData = it }
        channel.conversationId?.let { initData?.conversationId = it }
        chatSessionPubSubChannelLD.postValue(channel)
    }

    fun subscribeChannel(channel: ChatSessionPubSubChannel) {
        updatePubSubChannel(channel)
        mqttSubscriptionSource = MqttSubscriptionSource.SESSION_UPDATE
        subscribeMqtt(mqttClient, initData?.mqttAuthData, initData?.mqttTopicList())
    }

    fun setSendingState(code: Int, isSending: Boolean) = sendingStateLiveData.postValue(code to isSending)

    fun setErrorState(isError: Boolean) = errorStateLiveData.postValue(isError)

    fun setLoading(isLoading: Boolean) = loadingLiveData.postValue(isLoading)

    fun deleteMessage(messageId: String, deleteFailed: Boolean) {
        repository.deleteMessage(messageId)
    }

    // The window shows the request as loading at its origin; the answer replaces this value
    fun performRequestAction(content: RequestActionContent, origin: ActionOrigin) {
        requestLiveData.value = RequestAction(content, ApiResponse.loading<Any?>(), origin)
    }

    fun canReconnectMqtt(): Boolean = !usingFallback && mqttRetryCount <= ChatConstants.mqttRetryThreshold

    fun reconnectMqtt() {
        mqttSubscriptionSource = MqttSubscriptionSource.RECONNECTION
        viewModelScope.launch(mqttReconnectionExceptionHandler) {
            fetchPubSubConfig()
            subscribeMqtt(mqttClient, initData?.mqttAuthData, initData?.mqttTopicList())
        }
    }

    // Past the retry threshold the window stops waiting on MQTT and polls instead
    fun switchToFallback() {
        usingFallback = true
        reconnectBannerLiveData.postValue(false)
    }

    // Transcodes picked videos before upload; set when a transcode starts so it can be cancelled
    var mediaTransformer: MediaTransformer? = null

    // The whole window: how many rows were added, and the rows
    val messagesLiveData = MutableLiveData<Pair<Int, List<UniversalRvData>>>()

    // Bubbles to append to the window: whether the window resets its anchor to them, and the rows
    val addedMessagesLiveData = MutableLiveData<Pair<Boolean, List<UniversalRvData>>>()

    private val windowMessageHelper: ChatWindowMessageHelper by lazy { ChatWindowMessageHelper(repository) }

    /**
     * A message the server sent outside the live channel (e.g. in an action's answer): it is added
     * to the window's sections and its rows are appended to the window.
     */
    fun addRemoteMessage(message: MessageBody) {
        val item = windowMessageHelper.mapMessage(message) ?: return
        repository.messageStore.addMessageToSection(item)
        val rows = windowMessageHelper.toChatDataList(item).filterIsInstance<UniversalRvData>()
        addedMessagesLiveData.postValue(Pair(false, rows))
    }

    /**
     * Sends what the user typed or picked. With options it answers the bot question questionId;
     * otherwise it goes as a plain text message, replying to replyData when there is one.
     */
    fun sendMessage(
        message: String,
        isBotMessage: Boolean,
        userId: String?,
        questionId: String?,
        replyData: ReplyData?,
        ttl: Long,
        selectedOptions: List<OptionsItemSelectionV2>?
    ) {
        val conversationId = initData?.conversationId ?: return
        val messageId = UUID.randomUUID().toString()
        if (!selectedOptions.isNullOrEmpty() || isBotMessage) {
            repository.ziaSubmitRequest(
                ZiaSubmitRequest(
                    conversationId = conversationId,
                    messageId = messageId,
                    questionId = questionId?.takeIf { it.isNotEmpty() },
                    text = message,
                    options = selectedOptions,
                    parentMessage = (replyData?.internalMessageId ?: questionId)?.takeIf { it.isNotEmpty() }
                        ?.let { ParentMessageRequest(it) }
                )
            )
            return
        }
        // The user's bubble shows at once, as sending, and joins the store the window is rebuilt from; the answer
        // marks it delivered.
        val bubble = ChatWindowMessageHelper.createTextBubble(message, messageId, replyData, sendingMessageClientData)
        addedMessagesLiveData.value = Pair(true, listOf(bubble))
        repository.messageStore.addMessageToSection(MessageSectionItem(bubble))
        val queueData = SendMessageQueueData(
            companion = message,
            uuIdForUseAsMessageId = messageId,
            replyMessageData = replyData?.let { messageHelper.toReplyMessageData(it) },
            messageVersion = 1,
            messageType = "text",
            orderId = null,
            clientData = sendingMessageClientData,
            userType = ChatCoreUtils.getChatCoreConfig().getUserType()
        )
        repository.sendUserMessageRequest(null, conversationId, queueData)
    }

    /**
     * The answer typed into a bot's text box: sent to the bot against the question parentMessageId,
     * or as a plain message when there is no question.
     */
    fun sendTextInput(
        isBotMessage: Boolean?,
        replyData: ReplyData?,
        userId: String?,
        parentMessageId: String?,
        ttl: Long?,
        isRetry: Boolean,
        quickReplyPillId: Int?,
        text: String?
    ) {
        val message = text?.trim().orEmpty()
        if (message.isEmpty()) return
        sendMessage(
            message,
            isBotMessage ?: !parentMessageId.isNullOrEmpty(),
            userId,
            parentMessageId,
            replyData,
            ttl ?: 0L,
            null
        )
    }

    /**
     * Sends a recorded voice note as an audio media message; the text typed before recording goes
     * as its caption and the reply is kept.
     */
    fun sendAudioData(
        data: AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentSubmitData,
        initialInputText: String,
        initialReplyData: ReplyData?,
        quickReplyPillId: Int?
    ) {
        val conversationId = initData?.conversationId ?: return
        val messageId = UUID.randomUUID().toString()
        val mediaMessage = MediaMessageQueueData(
            mediaUri = data.mediaUri,
            key = messageId,
            contentType = SupportedContentTypes.AUDIO.value,
            metadata = data.metaData,
            caption = initialInputText.ifEmpty { null },
            associatedParentMessageId = data.parentMessageId
        )
        val queueData = SendMessageQueueData(
            companion = mediaMessage,
            uuIdForUseAsMessageId = messageId,
            replyMessageData = initialReplyData?.let { messageHelper.toReplyMessageData(it) },
            messageVersion = 1,
            messageType = "media_message",
            orderId = null,
            clientData = sendingMessageClientData,
            userType = ChatCoreUtils.getChatCoreConfig().getUserType()
        )
        repository.sendMediaMessage(conversationId, queueData, defaultClientId)
    }

    // An email window sends picked files together as one email message
    var isEmailWindow: Boolean = false

    // A picked file as the queued message describes it; nothing is transcoded, so its own path is the output
    private fun toMediaMetaData(media: BaseLocalMediaData, key: String): MediaMetaData = MediaMetaData(
        duration = (media.duration / 1000).toInt(),
        mediaType = media.mediaType,
        mediaKey = key,
        image_path = media.uri,
        output_image_path = media.uri,
        display_name = media.fileName?.text
    )

    /**
     * Sends each picked image or video as its own media message; the caption goes with the first.
     */
    fun sendImagesWithCaption(
        imageList: List<BaseLocalMediaData>,
        caption: String,
        replyData: ReplyData?,
        parentInternalMessageId: String?,
        quickReplyPillId: Int?
    ) {
        val conversationId = initData?.conversationId ?: return
        imageList.forEachIndexed { index, media ->
            val messageId = UUID.randomUUID().toString()
            val queueData = mediaMessageQueueData(
                metadata = toMediaMetaData(media, messageId),
                messageToShow = if (index == 0) caption.ifEmpty { null } else null,
                messageId = messageId,
                imageCaption = if (index == 0) caption.ifEmpty { null } else null,
                replyMessageData = replyData?.let { messageHelper.toReplyMessageData(it) },
                orderId = null,
                orderID = null,
                mediaType = if (media.mediaType == LocalMediaType.VIDEO) LocalMediaType.VIDEO else LocalMediaType.IMAGE,
                isPdf = false,
                clientData = sendingMessageClientData
            )
            repository.sendMediaMessage(conversationId, queueData, defaultClientId)
        }
    }

    /**
     * Sends every picked file together as one email message with the caption.
     */
    fun sendMediaWithCaption(
        mediaList: List<BaseLocalMediaData>,
        caption: String,
        replyData: ReplyData?,
        parentInternalMessageId: String?,
        quickReplyPillId: Int?
    ) {
        val conversationId = initData?.conversationId ?: return
        val messageId = UUID.randomUUID().toString()
        val queueData = emailMessageQueueData(
            mediaMetaDataList = mediaList.mapIndexed { index, media -> toMediaMetaData(media, "${messageId}_$index") },
            imageCaption = caption,
            messageId = messageId,
            comment = caption.ifEmpty { null },
            replyMessageData = replyData?.let { messageHelper.toReplyMessageData(it) },
            orderID = null,
            clientData = sendingMessageClientData,
            builderBodyData = null
        )
        repository.sendMediaMessage(conversationId, queueData, defaultClientId)
    }

    // A live update on the user's topic: a new message joins the window once; a session change applies.
    fun onMqttMessage(payload: String?) {
        val update = ActionUtils.fromJson(MqttMessageData::class.java, payload) ?: return
        when (val data = update.data) {
            is MessageBody -> if (data.messageId?.let { repository.containsMessageId(it) } != true) addRemoteMessage(data)
            is ChatSessionPubSubChannel -> updatePubSubChannel(data)
        }
    }

    fun handleMqttConnectionEvent(isConnected: Boolean) {
        isMqttConnected = isConnected
        if (isConnected) {
            usingFallback = false
            reconnectBannerLiveData.postValue(false)
        }
    }
}
