/*
 * Holds the callback screen's state and turns repository calls into LiveData the activity
 * observes. Start-up is launched by fetchCallbackSession; each later request (refresh, cancel,
 * call again) converts its retrofit Response with toApiResponse, passes any returned session to
 * updateCallbackSession and posts the result to its own LiveData. updateCallbackSession and
 * getPubSubConfig both fill mqttConfig with broker credentials and topics, and MessagingManager
 * restarts the connection after a delay once the pubsub config is fetched again. isMqttConnected
 * and isInBackground decide whether the connectivity banner shows and whether a reconnect may run.
 */
package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.chatcorekit.network.request.SupportedActionTypes
import com.zomato.chatsdk.chatcorekit.network.response.ActionButton
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.CallbackSession
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.StartCallbackSessionResponse
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.repositories.CallbackActivityRepo
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.helpers.MqttAuthData
import com.zomato.chatsdk.utils.helpers.MqttTopicConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Drives the callback screen: opens or fetches the callback session, keeps it live over MQTT and
 * runs the footer actions (cancel, call again).
 */
class CallbackActivityVM(
    private val repo: CallbackActivityRepo,
    val chatContext: CallbackActivity
) : ViewModel() {

    /**
     * Sent back with each restartCallbackLiveData result, so the observer knows which request
     * produced it.
     */
    enum class RestartCallbackType { RETRY, RESOLVED }

    class Factory(
        private val repo: CallbackActivityRepo,
        private val chatContext: CallbackActivity
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CallbackActivityVM(repo, chatContext) as T
    }

    /**
     * Broker credentials and topics of this screen: the user's own topic from the pubsub config
     * and the conversation's topic from the callback session.
     */
    class MqttConfig {
        var mqttAuthData: MqttAuthData? = null
        /**
         * Keyed by topic name, so a topic given by both the pubsub config and the session is
         * stored once, and the later config replaces the earlier; insertion order is kept.
         */
        val topics = LinkedHashMap<String, MqttTopicConfig>()

        fun mqttTopicList(): ArrayList<MqttTopicConfig> = ArrayList(topics.values)
    }

    /**
     * Keeps the MQTT connection of this screen up; a restart re-subscribes after the given delay.
     */
    inner class MessagingManager {
        fun restartConnection(delayMillis: Long, startAutomaticReconnectionForException: Boolean = false) {
            // Cancelling the running job first means only one delayed reconnect is pending at a
            // time.
            messagingJob?.cancel()
            messagingConnecting.postValue(true)
            // The flag picks the coroutine's exception handler: the reconnection handler gets this
            // view model, the other one nothing.
            messagingJob = viewModelScope.launch(
                if (startAutomaticReconnectionForException) MqttReconnectionErrorHandler(this@CallbackActivityVM)
                else PubSubConfigErrorHandler()
            ) {
                kotlinx.coroutines.delay(delayMillis)
                // A failed pubsub config fetch skips the reconnect, but the timeout wait still
                // runs.
                if (getPubSubConfig().status == ChatCoreApiStatus.SUCCESS) reconnectMqtt()
                awaitMessagingTimeout()
            }
        }
    }

    /**
     * Written by fetchCallbackSession (loading), the start-up error observer (error with the
     * step's code) and getCallbackConversation (the fetched result).
     */
    val pageStateLiveData = MutableLiveData<ApiResponse<StartCallbackSessionResponse?>>()
    val showContentLiveData = MutableLiveData<Boolean>()
    val finishLiveData = MutableLiveData<Int>()
    val callbackSessionLiveData = MutableLiveData<CallbackSession>()
    val cancelCallbackLiveData = MutableLiveData<ApiResponse<StartCallbackSessionResponse?>>()
    val connectivityBannerLiveData = MutableLiveData<Boolean>()
    val restartCallbackLiveData = MutableLiveData<Pair<ApiResponse<StartCallbackSessionResponse?>?, RestartCallbackType>>()
    val callbackRetryLiveData = MutableLiveData<ApiResponse<StartCallbackSessionResponse?>>()
    val startupError = MutableLiveData<Int>()
    val windowLoaded = MutableLiveData<Boolean>()
    val messagingConnecting = MutableLiveData<Boolean>()

    val networkBannerVM = ErrorStateBannerVMImpl()
    val messagingManager = MessagingManager()
    val mqttConfig = MqttConfig()

    /**
     * Latest session from any request; null until the first one returns a session.
     */
    var sessionInfo: CallbackSession? = null
    var conversationId: String? = null
    var callbackId: String? = null
    var apiVars: HashMap<String, Any?>? = null
    var isInBackground = false
    var isRefreshing = false
    var isMqttConnected = false
    var mqttRetryCount = 0
    var messagingJob: Job? = null
    private var startupJob: Job? = null

    // A failed start-up step shows the error page with the step's error code
    private val startupErrorObserver = androidx.lifecycle.Observer<Int> { code ->
        pageStateLiveData.value = ApiResponse(ChatCoreApiStatus.ERROR, error = ChatCoreBaseErrorResponse(null, code, null))
    }

    /**
     * observeForever is tied to no lifecycle, so the observer stays registered until onCleared
     * removes it.
     */
    init {
        startupError.observeForever(startupErrorObserver)
    }

    override fun onCleared() {
        startupError.removeObserver(startupErrorObserver)
        super.onCleared()
    }

    /**
     * Loads the session for the given arguments; null arguments refetch with the ones of the last
     * call.
     */
    fun fetchCallbackSession(apiVars: HashMap<String, Any?>?, conversationId: String?) {
        // Null arguments keep the stored values, so a retry with nulls repeats the last request.
        apiVars?.let { this.apiVars = it }
        conversationId?.let { this.conversationId = it }
        // setValue, not postValue, so the loader shows before the launch; this must run on the
        // main thread.
        pageStateLiveData.value = ApiResponse.loading()
        val loaderVisibleTime = System.currentTimeMillis()
        // A second call cancels the first start-up, so two flows never write the page state
        // together.
        startupJob?.cancel()
        startupJob = viewModelScope.launch(InitialStartupErrorHandler()) {
            runInitialStartupFlow(loaderVisibleTime)
        }
    }

    // A new callback request gets its flow's payload token through the host app, as a new chat does.
    internal suspend fun fetchPayloadTokenApiJob(): ApiResponse<String?> {
        // A token is fetched only for a new callback: no conversation id and no payload_token in
        // apiVars.
        if (conversationId.isNullOrEmpty() && apiVars?.get("payload_token") == null) {
            val fetched = ChatCoreUtils.getChatSdk().fetchPayloadToken(apiVars)
            ChatCoreUtils.setPayloadToken(fetched.payloadToken)
        }
        // The stored token wins over the one passed in apiVars.
        val token = ChatCoreUtils.chatCoreData?.payloadToken ?: apiVars?.get("payload_token") as? String
        // With a conversation id the step succeeds even without a token, since the existing
        // session can be fetched; with neither it fails.
        return if (token.isNullOrEmpty() && conversationId.isNullOrEmpty()) {
            ApiResponse.error("payload token missing")
        } else {
            ApiResponse.success(token)
        }
    }

    internal suspend fun getPubSubConfig(): ApiResponse<PubSubConfigResponse?> {
        val response = toApiResponse(repo.callGetPubSubConfig())
        response.data?.let { config ->
            config.config?.client?.let {
                // Missing credentials become empty strings and a missing keep-alive becomes 60.
                mqttConfig.mqttAuthData = MqttAuthData(it.username.orEmpty(), it.password.orEmpty(), it.keepAliveTime ?: 60)
            }
            config.userPubSub?.topic?.let {
                mqttConfig.topics[it] = MqttTopicConfig(it, config.userPubSub.qos ?: 0)
            }
        }
        return response
    }

    /**
     * Opens the callback conversation from the payload token, or fetches the known one.
     */
    internal suspend fun getCallbackConversation(conversationId: String?): ApiResponse<StartCallbackSessionResponse?> {
        val token = ChatCoreUtils.chatCoreData?.payloadToken ?: apiVars?.get("payload_token") as? String
        ChatCoreUtils.setConversationId(conversationId)
        // A missing token is sent as an empty string, with the create action type.
        val response = toApiResponse(repo.callGetOrCreateCallbackSession(token.orEmpty(), SupportedActionTypes.create))
        response.data?.session?.let { updateCallbackSession(it) }
        pageStateLiveData.postValue(response)
        // Only success shows the content and only a logged-out user closes the screen (code 1);
        // any other error stays on the page state.
        if (response.status == ChatCoreApiStatus.SUCCESS) showContentLiveData.postValue(true)
        else if (response.status == ChatCoreApiStatus.LOGOUT_USER_ERROR) finishLiveData.postValue(1)
        return response
    }

    fun updateCallbackSession(session: CallbackSession) {
        sessionInfo = session
        // A session without a conversation id keeps the known one, but callbackId is always
        // replaced, even by null.
        session.conversationId?.let { conversationId = it }
        callbackId = session.sessionId
        session.conversationUserPubsubInfo?.topic?.let {
            // Adds the conversation's topic next to the user's own topic from the pubsub config.
            mqttConfig.topics[it] = MqttTopicConfig(it, session.conversationUserPubsubInfo.qos ?: 0)
        }
        callbackSessionLiveData.postValue(session)
    }

    /**
     * False while the app is in the background, even with a loaded session.
     */
    fun checkSessionActive(): Boolean = sessionInfo != null && !isInBackground

    // The callback's conversation, for the chat the agent card opens
    val chatData: CallbackSession?
        get() = sessionInfo

    // The error banner's retry loads the session again
    fun reloadData() = refreshSession()

    // From the call dialog: ask the agent to call again
    fun initiateCall() = restartCallback(RestartCallbackType.RETRY)

    // From the end dialog: close the callback request
    fun endCallback() {
        // Set synchronously so the dialog shows progress before the request runs.
        cancelCallbackLiveData.value = ApiResponse.loading()
        viewModelScope.launch(CancelCallbackRequestHandler()) {
            val response = toApiResponse(repo.callCancelCallbackRequest())
            response.data?.session?.let { updateCallbackSession(it) }
            cancelCallbackLiveData.postValue(response)
        }
    }

    fun refreshSession() {
        isRefreshing = true
        // Unlike the start-up, a refresh sets no loading state; the page updates only when the
        // result arrives.
        viewModelScope.launch(InitialStartupErrorHandler()) {
            try {
                getCallbackConversation(conversationId)
            } finally {
                isRefreshing = false
            }
        }
    }

    /**
     * Any non-null button runs the same cancel request as endCallback; the button's own fields are
     * not read.
     */
    fun onFooterButtonClicked(actionButton: ActionButton?) {
        actionButton ?: return
        cancelCallbackLiveData.value = ApiResponse.loading()
        viewModelScope.launch(CancelCallbackRequestHandler()) {
            val response = toApiResponse(repo.callCancelCallbackRequest())
            response.data?.session?.let { updateCallbackSession(it) }
            cancelCallbackLiveData.postValue(response)
        }
    }

    fun restartCallback(restartCallbackType: RestartCallbackType) {
        // Loading is paired with the type at once, so the observer can tell which restart is
        // pending before the reply.
        restartCallbackLiveData.value = ApiResponse.loading<StartCallbackSessionResponse?>() to restartCallbackType
        viewModelScope.launch(RetryCallbackRequestHandler()) {
            val response = toApiResponse(repo.requestCallAgain())
            response.data?.session?.let { updateCallbackSession(it) }
            restartCallbackLiveData.postValue(response to restartCallbackType)
        }
    }

    fun retryMqttConnection() {
        // No delay, and nothing happens while already connected, so repeated taps on a live
        // connection start nothing.
        if (!isMqttConnected) messagingManager.restartConnection(0)
    }

    fun handleSubscribedTopics(topics: Array<String>) {
        // Any subscribed topic counts as connected; an empty array shows the connectivity banner.
        isMqttConnected = topics.isNotEmpty()
        connectivityBannerLiveData.postValue(!isMqttConnected)
    }

    /**
     * The check is inclusive: a retry count equal to the maximum still allows one more attempt.
     */
    fun canReconnect(): Boolean = !isInBackground && mqttRetryCount <= ChatConstants.maxMqttRetryCount

    fun reconnect() {
        // A short delay before re-subscribing, unlike the immediate manual retry.
        messagingManager.restartConnection(200)
    }

    fun onMqttConnectionFailed() {
        isMqttConnected = false
        connectivityBannerLiveData.postValue(true)
    }

    /**
     * A successful http call is a success even with a null body; a failed one keeps the http
     * message and code as the error.
     */
    private fun <T> toApiResponse(response: Response<T>): ApiResponse<T?> =
        if (response.isSuccessful) ApiResponse.success(response.body())
        else ApiResponse(ChatCoreApiStatus.ERROR, error = ChatCoreBaseErrorResponse(response.message(), response.code(), null))
}
