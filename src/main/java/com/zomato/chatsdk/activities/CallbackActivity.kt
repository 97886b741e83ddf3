/*
 * Drives the callback-session screen: it reads a conversation id and API variables from the
 * launching intent, builds a view model over a repository backed by a retrofit service, and binds
 * each optional section of the returned session to its view. The view model pushes page state,
 * content-ready signals, finish codes, session data, cancel, retry and restart results, and
 * connectivity changes through LiveData observed in onCreate. Each section setter records its
 * requested visibility in a *Shown flag and hands it to trackHeaderVisibility, so onContentLoaded
 * can reapply the whole layout once loading ends. As the MQTT listener, the activity parses pushed
 * messages and routes session updates to the view model, and unread counts and button updates
 * straight to the agent details view. finishWithResult disconnects MQTT before setting the result
 * and finishing.
 */
package com.zomato.chatsdk.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity
import com.zomato.chatsdk.baseClasses.NoContentInteraction
import com.zomato.chatsdk.chatcorekit.mqtt.MqttManager
import com.zomato.chatsdk.chatcorekit.network.response.ActionButton
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.CallbackSession
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.MqttMessageData
import com.zomato.chatsdk.chatcorekit.network.response.StartCallbackSessionResponse
import com.zomato.chatsdk.chatcorekit.network.response.UnreadMessageMqttData
import com.zomato.chatsdk.chatcorekit.network.service.CallbackSessionService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.tracking.ChatJumboEventMetadata
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.ChatCoreUtils
import com.zomato.chatsdk.notification.setActiveConversation
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.chatuikit.molecules.CircularTimerView
import com.zomato.chatsdk.chatuikit.molecules.data.AgentDetailsViewData
import com.zomato.chatsdk.chatuikit.molecules.data.CircularTimerViewData
import com.zomato.chatsdk.chatuikit.molecules.data.MessageCountData
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerData
import com.zomato.chatsdk.chatuikit.snippets.TopInfoBannerSnippet
import com.zomato.chatsdk.curator.ButtonDataFactory
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.CallbackActivityRepo
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.chatsdk.viewmodels.CallbackActivityVM
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.mqtt.MqttMessageListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.chatsdk.utils.helpers.setTextData
import java.lang.ref.WeakReference

class CallbackActivity : BaseChatSDKActivity(), MqttMessageListener {

    //region Views
    var topDetailsBanner: TopInfoBannerSnippet? = null
    var footerButton: ZButton? = null
    var agentDetailsView: AgentDetailsView? = null
    var circularTimerView: CircularTimerView? = null
    var topImageView: ZRoundedImageView? = null
    var statusMessageView: ZTextView? = null
    var restartCallbackTextView: ZTextView? = null
    var restartCallbackLinkView: ZTextView? = null
    var restartCallbackContainer: FrameLayout? = null
    var restartCallbackFlowLayout: FlowLayout? = null
    var errorStateBannerView: ErrorStateBannerView? = null
    var footerProgressBar: ProgressBar? = null
    //endregion

    //region Data Flags
    var viewModel: CallbackActivityVM? = null
    var topDetailsShown: Boolean = false
    var timerShown: Boolean = false
    var topImageShown: Boolean = false
    var statusMessageShown: Boolean = false
    var agentDetailsShown: Boolean = false
    var restartCtaShown: Boolean = false
    var footerButtonShown: Boolean = false
    var errorBannerShown: Boolean = false
    var callbackStatusEndText: TextData? = null
    var cancelPopup: AlertData? = null
    var callbackResolvedPopup: AlertData? = null
    /**
     * The footer ActionButton from the last bound session. Footer clicks hand it to the view
     * model, and updateFooterButton restores the button label from it after a progress state.
     */
    var footerActionButton: ActionButton? = null
    var footerSeparator: ZSeparator? = null
    //endregion

    companion object {
        /**
         * Adds or removes the connectivity error banner in the view model's banner map and tracks
         * the change. When isConnected is true, a banner is built from a live device network
         * check. When it is false, the banner under id 100 is removed.
         */
        fun updateConnectivityBanner(activity: CallbackActivity, isConnected: Boolean) {
            // 100 is the id under which the connectivity banner is kept
            val currentBanner = activity.viewModel?.networkBannerVM?.bannerMap?.get(100)
            // Any exception while reading the connectivity service is logged and treated as no
            // network, so the banner still gets built.
            val isNetworkConnected: Boolean = try {
                val cm = ChatSdk.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = cm?.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            } catch (e: Exception) {
                ChatTracker.logException(e, true)
                false
            }
            activity.viewModel?.networkBannerVM?.let {
                if (isConnected) {
                    it.addBanner(
                        ButtonDataFactory.createErrorStateBanner(
                            isNetworkConnected,
                            false,
                            TextData(
                                ChatSdk.getContext().getString(R.string.chat_sdk_no_internet_banner_text_callback),
                                ChatColors.getBannerTextColor(),
                                isMarkdown = 1
                            ),
                            TextData(
                                ChatSdk.getContext().getString(R.string.chat_sdk_no_mqtt_banner_text_callback),
                                ChatColors.getBannerTextColor()
                            )
                        )
                    )
                } else {
                    it.removeBanner(100)
                }
            }

            // MQTT reconnection is retried only when the flag is set and the device reports an
            // active network.
            if (isConnected && isNetworkConnected) {
                activity.viewModel?.retryMqttConnection()
            }
            // Parsed as (currentBanner != null) != isConnected, so an event fires only when banner
            // presence changes. With no banner before and isConnected true, false != true gives
            // VISIBLE. With a banner already present and isConnected true, true != true is false,
            // so no duplicate event is sent.
            if (currentBanner != null != isConnected) {
                val eventTypeOverride =
                    if (isConnected) "CALLBACK_CONNECTIVITY_BANNER_VISIBLE" else "CALLBACK_CONNECTIVITY_BANNER_GONE"
                val builder = ChatTracker.getEventBuilder()
                builder.eventName = eventTypeOverride
                // Seven null fields, then the device network result as a string in the eighth slot
                // of the event metadata.
                builder.metadata = ChatJumboEventMetadata(
                    null, null, null, null, null, null, null,
                    isNetworkConnected.toString()
                ).toJsonString(null)
                ChatTracker.track(builder = builder)
            }
        }

        /**
         * Swaps the footer between a progress state and its normal state. While in progress, the
         * spinner shows, the label is blanked and clicks are disabled. Otherwise the label is
         * restored from footerActionButton, and becomes null if no footer was bound.
         */
        fun updateFooterButton(activity: CallbackActivity, isProgressbar: Boolean) {

            activity.footerProgressBar?.visibility = if (isProgressbar) View.VISIBLE else View.GONE
            activity.footerButton?.text =
                    if (isProgressbar) ""
                    else activity.footerActionButton?.button?.text
            activity.footerButton?.isClickable = isProgressbar.not()

        }
    }

    /**
     * The default back handling runs first, then the keyboard is hidden and the press is tracked.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ChatUiHelper.hideKeyboard(this, this)
        ChatTracker.trackEvent("CALLBACK_ON_BACK_PRESSED")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_callback)
        // The toolbar, app bar and noContentView below are fields owned by the base activity, and
        // must be set before the base helpers that use them run.
        toolbar = findViewById(R.id.appbar_layout_tool_bar)
        appBarLayout = findViewById(R.id.appBarLayout)

        // views
        topDetailsBanner = findViewById(R.id.top_details)
        footerButton = findViewById(R.id.footer_button)
        agentDetailsView = findViewById(R.id.agent_details)
        circularTimerView = findViewById(R.id.callback_timer_view)
        topImageView = findViewById(R.id.top_image)
        statusMessageView = findViewById(R.id.status_message)
        restartCallbackTextView = findViewById(R.id.restart_callback_text)
        restartCallbackLinkView = findViewById(R.id.restart_callback_link)
        restartCallbackContainer = findViewById(R.id.restart_callback_container)
        restartCallbackFlowLayout = findViewById(R.id.restart_callback_flow_layout)
        noContentView = findViewById(R.id.retry_layout)
        errorStateBannerView = findViewById(R.id.error_state_banner)
        footerProgressBar = findViewById(R.id.footer_button_progress_bar)
        footerSeparator = findViewById(R.id.footer_separator)

        val conversationId = intent.getStringExtra("EXTRA_CONVERSATION_ID")
        val apiVars =
            intent.getSerializableExtra("EXTRA_PAYLOAD_API_VARS")

        // The shared URL prefix is assigned before createService builds the callback service
        // below.
        ServiceUrls.urlPrefix = ""

        // Only a HashMap extra is accepted. Any other serializable type, or a missing extra,
        // yields null. The key and value types are cast unchecked.
        val safeApiVars: HashMap<String, Any?>? = if (apiVars is HashMap<*, *>) {
            apiVars as? HashMap<String, Any?>
        } else {
            null
        }

        val validApiVars = ActionUtils.toStringMap(safeApiVars)
        // With neither a conversation id nor any usable API variable there is nothing to load, so
        // the screen finishes with result code 4. Execution still continues below.
        if (conversationId.isNullOrEmpty() && validApiVars.isEmpty())
            finishWithResult(4)
        else {
            ChatTracker.trackEvent(
                "OPENED_CALLBACK_SOURCE", "$apiVars",
                intent.getStringExtra("EXTRA_OPENED_SOURCE")
            )
        }
        // After finishWithResult, isFinishing is true, so the view model is never created. Every
        // later viewModel?. call then does nothing. The `and` evaluates both sides without
        // short-circuiting.
        if (!isFinishing and !isDestroyed) {
            val retrofitHelper = RetrofitHelper
            val service = retrofitHelper.createService(
                CallbackSessionService::class.java,
                "CHAT"
            )
            // The factory receives the repository and this activity. ViewModelProvider keeps the
            // view model in the activity's store across configuration changes.
            viewModel = ViewModelProvider(
                viewModelStore,
                CallbackActivityVM.Factory(CallbackActivityRepo(service), this)
            )[CallbackActivityVM::class.java]
        }
        viewModel?.pageStateLiveData?.observeWithOwner(
            this,
            Observer {
                handlePageState(it)
            }
        )
        viewModel?.showContentLiveData?.observeWithOwner(
            this,
            Observer {
                onContentLoaded()
            }
        )

        viewModel?.finishLiveData?.observeWithOwner(
            this,
            Observer {
                finishWithResult(it)
            }
        )
        // Each optional part of the session is bound to its view and its setter is called with
        // true. A missing part calls the setter with false, so parts absent from a newer session
        // are reported gone.
        viewModel?.callbackSessionLiveData?.observeWithOwner(
            this,
            Observer { callbackSession ->
                //region Bind callback session
                ChatTracker.trackEvent("CALLBACK_STATUS", callbackSession.callbackStatus)

                callbackSession.headerData?.apply {
                    bindChatHeader(this)
                    updateHeaderVisibility(true)
                } ?: run {
                    updateHeaderVisibility(false)
                }

                callbackSession.topBanner?.let { topBanner ->
                    topDetailsBanner?.data = topBanner.title?.let {
                        TopInfoBannerData(
                            id = topBanner.id,
                            title = it,
                            topBarImageData = topBanner.image,
                            infoIconData = topBanner.icon,
                            backgroundColor = topBanner.backgroundColor
                        )
                    }
                    setTopDetailsVisible(true)
                } ?: run {
                    setTopDetailsVisible(false)
                }

                // Null total, remaining and transition times fall back to 0 before reaching the
                // timer view.
                callbackSession.timerData?.let { timerData ->
                    val circularTimerData = CircularTimerViewData(
                        topText = timerData.middleHeaderText,
                        bottomText = timerData.middleTimeText,
                        totalTime = timerData.totalTime ?: 0,
                        remainingTime = timerData.remainingTime ?: 0,
                        transitionTime = timerData.transitionTime ?: 0,
                        trackColor = timerData.trackColor,
                        indicatorColor = timerData.indicatorColor,
                        bgColor = timerData.bgColor,
                        endTrackColor = timerData.endTrackColor,
                        endBgColor = timerData.endBgColor
                    )
                    circularTimerView?.setData(circularTimerData)
                    setTimerVisible(true)
                } ?: run {
                    setTimerVisible(false)
                }

                callbackStatusEndText = callbackSession.callbackStatusEndText

                callbackSession.callbackStatusText?.let { statusText ->
                    setStatusText(statusText)
                    setStatusMessageVisible(true)
                } ?: run {
                    setStatusMessageVisible(false)
                }

                callbackSession.agentDetailsData?.let { agentData ->
                    agentDetailsView?.setData(
                        AgentDetailsViewData(
                            agentImage = agentData.agentImage,
                            agentName = agentData.agentName,
                            agentSubtitle = agentData.subtitle,
                            leftButtonData = agentData.leftActionButton,
                            rightButtonData = agentData.rightActionButton,
                            subtitleLottieUrl = agentData.subtitleLottieUrl,
                            messageCountData = agentData.messageCount?.let {
                                // A message badge is built only when the count is present. A
                                // messageCount object without a count gives no badge.
                                it.count?.let { count ->
                                    MessageCountData(
                                        count = count,
                                        color = agentData.messageCount?.color,
                                        bgColor = agentData.messageCount?.bgColor
                                    )
                                }
                            }
                        )
                    )
                    setAgentDetailsVisible(true)
                } ?: run {
                    setAgentDetailsVisible(false)
                }

                // The message is grey and the link green, both parsed as HTML. Tapping the link
                // refetches the session with the original intent values.
                callbackSession.callbackResolvedCta?.let { restartCta ->
                    restartCallbackTextView?.setTextData(
                        ZTextData.create(
                            type = 23,
                            textData = restartCta.message,
                            textColorRes = R.color.sushi_grey_800
                        ),
                        inflateHtml = true
                    )
                    restartCallbackLinkView?.setTextData(
                        ZTextData.create(
                            type = 23,
                            textData = restartCta.link,
                            textColorRes = R.color.sushi_green_500
                        ),
                        inflateHtml = true
                    )
                    setRestartCtaVisible(true)
                } ?: run {
                    setRestartCtaVisible(false)
                }

                // The session's button object is changed in place: a missing type becomes
                // "outline" and a missing size "large" before it is bound.
                callbackSession.footerButton?.let { footer ->
                    footerButton?.let { footerButton ->
                        footer.button?.let { button ->
                            button.type = button.type ?: "outline"
                            button.size = button.size ?: "large"
                        }
                        footerButton.setButtonData(
                            footer.button
                        )
                    }
                    // A color that cannot be resolved from the data falls back to sushi_green_500.
                    footerButton?.let { footerButton ->
                        footerButton.setButtonColor(
                            getColorFromData(
                                footerButton.context,
                                footer.button?.color
                            ) ?: ContextCompat.getColor(
                                this,
                                R.color.sushi_green_500
                            )
                        )
                    }

                    footerActionButton = footer

                    // The action type is interpolated into a string, so a null buttonAction is
                    // tracked as "null".
                    setFooterButtonVisible(
                        trackingEventData = hashMapOf("var1" to "${footer.buttonAction?.type}"),
                        isVisible = true
                    )
                } ?: run {
                    setFooterButtonVisible(null, false)
                }

                callbackSession.topImage?.let { topImage ->
                    topImageView?.loadImage(topImage)
                    setTopImageVisible(true)
                } ?: run {
                    setTopImageVisible(false)
                }

                cancelPopup = callbackSession.cancelPopup

                callbackResolvedPopup = callbackSession.callbackResolvedPopup
                //endregion
            }
        )

        // Cancel results: LOADING shows the blocking dialog, SUCCESS dismisses it and leaves the
        // screen through onBackPressed, ERROR toasts the backend product message (or the generic
        // retry text), and LOGOUT_USER_ERROR finishes with code 1.
        viewModel?.cancelCallbackLiveData?.observeWithOwner(
            this,
            Observer { apiResponse ->
                when (apiResponse.status) {
                    ChatCoreApiStatus.LOADING -> ChatSDKDialogFragment.showLoading(this)
                    ChatCoreApiStatus.SUCCESS -> {
                        ChatSDKDialogFragment.dismiss(this)
                        onBackPressed()
                    }

                    ChatCoreApiStatus.ERROR -> {
                        val productMessage =
                            apiResponse.error?.backendErrorResponse?.errorObject?.productMessage
                                ?: ChatSdk.getContext().getString(R.string.chat_sdk_retry_toast)
                        ChatUiHelper.showToast(this, productMessage)
                        ChatSDKDialogFragment.hideLoading(this)
                    }

                    ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                        finishWithResult(1)
                    }

                    else -> {

                    }
                }
            }
        )

        viewModel?.connectivityBannerLiveData?.observeWithOwner(
            this,
            Observer {
                updateConnectivityBanner(
                    this,
                    it
                )
            }
        )

        // A null banner hides the banner view, and setErrorBannerVisible still hides it whenever
        // the session is inactive.
        viewModel?.networkBannerVM?.bannerLiveData?.observeWithOwner(
            this,
            Observer { errorStateBannerData ->
                errorStateBannerView?.setData(
                    errorStateBannerData
                )
                setErrorBannerVisible(errorStateBannerData != null)
            }
        )

        viewModel?.restartCallbackLiveData?.observeWithOwner(
            this,
            Observer {
                onCallbackActionResolved(it)
            }
        )
        viewModel?.callbackRetryLiveData?.observeWithOwner(
            this,
            Observer {
                onCallbackRetry(it)
            }
        )

        //region Set Interaction
        noContentView?.setInteraction(NoContentInteraction(this))

        // Hides every section before the first fetch, so nothing shows until the session binds and
        // onContentLoaded reapplies the flags.
        showErrorState()

        circularTimerView?.setInteraction(CircularTimerListener(this))
        agentDetailsView?.setInteraction(AgentDetailsListener(this))

        restartCallbackFlowLayout?.setGravity(Gravity.CENTER_HORIZONTAL)
        errorStateBannerView?.setInteraction(ErrorBannerListener(this))
        // Before any session has bound a footer, footerActionButton is null and is passed through
        // as null.
        footerButton?.setOnClickListener {
            viewModel?.onFooterButtonClicked(footerActionButton)
        }
        restartCallbackLinkView?.setOnClickListener {
            viewModel?.fetchCallbackSession(safeApiVars, conversationId)
        }
        //endregion

        viewModel?.fetchCallbackSession(safeApiVars, conversationId)
    }

    /**
     * The screen is marked inactive before the base teardown runs.
     */
    override fun onDestroy() {
        ChatCoreUtils.setScreenActive(false)
        super.onDestroy()
    }

    /**
     * Registers the conversation as active for notifications, marks the screen active, and
     * refreshes the session when it is still active and no refresh is already in progress.
     */
    override fun onResume() {
        super.onResume()
        setActiveConversation(viewModel?.sessionInfo?.conversationId)
        ChatCoreUtils.setScreenActive(true)

        viewModel?.let {
            it.isInBackground = false

            if (it.checkSessionActive() && !it.isRefreshing) {
                it.refreshSession()
            }
        }
    }

    /**
     * The background flag is set before checkSessionActive runs, and the check's result is not
     * used here.
     */
    override fun onStop() {
        viewModel?.let {
            it.isInBackground = true

            it.checkSessionActive()
        }
        super.onStop()
    }

    //<editor-fold desc="Helpers">
    fun setErrorBannerVisible(isVisible: Boolean) {

        // The flag keeps the requested state even when the view is forced hidden. For example,
        // isVisible true with an inactive session stores true and leaves the view GONE, so a later
        // onContentLoaded asks again.
        this.errorBannerShown = isVisible
        this.errorStateBannerView?.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (viewModel?.checkSessionActive() != true) this.errorStateBannerView?.visibility = View.GONE
    }

    /**
     * Passes the new value, the previously stored flag, the view and the two event names to
     * trackHeaderVisibility, then stores the new value. The setters that follow repeat this
     * pattern for their own views and events.
     */
    fun setTopDetailsVisible(isVisible: Boolean) {
        trackHeaderVisibility(
            isVisible,
            this.topDetailsShown,
            this.topDetailsBanner,
            "CALLBACK_TOP_DETAILS_VISIBLE",
            "CALLBACK_TOP_DETAILS_GONE",
            null
        )
        this.topDetailsShown = isVisible
    }
    fun setTimerVisible(isVisible: Boolean) {
        trackHeaderVisibility(
            isVisible,
            this.timerShown,
            this.circularTimerView,
            "CALLBACK_TIMER_VISIBLE",
            "CALLBACK_TIMER_GONE",
            null
        )
        this.timerShown = isVisible
    }
    fun setTopImageVisible(isVisible: Boolean) {
        trackHeaderVisibility(
            isVisible,
            this.topImageShown,
            this.topImageView,
            "CALLBACK_TOP_IMAGE_VISIBLE",
            "CALLBACK_TOP_IMAGE_GONE",
            null
        )
        this.topImageShown = isVisible
    }
    fun setStatusMessageVisible(isVisible: Boolean) {
        trackHeaderVisibility(
            isVisible,
            this.statusMessageShown,
            this.statusMessageView,
            "CALLBACK_STATUS_MESSAGE_VISIBLE",
            "CALLBACK_STATUS_MESSAGE_GONE",
            null
        )
        this.statusMessageShown = isVisible
    }
    fun setAgentDetailsVisible(isVisible: Boolean) {
        trackHeaderVisibility(
            isVisible,
            this.agentDetailsShown,
            this.agentDetailsView,
            "CALLBACK_AGENT_DETAILS_VISIBLE",
            "CALLBACK_AGENT_DETAILS_GONE",
            null
        )
        this.agentDetailsShown = isVisible
    }
    fun setRestartCtaVisible(isVisible: Boolean) {
        trackHeaderVisibility(
            isVisible,
            this.restartCtaShown,
            this.restartCallbackContainer,
            "CALLBACK_RESTART_CTA_VISIBLE",
            "CALLBACK_RESTART_CTA_GONE",
            null
        )
        this.restartCtaShown = isVisible
    }
    /**
     * Status text is rendered with style type 35, parsed as HTML and capped at two lines.
     */
    fun setStatusText(statusTextData: TextData) {
        val zTextData = ZTextData.create(
            type = 35,
            textData = statusTextData,
            textColorAttr = R.attr.color_text_default
        )
        this.statusMessageView?.setTextData(
            zTextData,
            inflateHtml = true,
            maxLines = 2
        )
    }
    /**
     * Same pattern as the other setters, plus extra tracking data. The separator follows the
     * footer, but is always hidden while the session is inactive.
     */
    fun setFooterButtonVisible(trackingEventData: HashMap<String, String>?, isVisible: Boolean) {

        trackHeaderVisibility(
            isVisible,
            this.footerButtonShown,
            this.footerButton,
            "CALLBACK_FOOTER_BUTTON_VISIBLE",
            "CALLBACK_FOOTER_BUTTON_GONE",
            trackingEventData
        )
        this.footerButtonShown = isVisible
        this.footerSeparator?.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (viewModel?.checkSessionActive() != true) this.footerSeparator?.visibility = View.GONE
    }

    /**
     * Runs when the view model signals that content is ready. It hides the loader and the retry
     * layout, then reapplies the header and every stored flag. Each setter then receives its own
     * stored value as both the old and the new state.
     */
    private fun onContentLoaded() {

        updateLoadingState(false, false)
        noContentView?.visibility = View.GONE
        updateHeaderVisibility(headerVisible)

        setTopDetailsVisible(topDetailsShown)
        setTimerVisible(timerShown)
        setTopImageVisible(topImageShown)
        setStatusMessageVisible(statusMessageShown)
        setAgentDetailsVisible(agentDetailsShown)
        setRestartCtaVisible(restartCtaShown)
        setFooterButtonVisible(null, footerButtonShown)

        setErrorBannerVisible(errorBannerShown)
    }

    /**
     * The session page's own state: the no-content loader while loading, the error page (by the
     * error's code, -1 when none) on failure. Content and finishing come through their own LiveData.
     */
    private fun handlePageState(apiResponse: ApiResponse<StartCallbackSessionResponse?>) {
        when (apiResponse.status) {
            ChatCoreApiStatus.LOADING -> setNoContentProgressVisible(true)
            ChatCoreApiStatus.SUCCESS -> setNoContentProgressVisible(false)
            ChatCoreApiStatus.ERROR -> {
                setNoContentProgressVisible(false)
                handleErrorCode(apiResponse.error?.code ?: -1)
            }
            else -> {}
        }
    }

    /**
     * Retry results use the blocking dialog: it shows on LOADING and closes on SUCCESS. ERROR
     * toasts the backend product message or the generic retry text. LOGOUT_USER_ERROR finishes
     * with code 1.
     */
    private fun onCallbackRetry(
        apiResponse: ApiResponse<StartCallbackSessionResponse?>
    ) {
        when (apiResponse.status) {
            ChatCoreApiStatus.LOADING -> {
                ChatSDKDialogFragment.showLoading(this)
            }

            ChatCoreApiStatus.SUCCESS -> {
                ChatSDKDialogFragment.dismiss(this)
            }

            ChatCoreApiStatus.ERROR -> {

                val productMessage =
                    apiResponse.error
                        ?.backendErrorResponse?.errorObject?.productMessage
                        ?: ChatSdk.getContext().getString(R.string.chat_sdk_retry_toast)
                ChatUiHelper.showToast(this, productMessage)
                ChatSDKDialogFragment.hideLoading(this)
            }

            ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                finishWithResult(1)
            }

            else -> {

            }
        }
    }

    /**
     * A RETRY restart shows progress inside the footer button, while any other restart type uses
     * the blocking dialog. Both types toast the product message on ERROR.
     */
    private fun onCallbackActionResolved(
        typedValue: Pair<ApiResponse<StartCallbackSessionResponse?>?, CallbackActivityVM.RestartCallbackType>
    ) {
        // A null response has a null status, which falls through to the empty else branch.
        when (typedValue.first?.status) {
            ChatCoreApiStatus.LOADING -> {
                if (typedValue.second == CallbackActivityVM.RestartCallbackType.RETRY)
                    updateFooterButton(
                        activity = this,
                        isProgressbar = true
                    )
                else ChatSDKDialogFragment.showLoading(this)
            }

            ChatCoreApiStatus.SUCCESS -> {
                if (typedValue.second == CallbackActivityVM.RestartCallbackType.RETRY)
                    updateFooterButton(
                        activity = this,
                        isProgressbar = false
                    )
                else ChatSDKDialogFragment.dismiss(this)
            }

            ChatCoreApiStatus.ERROR -> {
                if (typedValue.second == CallbackActivityVM.RestartCallbackType.RETRY)
                    updateFooterButton(
                        activity = this,
                        isProgressbar = false
                    )
                else ChatSDKDialogFragment.hideLoading(this)

                val productMessage =
                    typedValue.first?.error
                        ?.backendErrorResponse?.errorObject?.productMessage
                        ?: ChatSdk.getContext().getString(R.string.chat_sdk_retry_toast)
                ChatUiHelper.showToast(this, productMessage)
            }

            ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                finishWithResult(1)
            }

            else -> {

            }
        }
    }

    /**
     * Form data is ignored on this screen.
     */
    override fun handleFormData(
        formData: Any?,
        weakReference: WeakReference<View>?
    ) {

    }

    /**
     * The base error state is shown first, then every session section, the footer separator and
     * the error banner are hidden. The *Shown flags are left untouched.
     */
    override fun showErrorState() {
        super.showErrorState()
        topDetailsBanner?.visibility = View.GONE
        circularTimerView?.visibility = View.GONE
        topImageView?.visibility = View.GONE
        statusMessageView?.visibility = View.GONE
        agentDetailsView?.visibility = View.GONE
        restartCallbackContainer?.visibility = View.GONE
        footerButton?.visibility = View.GONE
        footerSeparator?.visibility = View.GONE

        errorStateBannerView?.visibility = View.GONE
    }

    /**
     * MQTT is disconnected before the result is set and the activity finishes. The result intent
     * carries no extras. In the code above, code 1 is used for logout and code 4 for missing
     * input.
     */
    fun finishWithResult(resultCode: Int) {
        MqttManager.disconnect()
        setResult(resultCode, Intent())
        finish()
    }

    //</editor-fold>

    //<editor-fold desc="BaseChatSDKActivity">
    override fun reloadContent() {
        // Reload asks the view model for the session with null API variables and a null
        // conversation id.
        viewModel?.fetchCallbackSession(null, null)
    }

    /**
     * The header is enabled only while the view model reports an active session.
     */
    override fun isHeaderEnabled(): Boolean {
        return viewModel?.checkSessionActive() == true
    }

    /**
     * The conversation id doubles as the screen name, and is null until a session is known.
     */
    override fun getScreenName(): String? {
        return viewModel?.sessionInfo?.conversationId
    }

    override fun getScreenSource(): String {
        return "callback_screen"
    }
    //</editor-fold>

    //<editor-fold desc="Mqtt">
    override fun onUnreadCountUpdated(unreadCount: Long) {
    }

    /**
     * Subscribed topics are handed to the view model unchanged.
     */
    override fun onTopicsSubscribed(topic: Array<String>) {
        viewModel?.handleSubscribedTopics(topic)
    }

    /**
     * Parses the JSON payload and dispatches on its type. A payload of the wrong class fails the
     * safe cast and is ignored. Chat message types listed below are ignored on purpose. A message
     * that fails to parse has a null type and lands in the else branch, which tracks it as
     * unsupported with a null type.
     */
    override fun onMessageReceived(message: String?) {
        val mqttMessage = ActionUtils.fromJson(MqttMessageData::class.java, message)
        ChatTracker.trackEvent("CALLBACK_MQTT_MSG_RECEIVED", mqttMessage?.type)
        when (mqttMessage?.type) {
            "callbackSession" -> {
                // A session push replaces the bound session through the view model, which re-emits
                // it to the observer above.
                val data = mqttMessage.data as? CallbackSession

                data?.let {
                    viewModel?.updateCallbackSession(it)
                }
            }

            "callbackUnreadMessage" -> {
                // Unread messages update only the agent view's message button and badge, without
                // refetching the session.
                val data = mqttMessage.data as? UnreadMessageMqttData
                data?.let {

                    agentDetailsView?.updateMessageButton(
                        it.leftActionButton,
                        it.messageCount?.let { messageCount ->
                            messageCount.count?.let { count ->
                                MessageCountData(
                                    count,
                                    bgColor = messageCount.bgColor,
                                    color = messageCount.color
                                )
                            }
                        }
                    )

                }
            }

            "callbackAgainButton" -> {
                // Only the right button of the agent details view is replaced.
                val data = mqttMessage.data as? ButtonData
                data?.let {

                    agentDetailsView?.setRightButtonData(it)

                }
            }

            "session",
            "typingEvents",
            "message",
            "blueTickMessages",
            "updateMessage",
            "actions",
            "event" -> {
            }

            else -> {
                ChatTracker.trackEvent("UNSUPPORTED_MQTT_EVENT", mqttMessage?.type)
            }
        }
    }
    //</editor-fold>
}
